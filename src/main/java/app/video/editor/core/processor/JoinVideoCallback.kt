package app.video.editor.core.processor

import com.arthenica.mobileffmpeg.LogCallback
import com.arthenica.mobileffmpeg.LogMessage

class JoinVideoCallback(private val owner: JoinVideoProcessor) : LogCallback {

    override fun apply(message: LogMessage) {
        // Forwards message.text to the owner's callback; nothing happens when callback is null.
        owner.callback?.onMessage(message.text)
    }
}
