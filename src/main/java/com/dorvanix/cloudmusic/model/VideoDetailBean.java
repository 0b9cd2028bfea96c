/*
 * Partly writable video model: id and name have both a getter and a setter, while video and cover
 * have only setters in this class.
 */
package com.dorvanix.cloudmusic.model;

public class VideoDetailBean extends BaseBean {
    private int id;
    private String video;
    private String cover;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
