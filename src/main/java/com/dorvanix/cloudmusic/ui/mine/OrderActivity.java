/*
 * Empty Activity; the logged-in drawer row is expected to start it.
 */
package com.dorvanix.cloudmusic.ui.mine;

import android.app.Activity;

public class OrderActivity extends Activity {
}
