/*
 * Declares an Activity subclass that adds no fields or methods.
 */
package com.dorvanix.cloudmusic.ui.mine;

import android.app.Activity;

public class PartnerActivity extends Activity {
}
