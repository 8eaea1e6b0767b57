package editor.animation

/**
 * Whether a watermark animation plays once or repeats.
 */
enum class AnimationTarget {
    SINGLE_TIME, MULTIPLE_TIME
}
