package app.ads

import com.google.android.gms.ads.AdListener

/**
 * Listener that ignores the error callback
 */
class NullAdListener : AdListener() {

    /**
     * Error codes are ignored, the same as in SilentAdListener.
     */
    override fun onAdFailedToLoad(error: Int) {
    }
}
