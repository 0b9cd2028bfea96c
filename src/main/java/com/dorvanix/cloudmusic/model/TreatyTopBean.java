/*
 * Holds two TreatyBean values, info and kf_info, each read through its own getter.
 */
package com.dorvanix.cloudmusic.model;

public class TreatyTopBean extends BaseBean {
    private TreatyBean info;
    private TreatyBean kf_info;

    public TreatyBean getInfo() {
        return info;
    }

    public TreatyBean getKf_info() {
        return kf_info;
    }
}
