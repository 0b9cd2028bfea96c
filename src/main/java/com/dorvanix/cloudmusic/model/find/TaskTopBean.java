/*
 * Holds one flag, sign, read through isSign; it is false when unset.
 */
package com.dorvanix.cloudmusic.model.find;

import com.dorvanix.cloudmusic.model.BaseBean;

public class TaskTopBean extends BaseBean {
    private boolean sign;

    public boolean isSign() {
        return sign;
    }
}
