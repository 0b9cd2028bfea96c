/*
 * Read-only values with no setters; time is an int, while image and link are strings.
 */
package com.dorvanix.cloudmusic.model;

/**
 * 启动页配置: 图片, 停留秒数, 点击链接
 */
public class StartBean extends BaseBean {
    private String image;
    private int time;
    private String link;

    public String getImage() {
        return image;
    }

    public int getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }
}
