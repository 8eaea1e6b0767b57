package com.rennotec.video.editor.custom.video_trimmer_library.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import app.ui.trimmer.executor.BackgroundExecutor
import app.ui.trimmer.timeline.FrameExtractTask

/**
 * A strip of video frames. Once the view has a size and a video, [FrameExtractTask] extracts one
 * square frame per slot in the background and fills [bitmapList], which is drawn left to right.
 */
class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    lateinit var videoUri: Uri
        private set

    val bitmapList: MutableList<Bitmap?> = ArrayList()

    private val dst = Rect()

    fun setVideo(uri: Uri) {
        videoUri = uri
        bitmapList.clear()
        startFrameExtraction()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) startFrameExtraction()
    }

    private fun startFrameExtraction() {
        if (!::videoUri.isInitialized || width == 0 || height == 0) return
        val frameSize = height
        val frameCount = (width + frameSize - 1) / frameSize
        BackgroundExecutor.execute(FrameExtractTask(this, frameCount, frameSize, "", 0L, ""))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = height
        for ((i, bitmap) in bitmapList.withIndex()) {
            if (bitmap == null) continue
            dst.set(i * size, 0, (i + 1) * size, size)
            canvas.drawBitmap(bitmap, null, dst, null)
        }
    }
}
