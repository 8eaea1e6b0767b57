package editor.animation

import com.arthenica.mobileffmpeg.LogCallback
import com.arthenica.mobileffmpeg.LogMessage

internal class ExecutionCallback(private val owner: VideoConversionTask) : LogCallback {

    override fun apply(message: LogMessage) {
        // Forwards message.text to the owner's callback; nothing happens when callback is null.
        owner.saveCallback?.onMessage(message.text)
    }
}
