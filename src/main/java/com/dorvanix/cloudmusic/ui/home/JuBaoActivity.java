/*
 * Empty Activity; the report action in CircleTest is expected to start it.
 */
package com.dorvanix.cloudmusic.ui.home;

import android.app.Activity;

public class JuBaoActivity extends Activity {
}
