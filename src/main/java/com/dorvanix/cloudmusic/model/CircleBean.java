/*
 * Read-only post model: id, author uid, text, like count, and the author's name and avatar nested
 * in dataUser. No field has a setter.
 */
package com.dorvanix.cloudmusic.model;

/**
 * 云圈动态
 */
public class CircleBean extends BaseBean {
    private int id;
    private int uid;
    private String content;
    private int like_num;
    private UserDataBean dataUser;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public int getLike_num() {
        return like_num;
    }

    public UserDataBean getDataUser() {
        return dataUser;
    }
}
