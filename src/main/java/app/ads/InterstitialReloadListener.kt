package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

/**
 * Loads the interstitial again with a fresh request
 */
class InterstitialReloadListener : AdListener() {

    /**
     * Does nothing when AdManager holds no interstitial.
     */
    override fun onAdClosed() {
        val ad = AdManager.interstitialAd
        if (ad != null) {
            val request = AdRequest.Builder().build()
            ad.loadAd(request)
        }
    }
}
