package app.video.editor.core.ads

import java.util.concurrent.atomic.AtomicBoolean

object AddFreeVersion {
    /**
     * True while the screen shows the output of a process just finished (extra "after_process"),
     * false when it was opened from the history.
     */
    @JvmField
    val isAfterProcess = AtomicBoolean(false)
}
