package app.ads

/**
 * Listener that ignores the error callback
 */
class SilentAdListener : g.h.b.a.a.b() {

    /**
     * Load errors are dropped here, with no retry and no logging.
     */
    override fun a(error: Int) {
    }
}
