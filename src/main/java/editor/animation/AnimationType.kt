package editor.animation

/**
 * How a watermark enters the frame, in the order of the animation spinner's items.
 */
enum class AnimationType {
    STATIC, MOVE_FROM_LEFT, MOVE_FROM_RIGHT, MOVE_FROM_TOP, MOVE_FROM_BOTTOM, MOVE_FROM_TOP_LEFT, MOVE_FROM_TOP_RIGHT, MOVE_FROM_BOTTOM_LEFT, MOVE_FROM_BOTTOM_RIGHT
}
