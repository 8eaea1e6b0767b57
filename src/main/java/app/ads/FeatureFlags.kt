package app.ads

import java.util.concurrent.atomic.AtomicBoolean

object FeatureFlags {
    /**
     * Starts enabled. AtomicBoolean lets threads flip it without locking.
     */
    @JvmField
    var enabled = AtomicBoolean(true)
}
