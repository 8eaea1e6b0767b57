package app.ads

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Raised by the share screens once they show a new output; the dashboard's onResume clears it and
 * scans the history again.
 */
object HistoryRefresh {
    /**
     * Starts raised. AtomicBoolean lets threads flip it without locking.
     */
    @JvmField
    var pending = AtomicBoolean(true)
}
