/*
 * Collects the app's server endpoint addresses as public static final strings, each joining the
 * shared HOST value with a path, and in most cases PORT and SERVICENAME in between. The class has
 * no methods and no changing state, so a caller just reads a field and uses it as the request URL.
 * Every field is a constant expression, so each string is fixed before any code runs and can't
 * change at runtime. Several fields resolve to the same address, so choosing one name over another
 * does not change where a request goes.
 */
package com.dorvanix.cloudmusic.utils;

/**
 * Has only static fields and declares no constructor, so the default public constructor exists but
 * an instance carries nothing; read the fields through the class name.
 */
public class Urls {
    /**
     * Each address constant below starts with this value, so replacing it retargets all of them at
     * once. Nothing is inserted after it, so PORT and each path must supply their own leading
     * characters.
     */
    public static final String HOST = "https://music-api.example";
    public static final String PORT = "";
    /**
     * Placed between PORT and the path in the constants that include it, so a service prefix needs
     * a leading slash and no trailing one, or the joined URL loses or doubles a separator.
     * Constants written as HOST + path, such as the member-card and address groups, never include
     * it.
     */
    public static final String SERVICENAME = "";
    public static final String LOGIN = HOST + PORT + SERVICENAME + "/api/login/login";
    public static final String REGISTER = HOST + PORT + SERVICENAME + "/api/login/register";//注册
    public static final String FIND_PASS = HOST + PORT + SERVICENAME + "/api/login/findPwd";//找回密码修改密码
    public static final String LOGIN_SMS = HOST + PORT + SERVICENAME + "/api/login/loginCode";//手机号登录，没注册会自动注册
    /**
     * The path starts with two slashes, so the joined address has "//" just before "api"; many
     * fields below use the same form, and the literal is passed on exactly as written.
     */
    public static final String LOGIN_ONE = HOST + PORT + SERVICENAME + "//api/login/oneLogin";//一键登录，没注册会自动注册
    public static final String SENDSMS = HOST + PORT + SERVICENAME + "/api/login/codeSend";//发送短信
    public static final String GET_LIBRARY = HOST + PORT + SERVICENAME + "/api/discover/musicLibrary";//获取曲库分类
    public static final String GET_INFO_TYPE = HOST + PORT + SERVICENAME + "/api/home/infoCate";//获取个人资料分类

    /**
     * Uses the /app/.../json path family rather than /api/..., so it is a different address from
     * LOGIN_ONE above even though both are labelled one-tap login.
     */
    public static final String QUICKLOGIN = HOST + PORT + SERVICENAME + "//app/appuser/quickLogin/json";//一键登录
    public static final String GET_NEWS = HOST + PORT + SERVICENAME + "/api/discover/messaged";//我的消息
    public static final String SET_READ = HOST + PORT + SERVICENAME + "/api/discover/readOp";//设置消息已读
    public static final String DEL_MSG = HOST + PORT + SERVICENAME + "/api/discover/systemMsgDel";//删除系统消息

    public static final String GET_INFO = HOST + PORT + SERVICENAME + "/api/home/info";//获个人信息

    /**
     * MESSAGE_DEL further down joins exactly the same parts, so both names yield one identical
     * string.
     */
    public static final String VERSION_INFO = HOST + PORT + SERVICENAME + "//api/home/version";//获取版本信息
    public static final String GET_MOIBLE = HOST + PORT + SERVICENAME + "//api/home/web";//手机端
    public static final String GET_VIP_LIST = HOST + PORT + SERVICENAME + "/api/home/member";//获取VIP列表
    public static final String ADD_VIP = HOST + PORT + SERVICENAME + "/api/home/memberCreate";//获取VIP支付
    public static final String DEL_CARD = HOST + PORT + SERVICENAME + "//api/home/delCard";//删除会员卡
    public static final String GET_PLAYMUSIC_DETAIL = HOST + PORT + SERVICENAME + "/api/music/musicPlay";//曲库正在播放
    public static final String APP_PARAM = HOST + PORT + SERVICENAME + "//api/home/treaty";//获取协议等参数

