/*
 * Shows one media file with a row of share options, either straight from intent extras or after
 * running an FFmpeg job on it. With the "process_video" extra set, onCreate reads a VideoOperation
 * and a parcelable model from the intent, calls setMediaInfo, builds an argument array for that
 * operation and hands it to a processor stored in baseProcessor, whose callback is this activity.
 * onSuccess then records the output path, swaps the progress header for the share list and shows a
 * preview chosen by mediaType. Without that extra, setupPreview shows the given file at once, and
 * filePath decides which path the share actions send.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.rennotec.video.editor.R
import app.databinding.ShareListBinding
import app.ads.HistoryRefresh
import app.ads.NativeAdRenderer
import app.ads.NullAdListener
import app.ads.SilentAdListener
import app.ads.VideoOperation
import app.editor.model.AddWatermarkModel
import app.editor.model.BlurMaskModel
import app.editor.model.BoomerangModel
import app.editor.model.ChangeFormatModel
import app.editor.model.CompressAndResizeModel
import app.editor.model.CompressModel
import app.editor.model.CropVideoModel
import app.editor.model.CutVideoModel
import app.editor.model.ExtractAudioModel
import app.editor.model.ExtractGifModel
import app.editor.model.FastMotionModel
import app.editor.model.JoinVideoModel
import app.editor.model.MirrorVideoModel
import app.editor.model.MuteVideoModel
import app.editor.model.RemoveWatermarkModel
import app.editor.model.ResizeVideoModel
import app.editor.model.ReverseVideoModel
import app.editor.model.RotateVideoModel
import app.editor.model.SlowMotionModel
import app.editor.model.TrimVideoModel
import app.editor.model.VFXVideoModel
import app.video.editor.core.processor.AddWatermarkCallback
import app.video.editor.core.processor.AddWatermarkProcessor
import editor.animation.AnimationType
import editor.animation.GifQuality
import editor.animation.MirrorMode
import app.video.editor.core.processor.BlurMaskCallback
import app.video.editor.core.processor.BlurMaskProcessor
import app.video.editor.core.processor.BoomerangCallback
import app.video.editor.core.processor.BoomerangProcessor
import app.video.editor.core.processor.ChangeFormatCallback
import app.video.editor.core.processor.CutVideoCallback
import app.video.editor.core.processor.CutVideoProcessor
import editor.animation.EncodeSettings
import app.video.editor.core.processor.EncodeSettingsCallback
import editor.animation.ExportSettings
import editor.animation.ExportSettingsCallback
import app.video.editor.core.processor.ExtractAudioCallback
import app.video.editor.core.processor.ExtractAudioProcessor
import app.video.editor.core.processor.ExtractGifCallback
import app.video.editor.core.processor.ExtractGifProcessor
import app.video.editor.core.processor.FastMotionCallback
import app.video.editor.core.processor.FastMotionProcessor
import editor.animation.FfmpegArgBuilder
import app.video.editor.core.processor.JoinVideoCallback
import app.video.editor.core.processor.JoinVideoProcessor
import editor.animation.MediaOptions
import app.video.editor.core.processor.MirrorCallback
import app.video.editor.core.processor.MirrorProcessor
import app.video.editor.core.processor.MuteCallback
import app.video.editor.core.processor.MuteProcessor
import editor.animation.CompressProcessor
import app.video.editor.core.processor.RemoveWatermarkCallback
import app.video.editor.core.processor.RemoveWatermarkProcessor
import app.video.editor.core.processor.ResizeCallback
import app.video.editor.core.processor.ResizeProcessor
import app.video.editor.core.processor.ReverseCallback
import app.video.editor.core.processor.ReverseProcessor
import app.video.editor.core.processor.RotateCallback
import app.video.editor.core.processor.RotateProcessor
import app.video.editor.core.processor.SlowMotionCallback
import app.video.editor.core.processor.SlowMotionProcessor
import app.video.editor.core.processor.TrimVideoCallback
import app.video.editor.core.processor.TrimVideoProcessor
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.CancelShareDialogListener
import app.ui.media.MediaUtils
import app.ui.media.ShareOptions
import java.io.File
import java.io.IOException

/**
 * Acts as the callback for every processor it creates: each branch assigns `this` to the
 * processor's callback, so the file checks report to onError and results arrive in onSuccess
 * below.
 */
class ShareVideoActivity : BaseActivity() {

