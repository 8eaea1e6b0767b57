/*
 * Lists share targets and, on a tap, sends the file at ShareVideoActivity.filePath to the chosen
 * one. Each holder is built with the adapter's context, not the parent's, and hands its own
 * ShareActionListener to the binding once, in init, because the listener holds no per-row state;
 * setShare then changes only the data on each bind. The listener casts that context to
 * ShareVideoActivity to read the file path and MIME type, so the adapter only works when hosted by
 * that activity.
 */
package app.editor.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ShareCallback
import app.databinding.ShareItemBinding as ItemShareBinding
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.model.Share
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import java.io.File

class ShareAdapter(
    private val shareList: List<Share>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return shareList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShareViewHolder
        val share = shareList[position]
        viewHolder.binding.setShare(share)
    }

    class ShareViewHolder(val binding: ItemShareBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        private val shareListener = ShareActionListener(context)

        init {
            binding.setShareTarget(shareListener)
        }

        class ShareActionListener(private val context: Context) : ShareCallback {
            override fun onShareSelected(share: Share) {
                val videoPath = (context as ShareVideoActivity).filePath
                val videoFile = File(videoPath)
                when (share.id) {
                    // Id 1 is a generic send with no package, so the system offers it to any app
                    // that accepts the MIME type.
                    1 -> {

                        val mimeType = context.mediaMime
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = mimeType
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoFile))
                        context.startActivity(sharingIntent)
                    }
                    2, 3, 4, 5, 6 -> {

                        val appPackage = share.pckg
                        val mimeType = context.mediaMime
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = mimeType
                        // An empty pckg leaves the intent untargeted, so such an entry behaves
                        // like id 1 but still keeps the toast on failure.
                        if (appPackage.isNotEmpty()) {
                            sharingIntent.setPackage(appPackage)
                        }
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "")
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoFile))
                        // When pckg names an app that is not installed, startActivity throws
                        // ActivityNotFoundException, which is turned into a toast instead of a
                        // crash.
                        try {
                            context.startActivity(sharingIntent)
                        } catch (ex: ActivityNotFoundException) {
                            MediaUtils.MediaHelper.showLightToast(
                                context,
                                context.getString(R.string.app_is_not_installed)
                            )
                        }

                    }
                    // Id 7 goes through a chooser titled for email; ids outside 1 to 7 match no
                    // branch, and the tap does nothing.
                    7 -> {
                        val mimeType = context.mediaMime
                        val sharingIntent = Intent(Intent.ACTION_SENDTO)
                        sharingIntent.type = mimeType
                        sharingIntent.data = Uri.parse("mailto:")
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoFile))
                        context.startActivity(Intent.createChooser(sharingIntent, "Share with email"))
                    }
                }
            }
        }
    }



}
