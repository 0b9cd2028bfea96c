/*
 * Each quality variant is a separate string field with only a getter; a quality missing from the
 * data stays null.
 */
package com.dorvanix.cloudmusic.model;

/**
 * 歌曲各音质的地址
 */
public class YinzhiListBean extends BaseBean {
    private String music;
    private String music_HQ;
    private String music_SQ;

    public String getMusic() {
        return music;
    }

    public String getMusic_HQ() {
        return music_HQ;
    }

    public String getMusic_SQ() {
        return music_SQ;
    }
}
