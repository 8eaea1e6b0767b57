package app.editor.animation

import com.arthenica.mobileffmpeg.LogCallback
import com.arthenica.mobileffmpeg.LogMessage

internal class SplitLogForwarder(private val owner: SplitConfig) : LogCallback {

    override fun apply(message: LogMessage) {
        // Forwards message.text to the owner's callback; nothing happens when callback is null.
        owner.callback?.onMessage(message.text)
    }
}
