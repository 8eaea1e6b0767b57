package editor.animation

/**
 * How a video is mirrored: flipped in place, or shown beside its mirror image.
 */
enum class MirrorMode {
    FLIP, SIDE_BY_SIDE
}