    public static final String GET_RECENT = HOST + PORT + SERVICENAME + "/api/home/playData";//获取最近播放
    public static final String GET_MINE = HOST + PORT + SERVICENAME + "/api/home/index";//获取个人中心
    public static final String GET_COLLECT_SHEET = HOST + PORT + SERVICENAME + "/api/home/collectInfo";//获取我的收藏列表
    public static final String DEL_CIRCLE = HOST + PORT + SERVICENAME + "//api/music_circle/delDynamic";//删除歌曲圈动态
    public static final String DEL_COMMENT = HOST + PORT + SERVICENAME + "//api/music/delComment";//删除评论
    public static final String GET_HISTORY = HOST + PORT + SERVICENAME + "/api/discover/searchOp";//热门和搜索历史
    public static final String CODE_PHOTO = HOST + PORT + SERVICENAME + "//api/system/captcha";//图形验证码
    public static final String GET_START = HOST + PORT + SERVICENAME + "//api/system/start";
    public static final String VIDEO_TYPE = HOST + PORT + SERVICENAME + "/api/video/videoOp";//获取视频分类
    public static final String VIDEO_TYPE1 = HOST + PORT + SERVICENAME + "/api/song_sheet/cate";//获取歌单分类
    public static final String GET_VIDEO = HOST + PORT + SERVICENAME + "/api/video/videoCate";//获取视频分类
    /**
     * Ends with a trailing slash, as ADD_GUANGCHANG below does, so a value appended directly
     * becomes the next path segment, and appending one that starts with "/" would double the
     * separator.
     */
    public static final String GET_SHEET = HOST + PORT + SERVICENAME + "/api/song_sheet/squaredCate/";
    public static final String ADD_GUANGCHANG = HOST + PORT + SERVICENAME + "/api/song_sheet/recommend/";//推荐歌单到广场
    public static final String GET_SHEET_TYPE = HOST + PORT + SERVICENAME + "/api/song_sheet/squared";//获取歌单分类
    public static final String GET_SEARCH = HOST + PORT + SERVICENAME + "/api/discover/newSearch";//获取搜索
    public static final String GET_BANZOU_RANK = HOST + PORT + SERVICENAME + "/api/discover/accompanyRank";//获取伴奏排行
    public static final String GET_SEL_SINGER = HOST + PORT + SERVICENAME + "/api/advert/songList";//选择歌手下歌曲
    public static final String GET_MUSICAN_RANK = HOST + PORT + SERVICENAME + "/api/discover/musicianRank";//获取音乐人排行

    /**
     * The member-card group of CARD_LIST, ADD_CARD, EDIT_CARD and CARD_TYPE is built from HOST
     * alone, so changing PORT or SERVICENAME leaves these four addresses untouched, unlike
     * DEL_CARD above.
     */
    public static final String CARD_LIST = HOST + "//api/home/cardLst";//获取会员卡信息

    public static final String ADD_CARD = HOST + "//api/home/addCard";//创建会员卡
    public static final String EDIT_CARD = HOST + "//api/home/editCard";//编辑会员卡
    public static final String CARD_TYPE = HOST + "//api/home/cardType";//获取会员卡类型

    /**
     * Has the same path as VIDEO_TYPE but with a doubled leading slash, so the two strings differ
     * by one character and won't compare equal even though the text after the slashes matches.
     */
    public static final String VIDEO = HOST + PORT + SERVICENAME + "//api/video/videoOp";

