package app.callback

import java.io.File

/**
 * Reports a saved file with its type ("video", "audio", "gif", "images", "multiple_video").
 */
interface SaveCallback {
    fun onFileSaved(convertedFile: File, type: String)
    fun onError(e: Exception)
    fun onMessage(message: String)
}
