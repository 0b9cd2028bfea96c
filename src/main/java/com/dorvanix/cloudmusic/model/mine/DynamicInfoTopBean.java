/*
 * Holds a list of CircleBean posts in info and a user_id; the getter returns the stored list
 * itself.
 */
package com.dorvanix.cloudmusic.model.mine;

import com.dorvanix.cloudmusic.model.BaseBean;
import com.dorvanix.cloudmusic.model.CircleBean;

import java.util.List;

public class DynamicInfoTopBean extends BaseBean {
    private List<CircleBean> info;
    private int user_id;

    public List<CircleBean> getInfo() {
        return info;
    }

    public int getUser_id() {
        return user_id;
    }
}
