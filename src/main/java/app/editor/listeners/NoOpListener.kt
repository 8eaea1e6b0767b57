package app.editor.listeners

import com.arthenica.mobileffmpeg.LogCallback
import com.arthenica.mobileffmpeg.LogMessage

/**
 * Stateless singleton. apply ignores its argument, including null.
 */
internal object NoOpListener : LogCallback {
    override fun apply(value: LogMessage?) = Unit
}
