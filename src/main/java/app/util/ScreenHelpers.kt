package app.util

import android.content.Context
import android.widget.EditText
import app.callback.SaveCallback
import app.databinding.LayoutDarkTitleBinding
import app.ui.media.MediaUtils
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import java.io.IOException

/**
 * Small helpers the screens share: output names, the title bar's three visibility flags, range
 * thumbs in percent, validation toasts and errors handed to a SaveCallback.
 */
object ScreenHelpers {

    /** A builder holding prefix as given, with nothing added. */
    @JvmStatic
    fun builder(prefix: String): StringBuilder = StringBuilder(prefix)

    /** prefix followed by the current time in milliseconds, for names that must not repeat. */
    @JvmStatic
    fun uniqueName(prefix: String): StringBuilder = StringBuilder(prefix).append(System.currentTimeMillis())

    @JvmStatic
    fun concat(builder: StringBuilder, suffix: String): String = builder.append(suffix).toString()

    /** Plain a + b + c; a "%d" stays for ffmpeg's numbered outputs. */
    @JvmStatic
    fun join(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun readInt(editText: EditText?): Int =
        requireNotNull(editText).text.toString().toInt()

    /** Moves the thumb at index to value as a percent of total (value * scale / total). */
    @JvmStatic
    fun setThumbPercent(value: Float, scale: Float, total: Float, bar: RangeSeekBarView, index: Int) {
        bar.setThumbValue(index, value * scale / total)
    }

    /** Reports message to the callback as an IOException, as the processors do. */
    @JvmStatic
    fun reportError(message: String, callback: SaveCallback) {
        callback.onError(IOException(message))
    }

    /** Shows the string resId as the light toast. */
    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        MediaUtils.MediaHelper.showLightToast(context, context.getString(resId))
    }

    /** Title bar: back arrow (start). */
    @JvmStatic
    fun setBackVisible(title: LayoutDarkTitleBinding?, visible: Boolean) {
        requireNotNull(title).isBackVisible = visible
    }

    /** Title bar: centre title. */
    @JvmStatic
    fun setTitleVisible(title: LayoutDarkTitleBinding?, visible: Boolean) {
        requireNotNull(title).isTitleVisible = visible
    }

    /** Title bar: done button (end). */
    @JvmStatic
    fun setDoneVisible(title: LayoutDarkTitleBinding?, visible: Boolean) {
        requireNotNull(title).isDoneVisible = visible
    }
}
