package app.editor.custom.sticker

/** A text sticker: its [text] drawn with [font]. */
class TextLayer : Layer() {
    @JvmField
    var text: String = ""

    @JvmField
    var font: LayerFont = LayerFont()
}
