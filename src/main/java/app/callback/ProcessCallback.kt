package app.callback

/**
 * Lifecycle hooks for a long-running process.
 */
interface ProcessCallback {
    // Not onError: the screens that implement this are SaveCallbacks too, with an onError of their own.
    fun onProcessError(e: Exception)
    fun onStarted()
    fun onFinish()
    fun onCancel()
    fun onSuccess()
}
