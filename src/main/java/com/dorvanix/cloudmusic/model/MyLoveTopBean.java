/*
 * Holds a list of VideoBean entries in video_info.
 */
package com.dorvanix.cloudmusic.model;

import java.util.List;

public class MyLoveTopBean extends BaseBean {
    private List<VideoBean> video_info;

    public List<VideoBean> getVideo_info() {
        return video_info;
    }
}
