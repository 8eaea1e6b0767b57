package editor.animation

internal class CompressCallback(private val owner: CompressProcessor) : com.arthenica.mobileffmpeg.LogCallback {

    override fun apply(message: com.arthenica.mobileffmpeg.LogMessage) {
        // Forwards message.text to the owner's callback; nothing happens when callback is null.
        owner.callback?.onMessage(message.text)
    }
}
