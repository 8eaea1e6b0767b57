package app.callback

import java.io.File

/**
 * Reports a saved file with its MIME type; the file may be null.
 */
interface SaveCallback {
    fun onFileSaved(uri: File?, mimeType: String)
    fun onError(e: Exception?)
    fun onMessage(message: String)
}
