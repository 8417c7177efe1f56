// Stand-in for the WindMill ad service (it can't be had and no ad is served here): a plain stand-in.
package com.windmill.sdk;

import android.app.Activity;

public class WindMillAd {
    /** The stand-in plays no real ad, so it needs no permission. */
    public static void requestPermission(Activity activity) {
    }
}
