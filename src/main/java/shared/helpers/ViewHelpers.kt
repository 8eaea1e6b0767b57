package shared.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.FileTypes
import app.callback.SafeClickListener
import app.databinding.AnimationEditBinding
import app.editor.adapter.ColorAdapter
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.DirectoryMediaListActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import java.io.File

/**
 * The app's small view and media helpers: debounced clicks, opening a history file on the screen
 * its type calls for, sizing the player, the colour rows and the network and URL checks.
 */
object ViewHelpers {

    /** Runs action on click, dropping repeated taps (SafeClickListener). */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(SafeClickListener(action = action))
    }

    fun View.tap(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    /** Makes the view (a title bar's back arrow) go back like the back key. */
    @JvmStatic
    fun setGoBackOnClick(view: View) {
        setOnSafeClickListener(view) { (it.context as Activity).onBackPressed() }
    }

    /**
     * Opens a history entry: a folder in the folder grid (images, or videos for split parts),
     * anything else in the share screen's preview as video, audio, gif or image.
     */
    @JvmStatic
    fun openHistoryFile(view: View, file: File) {
        val context = view.context
        val intent: Intent
        if (file.isDirectory) {
            val hasVideos = file.listFiles()?.any { FileTypes.isVideoFile(it.path) } == true
            intent = Intent(context, DirectoryMediaListActivity::class.java)
            intent.putExtra("output_path", file.path)
            intent.putExtra("media_type", if (hasVideos) "video" else "image")
        } else {
            val mediaType = when {
                FileTypes.hasExtension(file.path, listOf("gif")) -> "gif"
                FileTypes.isImageFile(file.path) -> "image"
                FileTypes.hasExtension(file.path, FileTypes.audioExtensions) -> "audio"
                else -> "video"
            }
            intent = Intent(context, ShareVideoActivity::class.java)
            intent.putExtra("video_uri", file.path)
            intent.putExtra("media_type", mediaType)
        }
        context.startActivity(intent)
    }

    /** Shows the "repeat after" row only when the animation repeats. */
    @JvmStatic
    fun setRepeatVisibility(binding: AnimationEditBinding, checkedId: Int) {
        binding.llRepeatAfter.visibility = if (checkedId == R.id.rb_multiple_time) View.VISIBLE else View.GONE
    }

    /**
     * Fills a horizontal colour row: position 0 is the picker entry, then the preset colours
     * (resource ids); mode tells the adapter whether it colours the background (1) or the text (2).
     */
    @JvmStatic
    fun setupColorList(recyclerView: RecyclerView, mode: Int) {
        val colors = arrayListOf(
            android.R.color.white, android.R.color.white, android.R.color.black,
            android.R.color.darker_gray, android.R.color.holo_red_light, android.R.color.holo_orange_light,
            android.R.color.holo_green_light, android.R.color.holo_blue_light, android.R.color.holo_purple,
            android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = ColorAdapter(recyclerView.context, colors, mode)
    }

    /**
     * Fits a portrait video into its container: the player may take the screen height less
     * marginPercent %, and never more than the video's own height.
     */
    @JvmStatic
    fun resizeVideoView(videoView: View, marginPercent: Int, videoHeight: Int, container: FrameLayout) {
        val screenHeight = videoView.resources.displayMetrics.heightPixels
        val height = minOf(videoHeight, screenHeight * (100 - marginPercent) / 100)
        container.layoutParams = container.layoutParams.also { it.height = height }
        videoView.layoutParams = videoView.layoutParams.also { it.height = FrameLayout.LayoutParams.MATCH_PARENT }
    }

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True for an http(s) address. */
    @JvmStatic
    fun isWebUrl(value: String): Boolean =
        value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)

    /** True for a drawable name (not a web address), which must go through toDrawableUri first. */
    @JvmStatic
    fun isDrawableName(value: String): Boolean = value.isNotBlank() && !isWebUrl(value.trim())

    @JvmStatic
    fun logError(message: String, throwable: Throwable) {
        Log.e("VideoEditor", message, throwable)
    }
}
