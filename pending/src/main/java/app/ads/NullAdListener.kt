package app.ads

/**
 * Listener that ignores the error callback
 */
class NullAdListener : g.h.b.a.a.b() {

    /**
     * Error codes are ignored, the same as in SilentAdListener.
     */
    override fun a(error: Int) {
    }
}
