/*
 * Starts a fresh SaveWatermarkTask on each run, as an AsyncTask instance can execute only once.
 */
package app.editor.listeners

import com.rennotec.video.editor.view.ui.CreateWatermarkActivity

class WatermarkSaveRunner(private val activity: CreateWatermarkActivity) : Runnable {

    override fun run() {
        SaveWatermarkTask(activity).execute()
    }
}
