package app.editor.listeners

import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback

/**
 * Stateless singleton. apply ignores its argument, including null.
 */
internal object NoOpCallback : StatisticsCallback {
    override fun apply(value: Statistics?) = Unit
}
