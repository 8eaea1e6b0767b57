package editor.animation

internal class ExportTextWatcher(private val owner: ExportSettings) : g.c.a.d {

    override fun a(message: g.c.a.e_2) {
        // Forwards message.a to the owner's callback; nothing happens when callback is null.
        owner.callback?.onMessage(message.a)
    }
}
