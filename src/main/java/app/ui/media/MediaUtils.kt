/*
 * Gathers media helpers for the editor screens: formatting of dates, durations and file sizes,
 * folder paths under external storage, toasts, video view wiring, thumbnails, and the hand-off to
 * the share screens. The top-level functions of MediaUtils forward to the nested MediaHelper
 * object, so callers reach the same code by either name. The path helpers create their folders as
 * a side effect. For every type except "gif", shareFile scans the output into the media store
 * before it opens the next screen. No state is kept between calls: each call builds its own
 * formatter, intent, toast or Fresco controller.
 */
package app.ui.media

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.videoview.UniversalMediaController
import com.rennotec.video.editor.custom.videoview.UniversalVideoView
import com.rennotec.video.editor.view.ui.DirectoryMediaListActivity
import com.rennotec.video.editor.view.ui.ShareSplittedVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

import app.ads.FileTypes
import app.databinding.DarkToastBinding
import app.databinding.ToastBinding

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.concurrent.TimeUnit

object MediaUtils {
    @JvmStatic
    fun formatDate(millis: Long): String {
        // A new SimpleDateFormat is built on each call with the default locale and time zone, so
        // month names and the calendar day follow device settings; millis are epoch milliseconds.
        val date = Date(millis)
        return SimpleDateFormat("MMM dd, yyyy").format(date)
    }

    // Callers use both MediaUtils.x and MediaUtils.MediaHelper.x for these; MediaHelper holds them.
    @JvmStatic fun formatShortTime(msec: Int) = MediaHelper.formatShortTime(msec)
    @JvmStatic fun formatFileSize(size: Long) = MediaHelper.formatFileSize(size)
    @JvmStatic fun getMediaDirPath(context: Context) = MediaHelper.getMediaDirPath(context)
    @JvmStatic fun getAppDirPath(context: Context) = MediaHelper.getAppDirPath(context)
    @JvmStatic fun showLightToast(context: Context, text: String) = MediaHelper.showLightToast(context, text)
    @JvmStatic fun showDarkToast(context: Context, text: String) = MediaHelper.showDarkToast(context, text)
    @JvmStatic fun setupVideoView(videoView: UniversalVideoView, controller: UniversalMediaController, videoPath: String) =
        MediaHelper.setupVideoView(videoView, controller, videoPath)

    object MediaHelper {
        /**
         * Formats the given duration (in seconds) to a string suitable for display.
         * Format is HH:MM:SS
         *
         * @param seconds - duration to format
         * @return formatted string
         */
        fun formatHms(seconds: Int): String {
            // Integer division truncates each part: 3725 seconds gives 3725 / 3600 = 1 hour, 125 /
            // 60 = 2 minutes and 5 seconds, printed as "01:02:05"; hours above 99 simply widen the
            // first field.
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val secs = seconds % 60
            return String.format("%02d:%02d:%02d", hours, minutes, secs)
        }

