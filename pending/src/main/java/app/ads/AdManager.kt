package app.ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdView
import app.prefs.PrefsHolder

object AdManager {

    @JvmField
    var interstitialAd: g.h.b.a.a.i_2? = null
    @JvmField
    var pendingInterstitial: g.h.b.a.a.i_2? = null

    /** Attaches a listener to the banner and loads it */
    fun loadBanner(adView: AdView, context: Context) {
        adView.setAdListener(AdViewListener(adView))
        adView.a(buildAdRequest())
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
            if (ad != null && ad.a()) {
                // The counter is reset only when the ad check passes, so clicks keep adding up
                // while no ad is ready.
                PrefsHolder.editor?.putInt("click", 0)
                PrefsHolder.editor?.apply()
                interstitialAd?.b()
            }
        }
    }

    /** Builds an empty ad request */
    fun buildAdRequest(): g.h.b.a.a.d {
        val builder = g.h.b.a.a.d.a()
        return g.h.b.a.a.d(builder, null)
    }

    /** Listener that makes the banner visible */
    class AdViewListener(private val adView: AdView) : g.h.b.a.a.b() {

        override fun d() {
            adView.setVisibility(View.VISIBLE)
        }

        override fun a(errorCode: Int) {
        }
    }
}
