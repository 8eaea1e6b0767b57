// Stand-in for the ad SDK's interstitial request task (ActivityTask and its ActivityTaskCallback
// are ad-SDK internals that cannot be had): start() requests an interstitial for the activity
// through the Mobile Ads stand-in, which never fills, so the callback hears a failed load and
// nothing is shown.
package com.rennotec.video.editor.task

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class ActivityTask {
    var activity: Activity? = null
    var config: AdRequest? = null
    var callback: AdListener? = null

    fun start() {
        val ad = InterstitialAd(activity!!)
        ad.adListener = callback
        ad.loadAd(config ?: AdRequest.Builder().build())
    }
}

/** Listener of the task's request; the stand-in never loads an ad, so it has nothing to show. */
class ActivityTaskCallback(val activity: Activity) : AdListener()
