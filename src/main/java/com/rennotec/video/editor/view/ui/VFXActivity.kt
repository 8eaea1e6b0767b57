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

    var videoHeight: Int = 0
    var stickerWidth = 0
    var stickerHeight = 0

    lateinit var backgroundVideoFrame: Bitmap
    lateinit var foregroundVideoFrame: Bitmap

    var foregroundWidth = 0
    var foregroundHeight = 0

    var mediaPath: String = ""
    var isProcessing: Boolean = false
    var isImageInput = false
    var chromaKeyColor = "00C853"
    var pendingPath = ""
    var hasAudioTrack: Boolean = true
    var isSaving = false

    /**
     * Turns off scrolling of the scroll view while a sticker is pressed, so a drag moves the
     * sticker rather than the page. Scrolling is turned back on when the sticker is released.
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
            openVideoOrImagePicker(102)
        }
    }

    /**
     * Shows the chosen video and grabs one frame from it to read its size. The !! throws if the
     * retriever returns no frame.
     */
    fun loadBackgroundVideo(str: String) {
        binding.videoView.setVideoPath(str)
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(str)

        backgroundVideoFrame = (retriever.frameAtTime)!!
        retriever.release()

        // Only portrait frames, where height is greater than width, resize the player. For
        // landscape or square video, videoHeight keeps its previous value.
        if (backgroundVideoFrame.height > backgroundVideoFrame.width) {
            videoHeight = backgroundVideoFrame.height
            ViewHelpers.resizeVideoView(binding.videoView, 40, videoHeight, binding.flPlayer)
        }
        binding.setVisible(true)
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // 102 matches the request code given to openVideoOrImagePicker, and -1 is Activity.RESULT_OK.
        // Only the first Uri in the selection list is used.
        if (i == 102 && i2 == -1) {
            mediaPath = BitmapCropUtils.getPathFromUri(this, intent!!.getParcelableArrayListExtra<Parcelable>("extra_result_selection")!![0] as Uri)
            if (FileTypes.isVideoFile(mediaPath)) {
                isImageInput = false
                loadBackgroundVideo(mediaPath)
            } else if (FileTypes.isImageFile(mediaPath)) {
                isImageInput = true
                val path = mediaPath
                showProgressDialog()
                val fFmpegTask =
                    VideoConversionTask(this)
                fFmpegTask.inputFile = File(path)
                fFmpegTask.outputDirPath = MediaUtils.MediaHelper.getAppDirPath(this)
                fFmpegTask.outputFileName =
                    ScreenHelpers.concat(
                        ScreenHelpers.uniqueName("Temp"),
                        ".mp4"
                    )
                // Passed to -t below, so the image becomes a clip that is 1 second long.
                fFmpegTask.duration = 1
                fFmpegTask.saveCallback = this
                val inputFile = fFmpegTask.inputFile
                if (inputFile == null || !inputFile.exists()) {
                    ScreenHelpers.reportError(
                        "File not exists",
                        fFmpegTask.saveCallback!!
                    )
                    return
                }
                val inputFile2 = fFmpegTask.inputFile!!
                if (!inputFile2.canRead()) {
                    ScreenHelpers.reportError(
                        "Can't read the file. Missing permission?",
                        fFmpegTask.saveCallback!!
                    )
                    return
                }
                // Set before execute, so the ExecutionCallback for this task is in place when the
                // command starts.
                Config.enableLogCallback(
                    ExecutionCallback(fFmpegTask)
                )
                fFmpegTask.outputFile = MediaUtils.MediaHelper.getFileInFolder(
                    fFmpegTask.outputDirPath,
                    fFmpegTask.outputFileName
                )
                // -y overwrites an existing output and -loop 1 repeats the single image as input.
                // The pad filter rounds width and height up to even values, which libx264 needs
                // for common pixel formats. For example, a 1081x721 image becomes 1082x722.
                val strArr = arrayOf(
                    "-y",
                    "-loop",
                    "1",
                    "-i",
                    fFmpegTask.inputFile!!.path,
                    "-c:v",
                    "libx264",
                    "-vf",
                    "pad=ceil(iw/2)*2:ceil(ih/2)*2",
                    "-t",
                    fFmpegTask.duration.toString(),
                    fFmpegTask.outputLocation().path
                )
                fFmpegTask.execute(strArr, "video_with_static_image")
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_vfx) as StickerEditorBinding
        //ADS
        AdManager.showInterstitialAfterClicks()

        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        val textView = binding.darkTitle.tvCenterTitle
        textView.setText(getString(R.string.title_chorma_key))
        binding.setLifecycleOwner(this)
        binding.setClickListener(addBackgroundClickListener)
        // The "video_uri" extra is required; the !! throws if it is missing.
        this.videoUri = intent.getStringExtra("video_uri")!!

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
        if (type == "video_with_static_image") {
            pendingPath = convertedFile.path
            loadBackgroundVideo(pendingPath)
        }
    }
}
