/*
 * Read-only song id, name and singer; MusicListYizhiPop1 builds download file names from the
 * singer and name.
 */
package com.dorvanix.cloudmusic.model.find;

import com.dorvanix.cloudmusic.model.BaseBean;

public class SongsInfoBean extends BaseBean {
    private int id;
    private String name;
    private String singer;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }
}
