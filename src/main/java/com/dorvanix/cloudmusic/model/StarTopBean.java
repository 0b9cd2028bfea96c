/*
 * Holds one StartBean in its info field.
 */
package com.dorvanix.cloudmusic.model;

public class StarTopBean extends BaseBean {
    private StartBean info;

    public StartBean getInfo() {
        return info;
    }
}
