/*
 * Empty Activity; actions that need a login are expected to start it.
 */
package com.dorvanix.cloudmusic.ui.login;

import android.app.Activity;

public class LoginActivity extends Activity {
}
