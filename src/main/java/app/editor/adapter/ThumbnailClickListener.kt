/*
 * When a preview thumbnail is tapped, opens the file it was bound to and hands the thumbnail view
 * along with it.
 */
package app.editor.adapter

import android.view.View
import shared.helpers.ViewHelpers
import java.io.File

class ThumbnailClickListener(
    private val holder: HistoryPreviewAdapter.HistoryImageViewHolder,
    private val file: File
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ViewHelpers.openHistoryFile(holder.binding.sdv, file)
    }
}