        /**
         * Create duration string from millisecond
         *
         * @param millis - Milliseconds to get string from
         * @return String display the duration
         */
        fun formatElapsedHms(millis: Long): String {
            // Each field subtracts the whole larger units already counted: 3,725,000 ms gives 1
            // hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so "01:02:05"; leftover
            // milliseconds are dropped.
            return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis)))
        }

        @JvmStatic
        fun formatFileSize(size: Long): String {
            // Zero and negative sizes return "0" with no unit, which also keeps log10 away from
            // zero or negative input.
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The unit index is floor(log base 1024 of size): 1536 gives about 1.06, so index 1,
            // and 1536 / 1024 prints as "1.5 KB"; 1023 gives about 0.9999, stays at index 0 and
            // prints as "1,023 B".
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            // At most two decimals are kept, and grouping and decimal separators come from the
            // default locale.
            val formatter = DecimalFormat("#,##0.##")
            return formatter.format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
        }

        @JvmStatic
        fun getMediaDirPath(context: Context): String {
            // The path is the external storage root, then the app_name string, then a Media
            // folder, and it ends in a separator so callers can append a file name directly.
            val mediaPath = Environment.getExternalStorageDirectory().toString() + File.separator +
                    context.getString(R.string.app_name) + File.separator + "Media" + File.separator
            val mediaFolder = File(mediaPath)
            // mkdirs also creates any missing parents, so the app_name folder appears here even if
            // getAppDirPath was never called.
            if (!mediaFolder.exists()) {
                mediaFolder.mkdirs()
            }
            return mediaPath
        }

        // Makes sure the folder exists but only builds the File object; the file itself is not
        // created, so callers must write it themselves.
        fun getFileInFolder(folder: String, fileName: String): File {
            val mediaFolder = File(folder)
            if (!mediaFolder.exists()) {
                mediaFolder.mkdirs()
            }
            val filePath: String = mediaFolder.path + File.separator + fileName
            return File(filePath)
        }

        /** Resolves a picked content or file Uri to a file path. */
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String = BitmapCropUtils.getPathFromUri(context, uri)

        // Same layout as getMediaDirPath one level up, the app_name folder itself, again ending in
        // a separator and created on demand.
        fun getAppDirPath(context: Context): String {
            val mediaPath = Environment.getExternalStorageDirectory().toString() + File.separator +
                    context.getString(R.string.app_name) + File.separator
            val mediaFolder = File(mediaPath)
            if (!mediaFolder.exists()) {
                mediaFolder.mkdirs()
            }
            return mediaPath
        }

        // Takes milliseconds and drops the remainder: 65,000 gives "01:05", while 3,725,000
        // reaches the hours branch as "1:02:05" with the hour unpadded.
        fun formatShortTime(msec: Int): String {
            val totalSeconds = msec / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            // A fresh Formatter is needed per call because Formatter appends to its buffer, so a
            // reused one would return earlier results joined with the new one.
            val formatBuilder = Formatter()
            val timeStr: String = if (hours > 0) {
                formatBuilder.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatBuilder.format("%02d:%02d", minutes, seconds).toString()
            }
            return timeStr
        }

        fun setupVideoView(universalVideoView: UniversalVideoView,
                           universalMediaController: UniversalMediaController,
                           videoPath: String) {
            // Wires the view in this order: source path, a prepared listener that seeks to 100,
            // the controller, then a completion listener that tells the controller playback ended.
            universalVideoView.setVideoPath(videoPath)

            universalVideoView.setOnPreparedListener(VideoPreparedListener(universalVideoView))
            universalVideoView.setMediaController(universalMediaController)
            // Shows the controller right after attaching it, passing 2000 to its show method.
            universalMediaController.show(2000)
            universalVideoView.setOnCompletionListener(MediaCompletionListener(universalMediaController))
        }

        @JvmStatic
        fun showLightToast(context: Context, text: String) {
            // Inflates the data-binding toast layout and sets its text variable; the root then
            // serves as a custom toast view shown for the long duration.
            val toastBinding = ToastBinding.inflate(LayoutInflater.from(context))
            toastBinding.text = text
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastBinding.root
            toast.show()
        }

        // Passes one path with both video and image MIME types and a null callback, so the caller
        // is never told when scanning finishes.
        fun scanMedia(filePath: File, context: Context) {
            // scan it so it appears in the Media Store
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath.path),
                arrayOf("video/*", "image/*"),
                null
            )
        }

        /**
         * Loads a thumbnail for the given file
         *
         * @param simpleDraweeView - view to load the thumbnail into
         * @param file             - file to show
         */
        fun loadThumbnail(simpleDraweeView: SimpleDraweeView, file: File) {
            // Checks run in this order: directory, playable video, audio extension, image, then
            // anything else. A video file that fails the playable check falls through to the later
            // branches.
            if (file.isDirectory) {
                val hierarchy = GenericDraweeHierarchyBuilder(simpleDraweeView.context.resources)
                    .setPlaceholderImage(R.drawable.folder)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build()
                // setOldController lets Fresco reuse the view's existing controller; with no image
                // request nothing is fetched, so only the folder placeholder of the new hierarchy
                // shows.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.controller)
                    .build()
                simpleDraweeView.controller = controller
                simpleDraweeView.hierarchy = hierarchy
            } else if (FileTypes.isVideoFile(file.path) &&
                BitmapCropUtils.isPlayableVideo(simpleDraweeView.context, file.path)
            ) {
                // The decode is resized to a square whose side is the _50sdp dimension. Local
                // thumbnail previews are on, and FULL_FETCH as the lowest level lets the request
                // go all the way to decoding the file.
                val size: Int = simpleDraweeView.resources.getDimension(R.dimen._50sdp).toInt()
                val request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setProgressiveRenderingEnabled(false)
                    .setResizeOptions(ResizeOptions(size, size))
                    .build()
                // Center crop fills the rounded square, a progress animation shows while the
                // thumbnail loads, and ic_video replaces it if loading fails.
                val hierarchy = GenericDraweeHierarchyBuilder(simpleDraweeView.context.resources)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setProgressBarImage(R.drawable.progress_animation)
                    .setProgressBarImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .setFailureImage(R.drawable.ic_video)
                    .setRoundingParams(RoundingParams().setCornersRadius(simpleDraweeView.resources.getDimension(R.dimen._3sdp)))
                    .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build()
                val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.controller)
                    .setImageRequest(request)
                    .build()
                simpleDraweeView.controller = controller
                simpleDraweeView.hierarchy = hierarchy
            } else if (file.path != null && FileTypes.hasExtension(file.path, FileTypes.audioExtensions)) {
                // Audio files get a static icon only; no frame or artwork is fetched.
                val hierarchy = GenericDraweeHierarchyBuilder(simpleDraweeView.context.resources)
                    .setPlaceholderImage(R.drawable.ic_audio)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build()
                val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.controller)
                    .build()
                simpleDraweeView.controller = controller
                simpleDraweeView.hierarchy = hierarchy
            } else if (FileTypes.isImageFile(file.path) || (file.path != null && FileTypes.hasExtension(
                    file.path,
                    FileTypes.imageExtensions
                ))
            ) {
                // setImageURI only swaps the controller, so the scale type, rounding or
                // placeholder left on this view's hierarchy by an earlier call stay in effect.
                simpleDraweeView.setImageURI(Uri.fromFile(file).toString())
            } else {
                // Anything unmatched shows the error drawable as its placeholder, and no fetch is
                // made.
                val hierarchy = GenericDraweeHierarchyBuilder(simpleDraweeView.context.resources)
                    .setPlaceholderImage(R.drawable.error)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build()
                val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.controller)
                    .build()
                simpleDraweeView.controller = controller
                simpleDraweeView.hierarchy = hierarchy
            }
        }

        @JvmStatic
        fun shareFile(type: String, convertedFile: File, context: Context) {
            // type selects the next screen. "multiple_video" and "images" scan the file, open
            // their screen and finish the current activity, so for them context must be an
            // AppCompatActivity. "gif" opens the share screen without scanning or finishing. Any
            // other value is handled as a single video.
            if (type == "multiple_video") {
                scanMedia(convertedFile, context)
                val intent = Intent(context, ShareSplittedVideoActivity::class.java)
                // These two branches put the path under "output_path", while the
                // ShareVideoActivity branches use "video_uri".
                intent.putExtra("output_path", convertedFile.path)
                intent.putExtra("media_type", "video")
                context.startActivity(intent)
                (context as AppCompatActivity).finish()
            } else if (type == "images") {
                scanMedia(convertedFile, context)
                val intent = Intent(context, DirectoryMediaListActivity::class.java)
                intent.putExtra("output_path", convertedFile.path)
                intent.putExtra("media_type", "image")
                // after_process is set on every branch except multiple_video.
                intent.putExtra("after_process", true)
                context.startActivity(intent)
                (context as AppCompatActivity).finish()
            } else if (type == "gif") {
                val intent = Intent(context, ShareVideoActivity::class.java)
                intent.putExtra("video_uri", convertedFile.path)
                intent.putExtra("media_type", "gif")
                intent.putExtra("after_process", true)
                context.startActivity(intent)
            } else {
                scanMedia(convertedFile, context)
                val intent = Intent(context, ShareVideoActivity::class.java)
                intent.putExtra("video_uri", convertedFile.path)
                intent.putExtra("media_type", "video")
                intent.putExtra("after_process", true)
                context.startActivity(intent)
            }
        }

        fun showDarkToast(context: Context, text: String) {
            // Works like showLightToast but inflates the dark layout binding.
            val toastBinding = DarkToastBinding.inflate(LayoutInflater.from(context))
            toastBinding.text = text
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastBinding.root
            toast.show()
        }
    }
}