    //云音乐接口汇总
    public static final String GET_WUQU_RANK = HOST + PORT + SERVICENAME + "/api/discover/songRank";//获取无趣排行
    public static final String GET_COMMENT = HOST + PORT + SERVICENAME + "/api/music/commented";//获取评论
    public static final String ADD_COMMENT = HOST + PORT + SERVICENAME + "/api/music_circle/commented";//发动态评论
    /**
     * APPRISE and JUBAO join identical parts, so the URL alone can't tell those two uses apart;
     * COMMNENTAPPRES is a separate address.
     */
    public static final String APPRISE = HOST + PORT + SERVICENAME + "/api/music_circle/likes";//评论点赞
    public static final String COMMNENTAPPRES = HOST + PORT + SERVICENAME + "/api/music_circle/clike";//评论点赞
    public static final String JUBAO = HOST + PORT + SERVICENAME + "/api/music_circle/likes";//举报
    public static final String GET_MYFOCUS = HOST + PORT + SERVICENAME + "/api/home/myFollow";
    public static final String GET_MYLOVE = HOST + PORT + SERVICENAME + "/api/home/likeOp";
    public static final String PUSH_CIRCLE = HOST + PORT + SERVICENAME + "/api/music_circle/published";
    /**
     * Resolves to the same string as VERSION_INFO, since both join HOST, PORT, SERVICENAME and
     * "//api/home/version".
     */
    public static final String MESSAGE_DEL = HOST + PORT + SERVICENAME + "//api/home/version";
    public static final String ADD_RECENT = HOST + PORT + SERVICENAME + "/api/home/latelyPlay";
    public static final String GET_SONG = HOST + PORT + SERVICENAME + "/api/more/songs";
    public static final String GET_DANCE = HOST + PORT + SERVICENAME + "/api/more/dance";
    public static final String GET_MUSICIAN = HOST + PORT + SERVICENAME + "/api/more/musician";
    public static final String GET_ACCOMPANY = HOST + PORT + SERVICENAME + "/api/more/accompany";
    public static final String GET_NEWS_SONG = HOST + PORT + SERVICENAME + "/api/more/newSong";
    public static final String GET_TASK = HOST + PORT + SERVICENAME + "/api/task/indexOp";
    public static final String SIGN = HOST + PORT + SERVICENAME + "/api/task/signOp";

