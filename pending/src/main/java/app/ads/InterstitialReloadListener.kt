package app.ads

/**
 * Loads the interstitial again with a fresh request
 */
class InterstitialReloadListener : g.h.b.a.a.b() {

    /**
     * Does nothing when AdManager holds no interstitial.
     */
    override fun a() {
        val ad = AdManager.interstitialAd
        if (ad != null) {
            val request = g.h.b.a.a.d(
                g.h.b.a.a.d.a(),
                null
            )
            ad.a(request)
        }
    }
}
