/*
 * Classifies a path as video or image by matching its final extension, lowercased, against fixed
 * lists; a null path counts as neither.
 */
package app.ads

/**
 * Tells media files apart by their extension (case-insensitive).
 */
object FileTypes {
    @JvmField
    val videoExtensions = listOf("mp4", "3gp", "mkv", "webm", "mov", "avi", "flv", "wmv", "m4v", "mpg", "mpeg", "ts")

    @JvmField
    val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

    @JvmField
    val audioExtensions = listOf("mp3", "aac", "m4a", "wav", "ogg", "flac", "amr", "opus")

    /**
     * Taking the last path segment first ignores dots in folder names, so "/a.b/clip" yields ""
     * and matches nothing, while "x/Movie.MP4" yields "mp4".
     */
    @JvmStatic
    fun hasExtension(path: String, extensions: List<String>): Boolean =
        path.substringAfterLast('/').substringAfterLast('.', "").lowercase() in extensions

    @JvmStatic
    fun isVideoFile(path: String?): Boolean = path != null && hasExtension(path, videoExtensions)

    @JvmStatic
    fun isImageFile(path: String?): Boolean = path != null && hasExtension(path, imageExtensions)
}
