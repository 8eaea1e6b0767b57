// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served):
// the SDK start-up call; there is no ad service behind it, so nothing is started.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        Log.i("MobileAds", "stand-in initialized: no ads are served");
    }
}