    public static final String UP_FILE = HOST + PORT + SERVICENAME + "/api/upload/upload";//上传单文件
    public static final String UP_FILE_MORE = HOST + PORT + SERVICENAME + "/api/upload/mutilUpload";//上传多文件
    /**
     * From here through ADDRESSDEL each address is HOST plus path only, so PORT and SERVICENAME
     * never reach the verification, musician upload, withdrawal and address endpoints.
     */
    public static final String RENZHENG = HOST + "/api/home/auth";//认证
    public static final String IS_RENZHENG = HOST + "/api/musician/attestation";//音乐人认证
    public static final String UP_MUSIC = HOST + "/api/musician/musicUpload";
    public static final String UP_VIDEO = HOST + "/api/musician/videoUpload";
    public static final String UP_ACCOMPANY = HOST + "/api/musician/accompany";
    public static final String WIRTDRAW = HOST + "/api/user/cash";//获取提现信息
    public static final String SETISDEFAULT = HOST + "/api/user/addressDefault";//设置默认地址
    public static final String ADDRESS = HOST + "/api/user/addressAdd";//添加地址
    public static final String ADDRESSLIST = HOST + "/api/user/addressList";//获取地址列表
    public static final String ADDRESSUPDATA = HOST + "/api/user/addressEdit";//修改地址
    public static final String ADDRESSDEL = HOST + "/api/user/addressDel";//删除地址
    /**
     * From here to MY_LEVEVL every address uses the full HOST + PORT + SERVICENAME form with a
     * doubled slash, so both base settings apply to each of them.
     */
    public static final String CHINESE_BANNER = HOST + PORT + SERVICENAME + "//api/chinese_music/getBanner";
    public static final String CHINESE_MUSIC = HOST + PORT + SERVICENAME + "//api/chinese_music/popular";
    public static final String CHINESE_VIDEO = HOST + PORT + SERVICENAME + "//api/chinese_music/video";
    public static final String CHINESE_MIN = HOST + PORT + SERVICENAME + "//api/chinese_music/folkSong";
    public static final String CHINESE_RANK = HOST + PORT + SERVICENAME + "//api/chinese_music/language";
    public static final String HOT_MUSIC = HOST + PORT + SERVICENAME + "//api/chinese_music/hotMusic";
    public static final String FAN_CHANG_BANNER = HOST + PORT + SERVICENAME + "//api/discover/coverMusicBanner";
    public static final String FAN_CHANG_RANK = HOST + PORT + SERVICENAME + "//api/discover/coverMusic";
    public static final String NEW_SONG_BANNER = HOST + PORT + SERVICENAME + "//api/discover/newSongBanner";
    public static final String NEW_SONG_RANK = HOST + PORT + SERVICENAME + "//api/discover/newSong";
    public static final String NEW_SONG_BANZOU = HOST + PORT + SERVICENAME + "//api/discover/rankAccompany";
    public static final String NEW_SONG_VIDEO = HOST + PORT + SERVICENAME + "//api/video/videoRank";
    public static final String NEW_SONG_MUSIC = HOST + PORT + SERVICENAME + "//api/discover/rankMusic";
    public static final String MY_LEVEVL = HOST + PORT + SERVICENAME + "//api/music_circle/musicLevel";
    /**
     * The single-slash full form resumes here for the gift, discover and lucky-draw addresses;
     * GET_LUCK_RECORD is the one exception in this run, built from HOST alone with a doubled
     * slash.
     */
    public static final String GET_GIFT = HOST + PORT + SERVICENAME + "/api/gift/listOp";
    public static final String GET_RANKLIST = HOST + PORT + SERVICENAME + "/api/gift/giveList";
    public static final String GET_FANSLIST = HOST + PORT + SERVICENAME + "/api/musician/listOp";
    public static final String SEND_GIFT = HOST + PORT + SERVICENAME + "/api/gift/giveOp";
    public static final String GET_FIND = HOST + PORT + SERVICENAME + "/api/discover/discoverMusic";
    public static final String GET_RANK = HOST + PORT + SERVICENAME + "/api/discover/rankOp";
    public static final String GET_PARTNER = HOST + PORT + SERVICENAME + "/api/discover/partner";
    public static final String GET_LUCK = HOST + PORT + SERVICENAME + "/api/discover/luckView";
    public static final String GET_LUCK_RECORD = HOST + "//api/discover/luck";
    public static final String ADD_LUCK= HOST + PORT + SERVICENAME + "/api/discover/luckDraw";
    public static final String GET_VIDEORANK = HOST + PORT + SERVICENAME + "/api/video/rankOp";
    /**
     * THIRDLOGIN_SINGLE, THIRDLOGIN_QQ and THIRDLOGIN_WX build identical strings, so the address
     * alone does not distinguish the login provider.
     */
    public static final String THIRDLOGIN_SINGLE = HOST + "//api/login/threeLogin";//第三方登录
    public static final String THIRDLOGIN_QQ = HOST + "//api/login/threeLogin";//QQ登录
    public static final String THIRDLOGIN_WX = HOST + "//api/login/threeLogin";//微信号登录
    /**
     * Includes SERVICENAME but not PORT, as the other /app/.../json addresses further down do, so
     * a value set in PORT never appears in these.
     */
    public static final String UPDATE_INFO = HOST + SERVICENAME + "//app/userInfo/alterInfo/json";//修改用户信息
    public static final String LOG_OUT = HOST + PORT + SERVICENAME + "//api/user/logout";//退出登录
    /**
     * The path "//fileupload" sits outside both the /api and /app families and depends only on
     * HOST.
     */
    public static final String SAVE_IMG = HOST + "//fileupload";//上传文件
    /**
     * COLLECT and ADD_LIKE join the same parts, so both names give one address.
     */
    public static final String COLLECT = HOST + PORT + SERVICENAME + "/api/home/likeAdd";//收藏
    public static final String ADD_MUSIC_PLAY = HOST + PORT + SERVICENAME + "//api/music/addPlayer";//添加播放记录
    public static final String ADD_LIKE = HOST + PORT + SERVICENAME + "/api/home/likeAdd";//添加喜欢
    public static final String GET_MUSIC_CIRCLE = HOST + PORT + SERVICENAME + "/api/music_circle/newDataAll";
    public static final String CIRCLE_BANNER = HOST + PORT + SERVICENAME + "//api/music_circle/banner";
    public static final String VIDEO_DETAIL = HOST + PORT + SERVICENAME + "//api/video/videoDetail";//视频详情
    public static final String ADD_PLAYLIST = HOST + PORT + SERVICENAME + "/api/song_sheet/create";//创建歌单
    public static final String DEL_PLAYLIST = HOST + PORT + SERVICENAME + "/api/song_sheet/del";//删除歌单
    public static final String EDIT_PLAYLIST = HOST + PORT + SERVICENAME + "/api/song_sheet/edit";//修改歌单
    public static final String JOIN_PLAYLIST = HOST + PORT + SERVICENAME + "/api/song_sheet/musicAdd";//加入歌曲到歌单
    public static final String DEL_SONGS = HOST + PORT + SERVICENAME + "/api/song_sheet/musicDel";//删除歌单歌曲
    public static final String PLAYLIST_DETAIL = HOST + PORT + SERVICENAME + "/api/song_sheet/listOp";//获取歌单详情

