/*
 * Collects the server endpoint addresses as public string constants. Nearly all are built by
 * appending an action name to BASE_URL. The head image upload address is written out in full but
 * carries the same prefix. Each value is a constant expression, so it can be used anywhere Java
 * requires a constant, such as an annotation argument. Several names map to the same endpoint, so
 * changing one of a pair leaves the other on the old path.
 */
package com.dorvanix.cloudmusic.netconfig;

/**
 * 关于接口路径的存放类
 *
 */
public class MyUrl {
    /**
     * Ends with a slash so each suffix can be appended directly; LOGIN_URL, for example, is this
     * value followed by login. Changing it moves every derived endpoint except UP_HEAD_IAMGE_URL.
     */
    public static final String BASE_URL = "https://music-api.example/index.php/Info/";

    /**
     * Spelled out in full instead of built from BASE_URL, so it must be edited separately if the
     * base changes.
     */
    public static final String UP_HEAD_IAMGE_URL = "https://music-api.example/index.php/Info/up_headImg";

    public static final String MODIFY_USER_INFO_URL = BASE_URL + "up_personInfo";  //修改用户信息

    /**
     * Same path as ZhuangJI_ChangXiaoBang further down.
     */
    public static final String MUSIC_FOLDER_RANK_URL = BASE_URL + "zhuanjiPaihang";


    /**
     * Points at an .html page under the base, like YHXKXY and YSXY, rather than a bare action
     * name.
     */
    public static final String VERSION_DETAIL = BASE_URL + "bbjs.html";


    public static final String WITHDRAW_URL = BASE_URL + "withdraw";

    public static final String WITHDRAW_LIST_URL = BASE_URL + "withd_list";

    public static final String LOGIN_URL = BASE_URL + "login";

    public static final String REGIST_URL = BASE_URL + "register";

    public static final String SEND_CONFIRM_CODE_URL = BASE_URL + "send_code";

    public static final String FIND_PASSWORD_URL = BASE_URL + "wj_password";    //找回密码

    public static final String MUSIC_HOME_BANNER_RUL = BASE_URL + "banner";

    public static final String MUSIC_HOME_RUL = BASE_URL + "yinyueguan";

    public static final String RANK_LIST_URL = BASE_URL + "phbList";

    /**
     * Adds a song/ segment below the base, so this path is one level deeper than most endpoints;
     * DIAN_BO_HOT_URL does the same.
     */
    public static final String DIAN_BO_NEW_URL = BASE_URL + "song/newSong";

    public static final String DIAN_BO_HOT_URL = BASE_URL + "song/hotSong";


    public static final String SEARCH_COMMENT_URL = BASE_URL + "dynList1";


    public static final String GE_DAN_PLATE = BASE_URL + "getGedanList";

    public static final String MY_GE_DAN_URL = BASE_URL + "getMyGedan"; //获取用户创建的歌单


    public static final String CREATE_GE_DAN = BASE_URL + "userCreateGedan";    //创建歌单


    public static final String DELETE_GE_DAN = BASE_URL + "delMyGedan";

    /**
     * Identical to LIKED_OR_NOT_GE_DAN; both reach changeUserLikeGedan.
     */
    public static final String CHANGE_LIKE_GE_DAN_URL = BASE_URL + "changeUserLikeGedan";

    public static final String LIKED_OR_NOT_GE_DAN = BASE_URL + "changeUserLikeGedan";


    public static final String LIKED_GE_DAN_URL = BASE_URL + "userLikeGedan";   //获取用户喜欢的歌单


    public static final String ADD_SONG_GE_DAN = BASE_URL + "songIntoGedan";    //添加音乐到歌单


    /**
     * Same endpoint as GET_SONG_ONE further down.
     */
    public static final String MUSIC_INFO_URL = BASE_URL + "getSongOne";

    public static final String GET_SONG_URL = BASE_URL + "getSongById";

    /**
     * Shares userDyn with POST_CONTNET_OR_COMMENT, so both names send to one endpoint.
     */
    public static final String TO_MUSIC_CIRCLE = BASE_URL + "userDyn";  //发表评论,

    public static final String POST_CONTNET_OR_COMMENT = BASE_URL + "userDyn";

    public static final String MUSCI_FRIEND_URL = BASE_URL + "friendsCir";


    public static final String MUSIC_FOLDER_PLATE_URL = BASE_URL + "getZhuanjiType";


