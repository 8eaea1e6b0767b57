package editor.animation

/**
 * Output quality of a video-to-GIF export.
 */
enum class GifQuality {
    LOW, MEDIUM, HIGH
}