    public static final String ADD_FOCUS = HOST + "/api/home/follow";//关注接口
    public static final String INFO_UP = HOST + "/api/home/updateInfo";//更新个人资料
    public static final String INFO_UP1 = HOST + "/api/home/updateDesc";//编辑个签接口
    public static final String RECHARGE = HOST + "/api/recharge/recharge";//充值
    public static final String GET_RECHARGE_LIST = HOST + "/api/recharge/data";//获取充值列表和金额
    public static final String FEEDBACK = HOST + "/api/home/feedBack";//提交反馈
    public static final String COLLECT_GEDAN = HOST + "/api/song_sheet/collected";//收藏歌单
    /**
     * Distinct from FIND_PASS near the top, because this reset uses the /app/appuser path and
     * omits PORT, so the two point at different addresses.
     */
    public static final String FINDPWD = HOST + SERVICENAME + "//app/appuser/findPwd/json";//通过手机号重置密码
    public static final String USERINFO = HOST + SERVICENAME + "//app/userInfo/look/json";//获取用户信息
    public static final String ALTERPASSWORD = HOST + SERVICENAME + "//app/appuser/updatePassWord/json";//修改密码
    public static final String OPERTHIRD = HOST + SERVICENAME + "//app/appuser/bindThirdAccount/json";//绑定或者解绑第三方账号
    public static final String ALTERPHONE = HOST + SERVICENAME + "//app/userInfo/changephone/json";//修改手机号

    public static final String PHONE_STATUS = HOST + SERVICENAME + "//app/userInfo/phoneStatus/json";//判断是否需要绑定手机号
    public static final String BINDPHONE = HOST + "//api/login/bindMobile";//绑定手机号（验证码）
    public static final String EDITPHONE = HOST + "//api/home/bindPhone";//绑定手机号
    public static final String RECOMMED_FOCUS = HOST + SERVICENAME + "//app/focus/recommendUserFocus/json";//关注用户

    /**
     * Most addresses from here to BIND_ZFB include SERVICENAME but skip PORT; INVITE_URL and
     * DOWN_URL are the exceptions that include both.
     */
    public static final String GET_ORDER_NUM = HOST + SERVICENAME + "/api/user/orderList";//获取订单类型数量
    public static final String GET_ORDER_LIST = HOST + SERVICENAME + "/api/user/orderListDetail";//获取订单列表
    public static final String GET_ORDER_DETAIL = HOST + SERVICENAME + "/api/user/orderDetail";//订单详情
    public static final String ORDER_SURE = HOST + SERVICENAME + "/api/user/receipt";//确认收货
    public static final String ORDER_CANCLE = HOST + SERVICENAME + "/api/user/cancelOrder";//取消订单
    public static final String PAY_ALIPAY = HOST + SERVICENAME + "//app/alipay/alipayCallBack/json";//支付宝回调
    public static final String PAY_WX_PAY = HOST + SERVICENAME + "//app/weChatPay/notify/json";//微信支付回调
    public static final String INVITE_URL = HOST + PORT + SERVICENAME + "//api/share/index";//邀请url
    public static final String RECOMMED_LIST = HOST + SERVICENAME + "//app/userInfo/userRecommend/json";//获取推荐关注列表
    public static final String CARD_SHOP_SCAN = HOST + SERVICENAME + "//app/usercard/useCard/json";//使用会员卡
    public static final String DOWN_URL = HOST + PORT + SERVICENAME + "//api/music_circle/shareList";//分享该app的下载连接
    public static final String GET_RECHARGE_MINGXI = HOST + SERVICENAME + "/api/income/recharge";//获取充值明细
    public static final String GET_PARTNER_MINGXI = HOST + SERVICENAME + "/api/income/partner";//获取合伙明细
    public static final String GET_TASK_MINGXI = HOST + SERVICENAME + "/api/income/taskInfo";//获取任务明细
    public static final String GET_Withdraw_MINGXI = HOST + SERVICENAME + "/api/user/cashRecord";//获取提现明细
    public static final String BIND_ZFB = HOST + SERVICENAME + "/api/home/bind";//绑定支付宝

