/*
 * When a directory tile is tapped, opens the file captured at bind time and passes the tile's
 * thumbnail view along with it.
 */
package app.editor.adapter

import android.view.View
import shared.helpers.ViewHelpers
import java.io.File

class DirectoryThumbnailClickListener(
    private val holder: DirectoryMediaAdapter.DirectoryMediaViewHolder,
    private val file: File
) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewHelpers.openHistoryFile(holder.binding.thumbnail, file)
    }
}
