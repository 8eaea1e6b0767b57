/*
 * Lists the video editing operations as plain constants; ordinals follow declaration order, so
 * inserting an entry shifts every later ordinal.
 */
package app.ads

enum class VideoOperation {
    FAST_MOTION,
    ADD_WATERMARK,
    REMOVE_WATERMARK,
    COMPRESS,
    COMPRESS_AND_RESIZE,
    SLOW_MOTION,
    JOIN_VIDEO,
    CUT_VIDEO,
    TRIM_VIDEO,
    EXTRACT_AUDIO,
    BOOMERANG,
    EXTRACT_GIF,
    BLUR_MASK,
    CROP_VIDEO,
    CHANGE_FORMAT,
    ROTATE_VIDEO,
    MIRROR_VIDEO,
    RESIZE_VIDEO,
    REVERSE_VIDEO,
    MUTE_VIDEO,
    VFX_VIDEO,
}