    /**
     * PAY_DOWN through SHARE use the full HOST + PORT + SERVICENAME form, while the fields after
     * SHARE up to GET_CAN_DOWN drop PORT again.
     */
    public static final String PAY_DOWN = HOST + PORT + SERVICENAME + "/api/music/download";
    public static final String GET_GOOD_LIST = HOST + PORT + SERVICENAME + "/api/points_mall/index";
    public static final String PAYSUBMIT = HOST + PORT + SERVICENAME + "/api/points_mall/buy";
    /**
     * Has the same path as WIRTDRAW, but this one includes PORT and SERVICENAME, so the two
     * strings match only while those add nothing to the address, and setting either makes them
     * diverge.
     */
    public static final String WIRTDRAW1 = HOST + PORT + SERVICENAME + "/api/user/cash";
    public static final String GET_GOODDETAIL = HOST + PORT + SERVICENAME + "/api/points_mall/detail";
    public static final String YINZHI = HOST + PORT + SERVICENAME + "//api/music/quality";
    public static final String SHARE = HOST + PORT + SERVICENAME + "/api/music_circle/forward";
    public static final String GET_JOIN_PLAYLIST = HOST + SERVICENAME + "/api/home/getSheetInfo";
    public static final String SCAN = HOST + SERVICENAME + "//api/login/scanQr";
    public static final String SCAN_LOGIN = HOST + SERVICENAME + "//api/login/confirmLogin";
    public static final String GET_AD_RECORD = HOST + SERVICENAME + "/api/advert/launchRecord";//广告投放记录
    public static final String GET_AD_TONGJI = HOST + SERVICENAME + "/api/advert/detailed";//广告投放统计
    public static final String GET_AD_RANK = HOST + SERVICENAME + "/api/advert/launchRank";//广告投放榜单
    public static final String GET_AD_IMAGE = HOST + SERVICENAME + "/api/advert/show";//广告图片
    public static final String SEE_AD_IMAGE = HOST + SERVICENAME + "/api/advert/see";//观看广告
    /**
     * GET_AD_LIST and ADD_AD build the same string, so fetching and adding adverts share one
     * address and the URL alone does not separate them.
     */
    public static final String GET_AD_LIST = HOST + SERVICENAME + "/api/advert/launch";//获取广告列表
    public static final String GET_AD_MONEY = HOST + SERVICENAME + "/api/advert/advertPrice";//获取广告金额
    public static final String ADD_AD = HOST + SERVICENAME + "/api/advert/launch";//添加广告
    public static final String ADD_PLAYNUM = HOST + SERVICENAME + "/api/video/play";//增加播放量
    public static final String GET_CAN_DOWN = HOST + SERVICENAME + "/api/music/downloadInfo";//获取下载信息
    /**
     * Uses the full HOST + PORT + SERVICENAME form with a doubled slash, as VERSION_INFO does; a
     * new constant picks up PORT and SERVICENAME only if it names them, so pick the form that
     * matches the other endpoints of its group.
     */
    public static final String VOTE = HOST + PORT + SERVICENAME + "//api/home/vote";//投票
}
