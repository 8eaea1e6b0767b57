package app.ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import app.prefs.PrefsHolder

object AdManager {

    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var pendingInterstitial: InterstitialAd? = null

    /** Attaches a listener to the banner and loads it */
    fun loadBanner(adView: AdView, context: Context) {
        adView.setAdListener(AdViewListener(adView))
        adView.loadAd(buildAdRequest())
    }

    /** Shows the interstitial once the stored click count passes the threshold (0 means no threshold) */
    fun showInterstitialAfterClicks() {
        // Throws if PrefsHolder.preferences has not been set.
        val currentClick = PrefsHolder.preferences!!.getInt("click", 0)
        val showAfterClick =
            PrefsHolder.preferences!!.getInt("show_full_screen_ad_click_count", 0)

        // Clicks must strictly exceed the threshold. With a threshold of 3, the fourth stored
        // click is the first that can show the ad.
        if (showAfterClick == 0 || currentClick > showAfterClick) {
            val ad = interstitialAd
            if (ad != null && ad.isLoaded) {
                // The counter is reset only when the ad check passes, so clicks keep adding up
                // while no ad is ready.
                PrefsHolder.editor?.putInt("click", 0)
                PrefsHolder.editor?.apply()
                interstitialAd?.show()
            }
        }
    }

    /** Builds an empty ad request */
    fun buildAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /** Listener that makes the banner visible */
    class AdViewListener(private val adView: AdView) : AdListener() {

        override fun onAdLoaded() {
            adView.setVisibility(View.VISIBLE)
        }

        override fun onAdFailedToLoad(errorCode: Int) {
        }
    }
}
