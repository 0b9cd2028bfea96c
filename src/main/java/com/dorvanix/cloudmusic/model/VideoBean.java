/*
 * Read-only video entry: id and uid; name, cover and video strings; length in video_time; player,
 * like and comment counts; and the uploader's UserDataBean in dataUser. Every field has a getter
 * and none has a setter.
 */
package com.dorvanix.cloudmusic.model;

public class VideoBean extends BaseBean {
    private int id;
    private int uid;
    private String name;
    private String cover;
    private String video;
    private int video_time;
    private int player_num;
    private int like_num;
    private int comment_num;
    private UserDataBean dataUser;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo() {
        return video;
    }

    public int getVideo_time() {
        return video_time;
    }

    public int getPlayer_num() {
        return player_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public UserDataBean getDataUser() {
        return dataUser;
    }
}
