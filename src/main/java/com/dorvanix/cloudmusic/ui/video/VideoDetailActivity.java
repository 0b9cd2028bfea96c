/*
 * Declares an Activity subclass that adds no fields or methods.
 */
package com.dorvanix.cloudmusic.ui.video;

import android.app.Activity;

public class VideoDetailActivity extends Activity {
}
