/*
 * Edits the video named by the "video_uri" extra against a background clip, which comes either
 * from the "background_uri" extra or from the picker opened with request code 102. onCreate probes
 * that video once to set hasAudioTrack, then hands player preparation, seek and apply events to
 * listener objects that each hold this activity. A picked video goes straight to
 * loadBackgroundVideo, while a picked image is first encoded by ffmpeg into a one-second mp4 that
 * onFileSaved loads once the task reports the "video_with_static_image" tag. backgroundVideoFrame
 * is lateinit, so it may only be read after loadBackgroundVideo has run once.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import app.ads.FileTypes
import app.databinding.StickerEditorBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.VfxApplyClickHandler
import app.editor.listeners.VfxPreparedListener
import app.editor.listeners.VfxSeekBarListener
import app.ui.media.BitmapCropUtils
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.StreamInformation
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.resizable_sticker.MotionView
import editor.animation.ExecutionCallback
import editor.animation.VideoConversionTask
import shared.helpers.ViewHelpers
import java.io.File

class VFXActivity : BaseActivity() {
    lateinit var binding: StickerEditorBinding

    /**
     * Set only when a background frame is portrait, so a landscape background leaves the previous
     * value in place.
     */
    var videoHeight: Int = 0
    var stickerWidth = 0
    var stickerHeight = 0

    lateinit var backgroundVideoFrame: Bitmap
    lateinit var foregroundVideoFrame: Bitmap

    var foregroundWidth = 0
    var foregroundHeight = 0

    /**
     * Path of the current background, set from the picker result or from the "background_uri"
     * extra.
     */
    var mediaPath: String = ""
    var isProcessing: Boolean = false
    /**
     * True when the picked background was an image that had to be converted into a clip first.
     */
    var isImageInput = false
    var chromaKeyColor = "00C853"
    /**
     * Holds the path of the converted clip that onFileSaved hands to loadBackgroundVideo.
     */
    var pendingPath = ""
    var hasAudioTrack: Boolean = true
    var isSaving = false

    /**
     * Scrolling is turned off while a sticker is being dragged so the scroll view does not take
     * the gesture, and is turned back on when the touch ends.
     */
    var stickerTouchListener: MotionView.OnStickerTouchListener =
        object : MotionView.OnStickerTouchListener {
            override fun onStickerTouchStart() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStickerTouchEnd() {
                binding.scrollView.setScrollingEnabled(true)
            }
        }

    val addBackgroundClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view.id == R.id.ll_add_background_video) {
            // This request code must stay equal to the one checked in onActivityResult, or the
            // picked file is never loaded.
            openVideoOrImagePicker(102)
        }
    }

    /**
     * Points the player at the path, then grabs one frame through MediaMetadataRetriever to learn
     * the background's shape; the retriever is released before any layout work.
     */
    fun loadBackgroundVideo(path: String) {
        binding.videoView.setVideoPath(path)
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)

        // If the retriever returns no frame, the !! throws, so the path must be decodable media.
        backgroundVideoFrame = retriever.frameAtTime!!
        retriever.release()

        // For example, a 1080x1920 frame stores 1920 and resizes the player, while a 1920x1080
        // frame leaves the view size unchanged.
        if (backgroundVideoFrame.height > backgroundVideoFrame.width) {
            videoHeight = backgroundVideoFrame.height
            ViewHelpers.resizeVideoView(binding.videoView, 40, videoHeight, binding.flPlayer)
        }
        binding.setVisible(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 matches the request code given to openVideoOrImagePicker.
        // Only the first Uri in the selection list is used.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            mediaPath = BitmapCropUtils.getPathFromUri(this, data!!.getParcelableArrayListExtra<Parcelable>("extra_result_selection")!![0] as Uri)
            // A path that is neither a video nor an image file matches no branch and is silently
            // ignored.
            if (FileTypes.isVideoFile(mediaPath)) {
                isImageInput = false
                loadBackgroundVideo(mediaPath)
            } else if (FileTypes.isImageFile(mediaPath)) {
                isImageInput = true
                showProgressDialog()
                val conversionTask =
                    VideoConversionTask(this)
                conversionTask.inputFile = File(mediaPath)
                conversionTask.outputDirPath = MediaUtils.MediaHelper.getAppDirPath(this)
                conversionTask.outputFileName =
                    ScreenHelpers.concat(
                        ScreenHelpers.uniqueName("Temp"),
                        ".mp4"
                    )
                // Passed to ffmpeg's -t option, so the generated clip lasts one second.
                conversionTask.duration = 1
                // Routes the task's result to onFileSaved on this activity.
                conversionTask.saveCallback = this
                val inputFile = conversionTask.inputFile
                // A missing or unreadable input is reported through the callback and the method
                // returns before ffmpeg runs.
                if (inputFile == null || !inputFile.exists()) {
                    ScreenHelpers.reportError(
                        "File not exists",
                        conversionTask.saveCallback!!
                    )
                    return
                }
                if (!inputFile.canRead()) {
                    ScreenHelpers.reportError(
                        "Can't read the file. Missing permission?",
                        conversionTask.saveCallback!!
                    )
                    return
                }
                // The log callback is global to the ffmpeg library, so installing it here replaces
                // any earlier one.
                Config.enableLogCallback(
                    ExecutionCallback(conversionTask)
                )
                conversionTask.outputFile = MediaUtils.MediaHelper.getFileInFolder(
                    conversionTask.outputDirPath,
                    conversionTask.outputFileName
                )
                // -loop 1 repeats the single image as a stream and -y overwrites an existing
                // output; the pad filter rounds width and height up to even numbers for libx264,
                // so a 1081x720 image becomes 1082x720.
                val command = arrayOf(
                    "-y",
                    "-loop",
                    "1",
                    "-i",
                    conversionTask.inputFile!!.path,
                    "-c:v",
                    "libx264",
                    "-vf",
                    "pad=ceil(iw/2)*2:ceil(ih/2)*2",
                    "-t",
                    conversionTask.duration.toString(),
                    conversionTask.outputLocation().path
                )
                // This tag must match the check in onFileSaved, or the converted clip is never
                // loaded.
                conversionTask.execute(command, "video_with_static_image")
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_vfx)
        //ADS
        AdManager.showInterstitialAfterClicks()

        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        binding.darkTitle.tvCenterTitle.setText(getString(R.string.title_chorma_key))
        binding.setLifecycleOwner(this)
        binding.setClickListener(addBackgroundClickListener)
        // The !! throws if the activity was started without a "video_uri" extra.
        this.videoUri = intent.getStringExtra("video_uri")!!

        // If probing yields nothing, onCreate stops here, so none of the listeners below are
        // attached.
        val mediaInformation = probeOrClose(this.videoUri) ?: return
        var audioStream: StreamInformation? = null
        // hasAudioTrack stays true if any stream has type "audio", and becomes false only
        // when none does.
        for (stream in mediaInformation.streams) {
            if (stream.type == "audio") {
                audioStream = stream
            }
        }

        if (audioStream == null) {
            this.hasAudioTrack = false
        }

        //ADS
        AdManager.loadBanner(binding.adView, this)

        binding.videoView.setOnPreparedListener(
            VfxPreparedListener(activity = this)
        )

        binding.mv.setOnStickerTouchEvent(stickerTouchListener)
        binding.isb.setOnSeekChangeListener(VfxSeekBarListener(activity = this))

        ViewHelpers.setOnSafeClickListener(binding.darkTitle.tvDone, VfxApplyClickHandler(activity = this))

        // A background picked on SelectVFXBackgroundActivity comes with the start.
        intent.getStringExtra("background_uri")?.let {
            mediaPath = it
            loadBackgroundVideo(it)
        }
    }

    /** The image background, turned into a clip, plays as the background video. */
    override fun onFileSaved(convertedFile: File, type: String) {
        super.onFileSaved(convertedFile, type)
        // Other save types only reach the base implementation.
        if (type == "video_with_static_image") {
            pendingPath = convertedFile.path
            loadBackgroundVideo(pendingPath)
        }
    }
}
