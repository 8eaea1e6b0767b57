package app.editor.custom.sticker

/**
 * Position and transform of a sticker on its MotionView: centre [x], [y] in view pixels, [scale]
 * relative to the entity's base size and [rotation] in degrees.
 */
open class Layer {
    @JvmField
    var x = 0f

    @JvmField
    var y = 0f

    @JvmField
    var scale = 1f

    @JvmField
    var rotation = 0f

    fun postScale(factor: Float) {
        scale = (scale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
    }

    fun postRotate(degrees: Float) {
        rotation = (rotation + degrees) % 360f
    }

    fun postTranslate(dx: Float, dy: Float) {
        x += dx
        y += dy
    }

    companion object {
        const val MIN_SCALE = 0.05f
        const val MAX_SCALE = 8f
    }
}
