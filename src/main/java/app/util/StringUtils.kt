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
 * thumbs in percent, validation toasts and errors handed to a SaveCallback. Several names reach
 * the same helper; exprName is the name of the checked expression, used in the error message.
 */
object StringUtils {

    /** A builder holding prefix as given, with nothing added. */
    @JvmStatic
    fun builder(prefix: String): StringBuilder = StringBuilder(prefix)

    /** prefix followed by the current time in milliseconds, for names that must not repeat. */
    @JvmStatic
    fun uniqueName(prefix: String): StringBuilder = StringBuilder(prefix).append(System.currentTimeMillis())

    @JvmStatic
    fun appendTimestamp(prefix: String): StringBuilder = uniqueName(prefix)

    @JvmStatic
    fun concat(builder: StringBuilder, suffix: String): String = builder.append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, suffix: String): String = concat(builder, suffix)

    @JvmStatic
    fun concatStrings(builder: StringBuilder, suffix: String): String = concat(builder, suffix)

    /** Plain a + b + c; a "%d" stays for ffmpeg's numbered outputs. */
    @JvmStatic
    fun join(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun format(a: String, b: String, c: String): String = join(a, b, c)

    @JvmStatic
    fun readInt(editText: EditText?, exprName: String): Int =
        requireNotNull(editText) { exprName }.text.toString().toInt()

    /** Moves the thumb at index to value as a percent of total (value * scale / total). */
    @JvmStatic
    fun setThumbPercent(value: Float, scale: Float, total: Float, bar: RangeSeekBarView, index: Int) {
        bar.setThumbValue(index, value * scale / total)
    }

    @JvmStatic
    fun initRange(value: Float, scale: Float, total: Float, bar: RangeSeekBarView, index: Int) =
        setThumbPercent(value, scale, total, bar, index)

    @JvmStatic
    fun setSeekRange(value: Float, scale: Float, total: Float, bar: RangeSeekBarView, index: Int) =
        setThumbPercent(value, scale, total, bar, index)

    /** Reports message to the callback as an IOException, as the processors do. */
    @JvmStatic
    fun reportError(message: String, callback: SaveCallback) {
        callback.onError(IOException(message))
    }

    @JvmStatic
    fun notifyCallback(message: String, callback: SaveCallback) = reportError(message, callback)

    @JvmStatic
    fun notifyMessage(message: String, callback: SaveCallback) = reportError(message, callback)

    /** Shows the string resId as the light toast. */
    @JvmStatic
    fun showToast(context: Context, resId: Int, exprName: String, source: Context) {
        MediaUtils.MediaHelper.showLightToast(context, requireNotNull(source.getString(resId)) { exprName })
    }

    /** Title bar: back arrow (start). */
    @JvmStatic
    fun setBackVisible(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) {
        requireNotNull(title) { exprName }.isBackVisible = visible
    }

    /** Title bar: centre title. */
    @JvmStatic
    fun setTitleVisible(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) {
        requireNotNull(title) { exprName }.isTitleVisible = visible
    }

    /** Title bar: done button (end). */
    @JvmStatic
    fun setDoneVisible(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) {
        requireNotNull(title) { exprName }.isDoneVisible = visible
    }

    @JvmStatic
    fun showBackButton(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) = setBackVisible(title, exprName, visible)

    @JvmStatic
    fun showMenuButton(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) = setTitleVisible(title, exprName, visible)

    @JvmStatic
    fun showDoneButton(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) = setDoneVisible(title, exprName, visible)

    @JvmStatic
    fun setupTitleBarStart(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) = setBackVisible(title, exprName, visible)

    @JvmStatic
    fun setupTitleBarCenter(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) = setTitleVisible(title, exprName, visible)

    @JvmStatic
    fun setupTitleBarEnd(title: LayoutDarkTitleBinding?, exprName: String, visible: Boolean) = setDoneVisible(title, exprName, visible)
}
