// Stand-in for the Umeng share service (not served by any reachable registry, and no share app is here): just the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
