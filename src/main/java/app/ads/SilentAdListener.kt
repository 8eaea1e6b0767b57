package app.ads

import com.google.android.gms.ads.AdListener

/**
 * Listener that ignores the error callback
 */
class SilentAdListener : AdListener() {

    /**
     * Load errors are dropped here, with no retry and no logging.
     */
    override fun onAdFailedToLoad(error: Int) {
    }
}