    /**
     * Holds "video", "audio", "image" or "gif"; onSuccess and setupPreview compare it by exact
     * string, and any other value leaves every viewer hidden.
     */
    var mediaType: String = ""
    var mediaMime: String = ""
    /**
     * Empty until onSuccess stores the path of the produced file.
     */
    var mediaPath: String = ""
    /**
     * Assigned first in onCreate; loadNativeAd, setMediaInfo and every viewer method read it, so
     * none of them may run before setContentView.
     */
    lateinit var binding: ShareListBinding
    /**
     * Assigned only on the processing path; onBackPressed reads it behind a processVideo check, so
     * the preview path never touches it.
     */
    lateinit var baseProcessor: MediaOptions
    /**
     * Read once in onCreate from the "process_video" extra, default false; it picks the branch
     * there and the file that filePath returns.
     */
    var processVideo = false
    /**
     * Set to true whenever a GIF is shown, on either path; nothing in this class resets it.
     */
    var gifMode = false
    // The file the share row sends: the output once processed, otherwise the previewed file.
    val filePath: String
        get() = if (processVideo) mediaPath else videoUri
    /**
     * While a job is running, back asks for confirmation instead of leaving. The positive button
     * hands the choice to CancelShareDialogListener with this activity, and the negative button
     * has no listener, so it only dismisses the dialog. In every other state back behaves as
     * usual.
     */
    override fun onBackPressed() {
        // The order of the && matters: baseProcessor is lateinit and only assigned when
        // processVideo is true, so checking the flag first avoids reading an unassigned property.
        if (processVideo && baseProcessor.isRunning) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.do_you_want_to_stop_processing))
            builder.setPositiveButton(android.R.string.yes, CancelShareDialogListener(this))
            builder.setNegativeButton(android.R.string.no, null)
            builder.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Receives the output path from the processor. It stores it, passes the file to scanMedia,
     * hides the progress header, fills the share list, raises HistoryRefresh.pending and then
     * shows the result in the viewer chosen by mediaType, loading the new file rather than the
     * input.
     */
    override fun onSuccess(mediaPath: String) {
        // The parameter shadows the property of the same name, so `this.` is what makes this write
        // go to the field.
        this.mediaPath = mediaPath
        MediaUtils.MediaHelper.scanMedia(File(mediaPath), this)
        binding.headerVisible = false
        binding.shares = ShareOptions.getShareOptions(this)
        // Only ever set to true here; nothing in this class clears it.
        HistoryRefresh.pending.set(true)
        // Audio output also goes to the video view, since the extract-audio branch sets mediaType
        // to "audio".
        if (mediaType == "video" || mediaType == "audio") {
            binding.frameVisible = true
            MediaUtils.MediaHelper.setupVideoView(binding.uvv, binding.umc, mediaPath)
        } else if (mediaType == "image") {
            binding.nativeAdVisible = true
            binding.sdv.setImageURI(Uri.fromFile(File(mediaPath)).toString())
        } else if (mediaType == "gif") {
            gifMode = true
            binding.nativeAdVisible = true
            val gifController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.fromFile(File(mediaPath)).toString())
                .setAutoPlayAnimations(true).build()
            binding.sdv.controller = gifController
        }
    }


    /**
     * Order matters: binding first, then the ad, the title bar and the mode flag. In processing
     * mode each branch follows one pattern: read the model from "media_process_object", call
     * setMediaInfo, load the duration of a source file, then configure and start a processor.
     * Click listeners are attached last on both paths.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ShareListBinding>(
            this,
            R.layout.activity_share_video
        )

        // Must follow setContentView because the renderer draws into binding.flNativeAd.
        loadNativeAd()
        binding.layoutDarkTitle.setIsShown(true)
        processVideo = intent.getBooleanExtra("process_video", false)
        if (processVideo) {
            binding.headerVisible = true
            // Handed over before any branch starts a processor.
            tvProgress = binding.tvProgress
            // Compared by equality against each VideoOperation constant in turn; an absent extra
            // or a value that no branch matches starts no job.
            val operation = intent.getSerializableExtra("operation_type")
            if (operation == VideoOperation.FAST_MOTION) {
                // `!!` throws if the model extra is absent, ending onCreate here.
                val model = intent.getParcelableExtra<FastMotionModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                // Every fixed branch measures its input file; applyVfxVideo instead measures
                // whichever of its two files it picks.
                this.loadVideoDuration(model.inputFilePath)
                // `also` runs the whole block, including execute, before its result is stored, so
                // baseProcessor holds this processor only once execute has returned.
                baseProcessor = FastMotionProcessor(this).also {
                    it.video = File(model.inputFilePath)
                    it.outputPath = model.outputPath
                    it.outputFileName = model.outputFileName
                    it.increaseSpeedBy = model.increaseSpeedBy
                    it.fastMotionStartTime = model.fastMotionStartTime
                    it.fastMotionEndTime = model.fastMotionEndTime
                    it.videoDuration = model.videoDuration
                    it.callback = this
                    // A file that does not exist also fails canRead, so for such a file the
                    // callback receives onError twice.
                    if (!it.video!!.exists()) {
                        it.callback!!.onError(IOException("File not exists"))
                    }
                    if (!it.video!!.canRead()) {
                        it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
                    }
                    // The log hook is global to the FFmpeg library: each branch replaces the
                    // previous one with a callback bound to its own processor.
                    Config.enableLogCallback(FastMotionCallback(it))
                    // Built before the arguments because the output path is their last element.
                    it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
                    // Splits the video into three ranges and speeds up only the middle one. With
                    // start 2, end 5, duration 10 and increaseSpeedBy 2: v1 covers 0–2 s, v2
                    // covers 2–5 s and setpts=1/2*(PTS-STARTPTS) shrinks it to 1.5 s, v3 covers
                    // 5–10 s, so the result lasts 8.5 s. Each audio piece is cut with the same
                    // bounds, and atempo=2 keeps a2 as long as v2; concat then joins the six
                    // pieces as three video/audio pairs.
                    val commands = arrayOf(
                        "-y", "-i", it.video!!.path, "-q:v", "2", "-filter_complex",
                        "[0:v]trim=0:${it.fastMotionStartTime},setpts=PTS-STARTPTS[v1];[0:v]trim=${it.fastMotionStartTime}:${it.fastMotionEndTime},setpts=1/${it.increaseSpeedBy}*(PTS-STARTPTS)[v2];[0:v]trim=${it.fastMotionEndTime}:${it.videoDuration},setpts=PTS-STARTPTS[v3];[0:a]atrim=0:${it.fastMotionStartTime},asetpts=PTS-STARTPTS[a1];[0:a]atrim=${it.fastMotionStartTime}:${it.fastMotionEndTime},asetpts=PTS-STARTPTS,atempo=${it.increaseSpeedBy}[a2];[0:a]atrim=${it.fastMotionEndTime}:${it.videoDuration},asetpts=PTS-STARTPTS[a3];[v1][a1][v2][a2][v3][a3]concat=n=3:v=1:a=1",
                        "-preset", "ultrafast", it.outputLocation.path
                    )
                    // The second argument is "video" in every branch of this class, whatever the
                    // output type.
                    it.execute(commands, "video")
                }
            } else if (operation == VideoOperation.ADD_WATERMARK) {
                // The model supplies position, timing and animation choice; xPos and yPos are used
                // directly only on an axis that stays still.
                val model = intent.getParcelableExtra<AddWatermarkModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                this.loadVideoDuration(model.inputFilePath)
                baseProcessor = AddWatermarkProcessor(this).also {
                    it.video = File(model.inputFilePath)
                    it.outputPath = model.outputPath
                    it.outputFileName = model.outputFileName
                    it.watermarkImagePath = model.watermarkImagePath
                    it.xPos = model.xPos
                    it.yPos = model.yPos
                    it.startDelay = model.startDelay
                    it.duration = model.duration
                    it.repeatAfter = model.repeatAfter
                    it.animationType = model.selectedAnimationType
                    it.animationFor = model.animationFor
                    it.callback = this
                    if (!it.video!!.exists()) {
                        it.callback!!.onError(IOException("File not exists"))
                    }
                    if (!it.video!!.canRead()) {
                        it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
                    }
                    Config.enableLogCallback(AddWatermarkCallback(it))
                    it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
                    // Ten slots, each filled below; slot 8 holds the overlay filter and slot 9 the
                    // output.
                    val command = Array(10) { "" }
                    command[0] = "-y"
                    command[1] = "-i"
                    command[2] = it.video!!.path
                    command[3] = "-i"
                    command[4] = it.watermarkImagePath
                    command[5] = "-vcodec"
                    command[6] = "libx264"
                    command[7] = "-filter_complex"

                    // The watermark moves across the frame over `duration` seconds and repeats every `duration + repeatAfter` seconds
                    command[8] = when(it.animationType) {

                        // Fixed position at xPos, yPos for the whole video, with no
                        // animationSuffix.
                        AnimationType.STATIC -> {

                            "overlay=${it.xPos}:${it.yPos}"

                        }

                        // Worked example with W 1280, w 200, duration 4, repeatAfter 2 and
                        // startDelay 1: the speed is (1280+200)/4 = 370 px/s; at t=1 x is -200,
                        // just off the left edge; at t=5 it is 1280, just off the right edge; from
                        // t=5 to 7 it keeps growing beyond the frame; at t=7 the mod wraps and the
                        // pass restarts. Before t=1 the expression yields NAN instead of a
                        // position.
                        AnimationType.MOVE_FROM_LEFT -> {

                            "overlay=x='if(gte(t-${it.startDelay},0), ((W+w)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})-w, NAN)':y=${it.yPos}${it.animationSuffix()}"

                        }

                        // Mirror of the left case: x starts at W, just past the right edge, and
                        // falls by (W+w)/duration per second until it reaches -w.
                        AnimationType.MOVE_FROM_RIGHT -> {

                            "overlay=x='if(gte(t-${it.startDelay},0), -((W+w)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})+W, NAN)':y=${it.yPos}${it.animationSuffix()}"

                        }

                        // Same timing as the horizontal cases, applied to y: it starts at -h above
                        // the frame and reaches H, while x stays at xPos.
                        AnimationType.MOVE_FROM_TOP -> {

                            "overlay=x=${it.xPos}:y='if(gte(t-${it.startDelay},0), ((H+h)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})-h, NAN)'${it.animationSuffix()}"

                        }

                        // Starts at H below the frame and rises to -h; x stays at xPos.
                        AnimationType.MOVE_FROM_BOTTOM -> {

                            "overlay=x=${it.xPos}:y='if(gte(t-${it.startDelay},0), -((H+h)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})+H, NAN)'${it.animationSuffix()}"

                        }

                        // Combines the left and top expressions, so the watermark travels
                        // diagonally from the top-left corner toward the bottom-right one, with
                        // both axes sharing one period.
                        AnimationType.MOVE_FROM_TOP_LEFT -> {

                            "overlay=x='if(gte(t-${it.startDelay},0), ((W+w)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})-w, NAN)':y='if(gte(t-${it.startDelay},0), ((H+h)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})-h, NAN)'${it.animationSuffix()}"

                        }

                        // Right-to-left x combined with top-to-bottom y.
                        AnimationType.MOVE_FROM_TOP_RIGHT -> {

                            "overlay=x='if(gte(t-${it.startDelay},0), -((W+w)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})+W, NAN)':y='if(gte(t-${it.startDelay},0), ((H+h)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})-h, NAN)'${it.animationSuffix()}"

                        }

                        // Left-to-right x combined with bottom-to-top y.
                        AnimationType.MOVE_FROM_BOTTOM_LEFT -> {

                            "overlay=x='if(gte(t-${it.startDelay},0), ((W+w)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})-w, NAN)':y='if(gte(t-${it.startDelay},0), -((H+h)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})+H, NAN)'${it.animationSuffix()}"

                        }

                        // Right-to-left x combined with bottom-to-top y, ending past the top-left
                        // corner.
                        AnimationType.MOVE_FROM_BOTTOM_RIGHT -> {

                            "overlay=x='if(gte(t-${it.startDelay},0), -((W+w)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})+W, NAN)':y='if(gte(t-${it.startDelay},0), -((H+h)/${it.duration})*mod(t-${it.startDelay},${it.duration + it.repeatAfter})+H, NAN)'${it.animationSuffix()}"

                        }

                    }

                    // FFmpeg takes the trailing argument as the output file.
                    command[9] = it.outputLocation.path

                    it.execute(command, "video")
                }
            } else if (operation == VideoOperation.REMOVE_WATERMARK) {
                // Removes a rectangle with FFmpeg's delogo filter, which fills the area from the
                // pixels around it; the rectangle comes from the model as x, y, width and height.
                val model = intent.getParcelableExtra<RemoveWatermarkModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                this.loadVideoDuration(model.inputFilePath)
                baseProcessor = RemoveWatermarkProcessor(this).also {
                    it.video = File(model.inputFilePath)
                    it.outputPath = model.outputPath
                    it.outputFileName = model.outputFileName
                    it.xPos = model.xPos
                    it.yPos = model.yPos
                    it.width = model.width
                    it.height = model.height
                    it.callback = this
                    if (!it.video!!.exists()) {
                        it.callback!!.onError(IOException("File not exists"))
                    }
                    if (!it.video!!.canRead()) {
                        it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
                    }
                    Config.enableLogCallback(RemoveWatermarkCallback(it))
                    it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
                    val commands = Array(8) { "" }
                    commands[0] = "-y"
                    commands[1] = "-i"
                    commands[2] = it.video!!.path
                    commands[3] = "-vcodec"
                    commands[4] = "libx264"
                    commands[5] = "-vf"
                    commands[6] = "delogo=x=${it.xPos}:y=${it.yPos}:w=${it.width}:h=${it.height}"
                    commands[7] = it.outputLocation.path
                    it.execute(commands, "video")
                }
            } else if (operation == VideoOperation.COMPRESS) {
                // Unlike the other branches, no log callback or argument array is built here: the
                // processor receives the file, target and bitrate, and compress() starts the job.
                val model = intent.getParcelableExtra<CompressModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                this.loadVideoDuration(model.inputFilePath)
                baseProcessor = CompressProcessor(this).also {
                    it.file = File(model.inputFilePath)
                    it.outputPath = model.outputPath
                    it.outputFileName = model.outputFileName
                    it.bitrate = model.bitrate
                    it.callback = this
                    it.compress()
                }
            } else if (operation == VideoOperation.COMPRESS_AND_RESIZE) {
                // Same processor as plain compression, with width and height also set before
                // compress().
                val model = intent.getParcelableExtra<CompressAndResizeModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                this.loadVideoDuration(model.inputFilePath)
                baseProcessor = CompressProcessor(this).also {
                    it.file = File(model.inputFilePath)
                    it.outputPath = model.outputPath
                    it.outputFileName = model.outputFileName
                    it.bitrate = model.bitrate
                    it.width = model.width
                    it.height = model.height
                    it.callback = this
                    it.compress()
                }
            } else if (operation == VideoOperation.SLOW_MOTION) {
                val model = intent.getParcelableExtra<SlowMotionModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                this.loadVideoDuration(model.inputFilePath)
                baseProcessor = SlowMotionProcessor(this).also {
                    it.video = File(model.inputFilePath)
                    it.outputPath = model.outputPath
                    it.outputFileName = model.outputFileName
                    it.slowDownBy = model.slowDownBy
                    it.fastMotionStartTime = model.fastMotionStartTime
                    it.fastMotionEndTime = model.fastMotionEndTime
                    // The field names repeat the fast-motion ones; here they bound the range that
                    // gets slowed down.
                    it.videoDuration = model.videoDuration
                    it.callback = this
                    if (!it.video!!.exists()) {
                        it.callback!!.onError(IOException("File not exists"))
                    }
                    if (!it.video!!.canRead()) {
                        it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
                    }
                    Config.enableLogCallback(SlowMotionCallback(it))
                    it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
                    // Audio tempo chain matching the slow-down factor
                    val audio = when (it.slowDownBy) {
                        // atempo=0.5 halves the audio speed, matching setpts=2 on the video.
                        2 -> {
                            "atempo=0.5[a2]"
                        }
                        // Chained atempo factors multiply: 0.5 * 0.6666667 = 1/3, the inverse of
                        // setpts=3 (one atempo takes no less than 0.5).
                        3 -> {
                            "atempo=0.5,atempo=0.6666667[a2]"
                        }
                        // 0.5 × 0.5 = 0.25, the inverse of setpts=4.
                        4 -> {
                            "atempo=0.5,atempo=0.5[a2]"
                        }
                        else -> {
                            ""
                        }
                    }
                    // Same three-range layout as fast motion, with the middle range stretched
                    // instead. With start 2, end 4, duration 10 and slowDownBy 2, the middle 2 s
                    // become 4 s and the output lasts 2 + 4 + 6 = 12 s. The audio string already
                    // ends with the [a2] label, which is why no label follows $audio here.
                    val commands = arrayOf(
                        "-y", "-i", it.video!!.path, "-q:v", "2", "-filter_complex",
                        "[0:v]trim=0:${it.fastMotionStartTime},setpts=PTS-STARTPTS[v1];[0:v]trim=${it.fastMotionStartTime}:${it.fastMotionEndTime},setpts=${it.slowDownBy}*(PTS-STARTPTS)[v2];[0:v]trim=${it.fastMotionEndTime}:${it.videoDuration},setpts=PTS-STARTPTS[v3];[0:a]atrim=0:${it.fastMotionStartTime},asetpts=PTS-STARTPTS[a1];[0:a]atrim=${it.fastMotionStartTime}:${it.fastMotionEndTime},asetpts=PTS-STARTPTS,$audio;[0:a]atrim=${it.fastMotionEndTime}:${it.videoDuration},asetpts=PTS-STARTPTS[a3];[v1][a1][v2][a2][v3][a3]concat=n=3:v=1:a=1",
                        "-preset", "ultrafast", it.outputLocation.path
                    )
                    it.execute(commands, "video")
                }
            } else if (operation == VideoOperation.JOIN_VIDEO) {
                val model = intent.getParcelableExtra<JoinVideoModel>("media_process_object")!!
                // Every operation reuses title_share_video; only the media type and MIME differ
                // between branches.
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                joinVideos(model)
            } else if (operation == VideoOperation.CUT_VIDEO) {
                val model = intent.getParcelableExtra<CutVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                cutVideo(model)
            } else if (operation == VideoOperation.TRIM_VIDEO) {
                val model = intent.getParcelableExtra<TrimVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                trimVideo(model)
            } else if (operation == VideoOperation.EXTRACT_AUDIO) {
                val model = intent.getParcelableExtra<ExtractAudioModel>("media_process_object")!!
                setMediaInfo("audio", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                extractAudio(model)
            } else if (operation == VideoOperation.BOOMERANG) {
                val model = intent.getParcelableExtra<BoomerangModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                boomerangVideo(model)
            } else if (operation == VideoOperation.EXTRACT_GIF) {
                val model = intent.getParcelableExtra<ExtractGifModel>("media_process_object")!!
                setMediaInfo("gif", "image/*", model.inputFilePath, getString(R.string.title_share_video))
                extractGif(model)
            } else if (operation == VideoOperation.BLUR_MASK) {
                val model = intent.getParcelableExtra<BlurMaskModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                blurMaskVideo(model)
            } else if (operation == VideoOperation.CROP_VIDEO) {
                val model = intent.getParcelableExtra<CropVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                cropVideo(model)
            } else if (operation == VideoOperation.CHANGE_FORMAT) {
                val model = intent.getParcelableExtra<ChangeFormatModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                changeFormat(model)
            } else if (operation == VideoOperation.ROTATE_VIDEO) {
                val model = intent.getParcelableExtra<RotateVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                rotateVideo(model)
            } else if (operation == VideoOperation.MIRROR_VIDEO) {
                val model = intent.getParcelableExtra<MirrorVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                mirrorVideo(model)
            } else if (operation == VideoOperation.RESIZE_VIDEO) {
                val model = intent.getParcelableExtra<ResizeVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                resizeVideo(model)
            } else if (operation == VideoOperation.REVERSE_VIDEO) {
                val model = intent.getParcelableExtra<ReverseVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                reverseVideo(model)
            } else if (operation == VideoOperation.MUTE_VIDEO) {
                val model = intent.getParcelableExtra<MuteVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                muteVideo(model)
            } else if (operation == VideoOperation.VFX_VIDEO) {
                val model = intent.getParcelableExtra<VFXVideoModel>("media_process_object")!!
                setMediaInfo("video", "video/*", model.inputFilePath, getString(R.string.title_share_video))
                applyVfxVideo(model)
            }
        } else {
            // The file is already final, so the share list appears at once and no header is shown.
            binding.shares = ShareOptions.getShareOptions(this)
            // Both extras use `!!`: launching this mode without them throws.
            mediaType = intent.getStringExtra("media_type")!!
            videoUri = intent.getStringExtra("video_uri")!!
            // Runs after videoUri is set because setupPreview loads from it.
            setupPreview()
        }

        // Runs on both paths; on the processing path the listeners are attached while the job is
        // still running.
        setClickListeners()
    }

    /**
     * Requests one native ad and hands it to NativeAdRenderer, which draws into flNativeAd.
     */
    private fun loadNativeAd() {

        val builder = AdLoader.Builder(this, getString(R.string.native_ad_id))
        builder.forUnifiedNativeAd(NativeAdRenderer(this, binding.flNativeAd))
        builder.withAdListener(SilentAdListener())
        // Video content inside the native ad starts without sound.
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
            .build()
        builder.withNativeAdOptions(adOptions)

        // loadAd returns at once; the ad, if one is served, reaches the renderer later.
        builder.withAdListener(NullAdListener()).build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the file named by videoUri, treated as a local file path, and sets mediaMime and the
     * title to match mediaType. The type strings are the same ones onSuccess checks.
     */
    fun setupPreview() {
        if (mediaType == "video" || mediaType == "audio") {
            binding.frameVisible = true
            mediaMime = "video/*"
            binding.layoutDarkTitle.tvCenterTitle.text = getString(R.string.title_share_video)
            // The video view receives the path as given, while the image branches wrap it with
            // Uri.fromFile first.
            MediaUtils.MediaHelper.setupVideoView(binding.uvv, binding.umc, videoUri)
        } else if (mediaType == "image") {
            binding.nativeAdVisible = true
            mediaMime = "image/*"
            binding.layoutDarkTitle.tvCenterTitle.text = getString(R.string.title_share_video)
            binding.sdv.setImageURI(Uri.fromFile(File(videoUri)).toString())
        } else if (mediaType == "gif") {
            gifMode = true
            binding.nativeAdVisible = true
            mediaMime = "image/*"
            // GIFs get their own title string, title_share_gif, unlike the other types.
            binding.layoutDarkTitle.tvCenterTitle.text = getString(R.string.title_share_gif)
            binding.sdv.setImageURI(Uri.fromFile(File(videoUri)).toString())
            // The controller set here carries auto-play, so the GIF plays by itself in the drawee
            // view.
            val gifController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.fromFile(File(videoUri)).toString())
                .setAutoPlayAnimations(true).build()
            binding.sdv.controller = gifController
        }
    }

    /**
     * Each of the three views gets its own ShareActionListener built with a distinct index, 0 for
     * the left icon, 1 for the right icon and 2 for the full image, plus this activity.
     */
    fun setClickListeners() {
        binding.layoutDarkTitle.icLeft.setOnClickListener(ShareActionListener(0, this))
        binding.layoutDarkTitle.icRight.setOnClickListener(ShareActionListener(1, this))
        binding.imgFullImage.setOnClickListener(ShareActionListener(2, this))
    }

    /**
     * Concatenates every path in videoList into one file. The model's inputFilePath is used only
     * for the file checks and the duration; the inputs themselves come from videoList, and the
     * target size comes from the processor's own width and height, which this method does not set.
     */
    fun joinVideos(model: JoinVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = JoinVideoProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.videoList = model.videoList
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(JoinVideoCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            val command = ArrayList<String>()
            command.add("-y")
            val commandInput = ArrayList<String>()
            var commandFilterVideo = ""
            var commandFilterAudio = ""
            var commandFilterInputs = ""
            // Scale and pad every input to the same frame size before concatenating
            for ((index, path) in it.videoList.withIndex()) {
                // Inputs are added in list order, so index N in the filter below refers to FFmpeg
                // input N.
                commandInput.add("-i")
                commandInput.add(path)
                // Fits each input inside width×height keeping its aspect ratio, then centers it
                // with padding. For a 1280×720 target, a 1920×1080 input gets w = min(1280, 1280)
                // and h = min(720, 720) and no padding; a 720×1280 portrait input gets w =
                // min(405, 1280) = 405 and h = min(720, 2275.6) = 720, then pad offset x = (1280 −
                // 405)/2. The `\\,` becomes `\,` in the final string, so the filter parser keeps
                // the commas inside min(). fps=25, yuv420p and setsar=1 give every stream the same
                // format for concat.
                commandFilterVideo += "[$index:v]fps=25,scale=w=min(iw*${it.height}/ih\\,${it.width}):h=min(${it.height}\\,ih*${it.width}/iw), pad=w=${it.width}:h=${it.height}:x=(${it.width}-iw)/2:y=(${it.height}-ih)/2,format=yuv420p,setsar=1,setpts=PTS-STARTPTS[v$index];"
                // Every input is resampled to stereo 44100 Hz; [$index:a] refers to an audio
                // stream, so each file in the list needs one.
                commandFilterAudio += "[$index:a]aformat=channel_layouts=stereo:sample_rates=44100,asetpts=PTS-STARTPTS[a$index];"
                commandFilterInputs += "[v$index][a$index]"
            }
            command.addAll(commandInput)
            command.add("-filter_complex")
            // With three inputs the tail reads [v0][a0][v1][a1][v2][a2]concat=n=3:v=1:a=1[v][a].
            val commandFilter = commandFilterVideo + commandFilterAudio + commandFilterInputs + "concat=n="+ it.videoList.size +":v=1:a=1[v][a]"
            command.add(commandFilter)

            // Only the labelled concat outputs are written; +faststart moves the index to the
            // start of the file so playback can begin before the whole file has loaded.
            command.add("-map")
            command.add("[v]")
            command.add("-map")
            command.add("[a]")
            command.add("-c:v")
            command.add("libx264")
            command.add("-c:a")
            command.add("aac")
            command.add("-movflags")
            command.add("+faststart")
            command.add(it.outputLocation.path)

            val commands = command.toTypedArray()
            it.execute(commands, "video")
        }
    }

    fun cutVideo(model: CutVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = CutVideoProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.startTime = model.startTime
            it.endTime = model.endTime
            it.videoDuration = model.videoDuration
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(CutVideoCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // Keeps [0, startTime] and [endTime, videoDuration] and joins them
            val commands = arrayOf(
                "-y", "-i", it.video!!.path, "-vcodec", "libx264", "-filter_complex",
                "[0:v]split = 2[vcopy1][vcopy2],[vcopy1] trim=0:${it.startTime},setpts=PTS-STARTPTS[v1],[vcopy2] trim=${it.endTime}:${it.videoDuration},setpts=PTS-STARTPTS[v2],[0:a]asplit = 2[acopy1][acopy2],[acopy1] atrim=0:${it.startTime},asetpts=PTS-STARTPTS[a1],[acopy2]atrim=${it.endTime}:${it.videoDuration},asetpts=PTS-STARTPTS[a2],[v1] [a1] [v2] [a2] concat=n=2:v=1:a=1",
                it.outputLocation.path
            )
            // The filter removes the middle span; split and asplit make two copies of each stream
            // because one label can feed only one filter. With startTime 3, endTime 7 and
            // videoDuration 12, it keeps 0–3 s and 7–12 s, giving 8 s.
            it.execute(commands, "video")
        }
    }

    fun trimVideo(model: TrimVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = TrimVideoProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.startTime = model.startTime
            it.endTime = model.endTime
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(TrimVideoCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // -ss placed before -i is an input option, seeking before decoding; formatHms turns
            // each time into the text passed to -ss and -to.
            val commands = arrayOf(
                "-y", "-ss", MediaUtils.MediaHelper.formatHms(it.startTime), "-i", it.video!!.path,
                "-to", MediaUtils.MediaHelper.formatHms(it.endTime), "-vcodec", "libx264", it.outputLocation.path
            )
            it.execute(commands, "video")
        }
    }

    fun extractAudio(model: ExtractAudioModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = ExtractAudioProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.startTime = model.startTime
            it.endTime = model.endTime
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(ExtractAudioCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // -vn drops the video stream
            val commands = arrayOf(
                "-y", "-ss", it.startTime.toString(), "-to", it.endTime.toString(), "-i", it.video!!.path,
                "-vn", it.outputLocation.path
            )
            // Both -ss and -to sit before -i, so they limit the input range that is read; the
            // output file name decides which audio format FFmpeg writes.
            it.execute(commands, "video")
        }
    }

    fun boomerangVideo(model: BoomerangModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = BoomerangProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.startTime = model.startTime
            it.endTime = model.endTime
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(BoomerangCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // Alternates the clip with its reverse three times and speeds the result up
            val commands = arrayOf(
                "-y", "-ss", it.startTime.toString(), "-to", it.endTime.toString(), "-i", it.video!!.path,
                "-vcodec", "libx264", "-filter_complex",
                "[0:v]reverse,split=3[r1][r2][r3];[0:v][r1][0:v][r2][0:v][r3] concat=n=6:v=1,setpts=0.3*PTS[v]",
                "-an", "-map", "[v]", it.outputLocation.path
            )
            // A 2 s clip becomes six 2 s pieces, 12 s in all, and setpts=0.3*PTS plays them in 3.6
            // s. -an drops the audio, and -map [v] writes only the filter output.
            it.execute(commands, "video")
        }
    }

    fun extractGif(model: ExtractGifModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = ExtractGifProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.startTime = model.startTime
            it.endTime = model.endTime
            it.gifQuality = model.quality
            it.width = model.width
            it.height = model.height
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(ExtractGifCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // Any quality other than LOW and HIGH falls to the else branch. All three write 10
            // frames per second.
            val commands = when(it.gifQuality) {
                // No scaling here: frames keep the source size, and -gifflags -transdiff turns off
                // transparency-based frame differencing.
                GifQuality.LOW -> {
                    arrayOf(
                        "-y", "-ss", it.startTime.toString(), "-to", it.endTime.toString(), "-i", it.video!!.path,
                        "-gifflags", "-transdiff", "-r", "10", "-y", it.outputLocation.path
                    )
                }
                // split is needed because the scaled stream feeds both palettegen and paletteuse.
                GifQuality.HIGH -> {
                    // Generates a palette first for better colors
                    arrayOf(
                        "-y", "-ss", it.startTime.toString(), "-to", it.endTime.toString(), "-i", it.video!!.path,
                        "-vf", "fps=10,scale=${it.width}:${it.height}:flags=lanczos[x];[x]split[x1][x2]; [x1]palettegen[p];[x2][p]paletteuse",
                        "-r", "10", it.outputLocation.path
                    )
                }
                else -> {
                    // Scales to width×height and uses error-diffusion dithering without a
                    // generated palette.
                    arrayOf(
                        "-y", "-ss", it.startTime.toString(), "-to", it.endTime.toString(), "-i", it.video!!.path,
                        "-vf", "fps=10,scale=${it.width}:${it.height}:sws_dither=ed",
                        "-r", "10", "-y", it.outputLocation.path
                    )
                }
            }
            it.execute(commands, "video")
        }
    }

    fun blurMaskVideo(model: BlurMaskModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = BlurMaskProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.callback = this
            it.xPos = model.xPos
            it.yPos = model.yPos
            it.width = model.width
            it.height = model.height
            it.startTime = model.start
            it.endTime = model.end
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(BlurMaskCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // Blurs the cropped region and overlays it back between startTime and endTime
            val commands = arrayOf(
                "-y", "-i", it.video!!.path, "-filter_complex",
                "crop=${it.width}:${it.height}:${it.xPos}:${it.yPos},boxblur=25[fg];[0:v][fg]overlay=${it.xPos}:${it.yPos}:enable='between(t,${it.startTime},${it.endTime})'",
                "-vcodec", "libx264", it.outputLocation.path
            )
            // crop reads the first video stream implicitly, and the blurred patch is put back at
            // the same xPos, yPos, so it lines up with the area it was cut from. For a 100×50
            // region at (20, 30) with startTime 2 and endTime 6, only that patch looks blurred,
            // and only for t from 2 to 6.
            it.execute(commands, "video")
        }
    }

    /**
     * Uses ExportSettings as its processor and maps the model's xPos, yPos, width and height onto
     * its crop fields.
     */
    fun cropVideo(model: CropVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = ExportSettings(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.callback = this
            it.cropLeft = model.xPos
            it.cropTop = model.yPos
            it.cropWidth = model.width
            it.cropHeight = model.height
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(ExportSettingsCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // exact=0 lets crop round its values down to fit chroma subsampling instead of cutting
            // at the exact pixel.
            val commands = arrayOf(
                "-y", "-i", it.video!!.path, "-vcodec", "libx264", "-vf",
                "crop=${it.cropWidth}:${it.cropHeight}:${it.cropLeft}:${it.cropTop}:exact=0",
                it.outputLocation.path
            )
            it.execute(commands, "video")
        }
    }

    /**
     * Checks inputFile rather than video, and takes its arguments from buildArgs with the input
     * and output paths instead of an inline array.
     */
    fun changeFormat(model: ChangeFormatModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = FfmpegArgBuilder(this).also {
            it.inputFile = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.callback = this
            if (!it.inputFile!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.inputFile!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(ChangeFormatCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            val commands = it.buildArgs(it.inputFile!!.path, it.outputLocation.path)
            it.execute(commands, "video")
        }
    }

    fun rotateVideo(model: RotateVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = RotateProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.angle = model.angle
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(RotateCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // transpose=1 turns 90 degrees clockwise, transpose=2 turns 90 degrees counterclockwise
            val transposes = when (it.angle) {
                // 90 and −270 are the same turn.
                90, -270 -> {
                    "transpose=1"
                }
                // Two clockwise quarter turns make 180 degrees.
                180, -180 -> {
                    "transpose=1,transpose=1"
                }
                // 270 and −90 are one counterclockwise quarter turn.
                270, -90 -> {
                    "transpose=2"
                }
                else -> {
                    ""
                }
            }
            val commands = arrayOf(
                "-y", "-i", it.video!!.path, "-vcodec", "libx264", "-vf", transposes, it.outputLocation.path
            )
            it.execute(commands, "video")
        }
    }

    fun mirrorVideo(model: MirrorVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = MirrorProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.start = model.start
            it.end = model.end
            it.mode = model.type
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(MirrorCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // FLIP mirrors the frame; SIDE_BY_SIDE stacks the original next to its mirrored copy
            val commands = when (it.mode) {
                // Flips the selected range horizontally.
                MirrorMode.FLIP -> {
                    arrayOf(
                        "-y", "-ss", it.start.toString(), "-to", it.end.toString(), "-i", it.video!!.path,
                        "-vf", "hflip", "-vcodec", "libx264", it.outputLocation.path
                    )
                }
                // Opens the same file twice with the same range. hstack's second pad is left
                // unlabelled, so FFmpeg connects input 0 there, and the flipped copy from input 1
                // comes first, on the left.
                MirrorMode.SIDE_BY_SIDE -> {
                    arrayOf(
                        "-y", "-ss", it.start.toString(), "-to", it.end.toString(), "-i", it.video!!.path,
                        "-ss", it.start.toString(), "-to", it.end.toString(), "-i", it.video!!.path,
                        "-filter_complex", "[1]hflip,hstack", "-vcodec", "libx264", it.outputLocation.path
                    )
                }
            }
            it.execute(commands, "video")
        }
    }

    /**
     * scale takes width×height as given, without keeping the aspect ratio.
     */
    fun resizeVideo(model: ResizeVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = ResizeProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.width = model.width
            it.height = model.height
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(ResizeCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // libx264 needs even dimensions
            if (it.width % 2 == 1) {
                // Example: 853×480 becomes 854×480. The check matches only positive odd values,
                // since in Kotlin −3 % 2 is −1.
                it.width += 1
            }
            if (it.height % 2 == 1) {
                it.height += 1
            }
            val commands = arrayOf(
                "-y", "-i", it.video!!.path, "-vcodec", "libx264", "-vf", "scale=${it.width}:${it.height}",
                it.outputLocation.path
            )
            it.execute(commands, "video")
        }
    }

    /**
     * Both reverse and areverse hold the whole selected range in memory before they output it; -ss
     * and -to before -i limit that range.
     */
    fun reverseVideo(model: ReverseVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor =  ReverseProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.startTime = model.start
            it.endTime = model.end
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(ReverseCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            val commands = arrayOf(
                "-y", "-ss", it.startTime.toString(), "-to", it.endTime.toString(), "-i", it.video!!.path,
                "-vcodec", "libx264", "-vf", "reverse", "-af", "areverse", it.outputLocation.path
            )
            it.execute(commands, "video")
        }
    }

    fun muteVideo(model: MuteVideoModel) {
        this.loadVideoDuration(model.inputFilePath)
        baseProcessor = MuteProcessor(this).also {
            it.video = File(model.inputFilePath)
            it.outputPath = model.outputPath
            it.outputFileName = model.outputFileName
            it.start= model.start
            it.end = model.end
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(MuteCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // Silences the audio between start and end, video is copied unchanged
            val commands = arrayOf(
                "-y", "-i", it.video!!.path, "-vcodec", "copy", "-af",
                "volume=enable='between(t,${it.start},${it.end})':volume=0", it.outputLocation.path
            )
            // Only the audio is filtered, so it is re-encoded while the video is copied. With
            // start 2 and end 5 the volume drops to 0 for t between 2 and 5 and is unchanged
            // elsewhere.
            it.execute(commands, "video")
        }
    }

    /**
     * Composites the foreground over the background, with the progress duration taken from the
     * file that plays longer.
     */
    fun applyVfxVideo(vfx: VFXVideoModel) {
        var durationSourcePath = ""
        if (vfx.isBackgroundIsImage) {
            // Removes any file left at tempImageVideoPath before the job.
            val file = File(vfx.tempImageVideoPath)
            if (file.exists()) {
                file.delete()
            }
            // durationSourcePath holds a file path, not a number. For an image background, the
            // foreground file's length drives the progress.
            durationSourcePath = vfx.foregroundMediaPath
        } else {
            // Reads the duration of both files; on a tie the foreground path is chosen.
            val mediaInformationBackground = FFmpeg.getMediaInformation(vfx.inputFilePath)
            val backgroundDuration = mediaInformationBackground.duration.toFloat()
            val mediaInformationForeground = FFmpeg.getMediaInformation(vfx.foregroundMediaPath)
            // The longer of both media decides the progress duration
            durationSourcePath = if (backgroundDuration > mediaInformationForeground.duration) {
                // Example: a background of 12 against a foreground of 8, in whatever unit the
                // library returns, picks the background path.
                vfx.inputFilePath
            } else {
                vfx.foregroundMediaPath
            }
        }
        // Measures the file chosen above, not always the background input.
        this.loadVideoDuration(durationSourcePath)
        baseProcessor =  EncodeSettings(this).also {
            it.video = File(vfx.inputFilePath)
            it.outputPath = vfx.outputPath
            it.outputFileName = vfx.outputFileName
            it.foregroundMediaPath = vfx.foregroundMediaPath
            it.width = vfx.width
            it.height = vfx.height
            it.xPos = vfx.xPos
            it.yPos = vfx.yPos
            it.hasAudio = vfx.hasAudio
            it.rotation = vfx.rotation
            it.callback = this
            if (!it.video!!.exists()) {
                it.callback!!.onError(IOException("File not exists"))
            }
            if (!it.video!!.canRead()) {
                it.callback!!.onError(IOException("Can't read the file. Missing permission?"))
            }
            Config.enableLogCallback(EncodeSettingsCallback(it))
            it.outputLocation = MediaUtils.MediaHelper.getFileInFolder(it.outputPath, it.outputFileName)
            // libx264 needs even dimensions
            if (it.width % 2 == 1) {
                // Example: a width of 641 becomes 642.
                it.width += 1
            }
            if (it.height % 2 == 1) {
                it.height += 1
            }
            // Keys out the green background of the foreground and overlays it on the background
            val commands = if (it.hasAudio) {
                // The filter pads the background to even size with ceil(iw/2)*2, so 1079 becomes
                // 1080, scales the foreground to width×height, rotates it by rotation degrees
                // turned into radians (90 gives PI/2) with c=none so uncovered corners stay
                // transparent, keys out the colour and overlays it at xPos, yPos. -map 1:a adds
                // the foreground's audio.
                arrayOf(
                    "-y", "-i", it.video!!.path, "-i", it.foregroundMediaPath, "-vcodec", "libx264", "-filter_complex",
                    "[0:v]pad=ceil(iw/2)*2:ceil(ih/2)*2[back];[1:v]scale=${it.width}:${it.height}[out];[out]rotate=${it.rotation}*PI/180:c=none[out];[out]chromakey=0x00C853:0.3:0.06[out];[back][out]overlay=${it.xPos}:${it.yPos}[out]",
                    "-map", "[out]", "-map", "1:a", it.outputLocation.path
                )
            } else {
                // Same filter, but with only [out] mapped the output has no audio stream, since an
                // explicit -map stops FFmpeg from choosing streams itself.
                arrayOf(
                    "-y", "-i", it.video!!.path, "-i", it.foregroundMediaPath, "-vcodec", "libx264", "-filter_complex",
                    "[0:v]pad=ceil(iw/2)*2:ceil(ih/2)*2[back];[1:v]scale=${it.width}:${it.height}[out];[out]rotate=${it.rotation}*PI/180:c=none[out];[out]chromakey=0x00C853:0.3:0.06[out];[back][out]overlay=${it.xPos}:${it.yPos}[out]",
                    "-map", "[out]", it.outputLocation.path
                )
            }
            it.execute(commands, "video")
        }
    }

    /**
     * Points videoUri at the input file, while filePath keeps returning mediaPath because
     * processVideo is true here; the title goes straight to the bar, so binding must already be
     * set.
     */
    fun setMediaInfo(type: String, mime: String, path: String, title: String) {
        mediaType = type
        mediaMime = mime
        videoUri = path
        binding.layoutDarkTitle.tvCenterTitle.text = title
    }

}
