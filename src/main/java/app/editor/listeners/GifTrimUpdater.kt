/*
 * Sets VideoToGifActivity's first trim window: if the video is at least fullDuration long, a
 * window of that length is centred in it, e.g. 20000 and 6000 give 7000 to 13000 with thumbs at 35
 * and 65 percent.
 */
package app.editor.listeners

import com.rennotec.video.editor.view.ui.VideoToGifActivity

class GifTrimUpdater(private val activity: VideoToGifActivity) : Runnable {

    override fun run() {
        with(activity) {
            if (videoDuration >= fullDuration) {
                startTime = videoDuration / 2 - fullDuration / 2
                endTime = videoDuration / 2 + fullDuration / 2
                binding.rangeSeekBar.setThumbValue(0, startTime * 100 / videoDuration)
                binding.rangeSeekBar.setThumbValue(1, endTime * 100 / videoDuration)
            } else {
                // A shorter video is selected whole, and the thumbs are left where they are.
                startTime = 0f
                endTime = videoDuration
            }
            binding.videoView.seekTo(startTime.toInt())
            trimDuration = endTime - startTime
            updateDurationLabels()
            binding.rangeSeekBar.refresh()
        }
    }
}
