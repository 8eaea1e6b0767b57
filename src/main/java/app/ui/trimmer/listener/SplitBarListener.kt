/*
 * Receives the begin, move, end and progress events from a SplitBarView, each with the view and
 * one float value.
 */
package app.ui.trimmer.listener

import com.rennotec.video.editor.custom.video_trimmer_library.view.SplitBarView

interface SplitBarListener {
    fun onSplitBegin(view: SplitBarView, value: Float)
    fun onSplitMove(view: SplitBarView, value: Float)
    fun onSplitEnd(view: SplitBarView, value: Float)
    fun onSplitProgress(view: SplitBarView, value: Float)
}
