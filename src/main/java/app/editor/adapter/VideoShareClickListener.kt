/*
 * Opens ShareVideoActivity for one split clip, using the holder's context to start it; the clip's
 * path goes in as the video_uri string, and the media type is marked as video.
 */
package app.editor.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class VideoShareClickListener(
    private val holder: SplitVideoAdapter.SplitVideoViewHolder,
    private val videoUri: Uri
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(holder.context, ShareVideoActivity::class.java)
        intent.putExtra("video_uri", videoUri.toString())
        intent.putExtra("media_type", "video")
        holder.context.startActivity(intent)
    }
}
