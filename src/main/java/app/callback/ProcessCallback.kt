package app.callback

/**
 * Lifecycle hooks for a long-running process; errors may arrive with a null exception.
 */
interface ProcessCallback {
    fun onError2(e: Exception?)
    fun onStart()
    fun onFinish()
    fun onCancel()
    fun onSuccess()
}