    public static final String MUSIC_FOLDER_URL = BASE_URL + "getZhuanjiList";

    public static final String GET_MUSIC_URL = BASE_URL + "getMusicList";


    public static final String LIKE_SONG_URL = BASE_URL + "likeSong";



    public static final String MY_ZHUAN_JI = BASE_URL+"myZhuanji";


    public static final String SINGER_TYPE_URL = BASE_URL + "getSingerType";



    /**
     * The two order endpoints differ only in their suffix, and each is a separate action under the
     * base.
     */
    public static final String WX_ORDER_INFO = BASE_URL + "createOrderByTx";

    public static final String ALI_ORDER_INFO = BASE_URL + "createOrderByAli";

    public static final String ADD_ZAN = BASE_URL + "addZan";   //赞


    public static final String VIP_PRICE = BASE_URL + "usermonth";  //获取VIP信息,会员


    public static final String ADD_FENGXIANG = BASE_URL + "addFenxiang";    //分享

    public static final String SINGER_DETAIL = BASE_URL + "getSingerInfoById";

    /**
     * Same path as GET_SONG_BY_SINGER_URL further down.
     */
    public static final String MUSIC_BY_SINGER_ID = BASE_URL + "getSingerSong";

    public static final String DIAN_BO = BASE_URL + "zhaunjiShop";  //音乐定制店铺,音乐

    public static final String RANG_RULES = BASE_URL + "phbxq";

    public static final String PREFIX_WEB = BASE_URL + "getHtml";

    /**
     * CONSER_SINGER further down resolves to this same gzsinger path.
     */
    public static final String CONCERN_SINGER = BASE_URL + "gzsinger"; //关注歌手

    public static final String CONCERN_SONG = BASE_URL + "gzsong";


    public static final String MY_FAN_KUI = BASE_URL + "myQuestion";

    public static final String ZhuangJI_ChangXiaoBang = BASE_URL + "zhuanjiPaihang";

    public static final String YHXKXY = BASE_URL + "yhxkxy.html";

    public static final String YSXY = BASE_URL + "yszc.html";

    public static final String GET_SINGER_BY_TYPE = BASE_URL + "getSingerList";


    public static final String GET_SONG_BY_SINGER_URL = BASE_URL + "getSingerSong"; //获取歌手的歌曲

    public static final String GET_LEKED_SONG = BASE_URL + "getLikeSong";


    public static final String IS_VIP = BASE_URL + "isUser";

    public static final String SIGN_URL = BASE_URL + "qiandao"; //签到

    public static final String SIGN_INFO_URL = BASE_URL + "showQiandao";    //获取签到信息


    public static final String GE_DAN_TYPE = BASE_URL + "getGedanType"; //获取歌单类型

    public static final String GET_MUSI_BY_FOLDER_ID = BASE_URL + "getGedanSong";   //歌单里的歌曲

    public static final String ABOUT_US_URL = BASE_URL + "about"; //关于我们的url


    public static final String SEARCH_URL = BASE_URL + "search";

    public static final String HOT_SEARCH = BASE_URL + "getSearchLog";  //热门搜索


    public static final String MUSIC_TONE = BASE_URL + "difMusic"; //铃声定制  铃声

    public static final String CONSER_SINGER = BASE_URL + "gzsinger";  //关注


    public static final String FAN_KUI_URL = BASE_URL + "fankui";   //意见反馈

    public static final String GET_FAN_KUI_BY_ID = BASE_URL + "detilQuestion";


    public static final String GET_HOT_FAN_KUI = BASE_URL + "fankuiTypeList"; //列表



    public static final String MESSAGE_LOG = BASE_URL + "getYoumengLog";    //信息

    public static final String COUPONS = BASE_URL + "myYouhuiquan";   //  优惠券


    public static final String LIKE_SONGER = BASE_URL + "likeSinger";    //喜欢歌手
    public static final String GET_ZHUANJI_BYID = BASE_URL + "getZhuanjiById";   //根据专辑id获取专辑信息

    public static final String GET_SONG_ONE = BASE_URL + "getSongOne"; //根据歌曲id获取歌曲信息

    /**
     * Built on the same base as every other derived constant, so requests to it go to the same
     * host and path prefix.
     */
    public static final String TEST_UP_MULTIFILE = BASE_URL+"upImgTest";




}
