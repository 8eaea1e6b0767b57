/*
 * Shows saved watermark image files as a grid or list of thumbnails; tapping one opens
 * AddWatermarkActivity with that image. The context must be a SavedWatermarkListActivity, whose
 * intent supplies the "video_uri" extra passed on to the next screen.
 */
package app.editor.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SavedWatermarkItemBinding as ItemSavedWatermarkBinding
import app.ui.media.BitmapCropUtils
import com.rennotec.video.editor.view.ui.AddWatermarkActivity
import com.rennotec.video.editor.view.ui.SavedWatermarkListActivity
import java.io.File

class SavedWatermarkAdapter(
    private val mContext: Context,
    private val savedWatermarkList: List<File>
) : RecyclerView.Adapter<SavedWatermarkAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return savedWatermarkList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            ItemSavedWatermarkBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(
            mBinding,
            mContext
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val requestFile = savedWatermarkList[position]
        val imageUri = Uri.fromFile(requestFile)
        holder.binding.image.setImageURI(imageUri.toString())

        holder.binding.root.setOnClickListener {
            val activity: SavedWatermarkListActivity = holder.mContext as SavedWatermarkListActivity
            // The bitmap goes through a static field on AddWatermarkActivity, so it is set before
            // startActivity so that the new screen finds it when it starts.
            AddWatermarkActivity.watermarkBitmap = BitmapCropUtils.loadBitmap(requestFile.path)
            val intent = Intent(activity, AddWatermarkActivity::class.java)
            // The video URI is copied unchanged from the intent that opened the list, so the
            // watermark is applied to the same video.
            intent.putExtra("video_uri", activity.intent.getStringExtra("video_uri"))
            activity.startActivity(intent)
        }
    }

    class ViewHolder(val binding: ItemSavedWatermarkBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root)
}
