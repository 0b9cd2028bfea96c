/*
 * Read-only user name and avatar string, nested in posts and videos as dataUser.
 */
package com.dorvanix.cloudmusic.model;

public class UserDataBean extends BaseBean {
    private String avatar;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }
}
