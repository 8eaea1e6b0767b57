/*
 * Shows each CompressQuality from the given list as one data-bound row and gives every row a click
 * action built from its holder and quality. The adapter only reads the list by position and never
 * changes it, so whoever edits the list must notify the adapter afterwards. Every holder carries
 * the fragment handed to the adapter at construction.
 */
package app.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCompressQualityItemBinding as ItemCompressQualityBinding
import app.ui.compress.CompressQualityFragment
import com.rennotec.video.editor.model.CompressQuality
import shared.helpers.ViewHelpers
import java.util.ArrayList

class CompressQualityAdapter(
    private val fragment: CompressQualityFragment,
    private val qualityList: ArrayList<CompressQuality>
) :
    RecyclerView.Adapter<CompressQualityAdapter.CompressQualityViewHolder>() {
    class CompressQualityViewHolder(
        val binding: ItemCompressQualityBinding,
        val fragment: CompressQualityFragment
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CompressQualityViewHolder, position: Int) {
        val quality = qualityList[position]
        holder.binding.quality = quality
        /**
         * The action captures this position's quality, so CompressClickAction gets the item bound
         * here.
         */
        ViewHelpers.setOnSafeClickListener(holder.binding.root, CompressClickAction(holder, quality))
    }

    override fun getItemCount() = qualityList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompressQualityViewHolder {
        val binding = ItemCompressQualityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // Every holder gets the same fragment, so code that receives a holder, such as the row's
        // click action, can reach the fragment through it.
        return CompressQualityViewHolder(binding, fragment)
    }
}
