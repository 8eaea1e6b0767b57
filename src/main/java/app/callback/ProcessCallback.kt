package app.callback

/**
 * Lifecycle hooks for a long-running process.
 */
interface ProcessCallback {
    fun onError2(e: Exception)
    fun onStarted()
    fun onFinish()
    fun onCancel()
    fun onSuccess()
}
