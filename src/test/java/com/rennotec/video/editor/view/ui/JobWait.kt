package com.rennotec.video.editor.view.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds (a background ffmpeg job has finished) or a minute passes. */
internal fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
