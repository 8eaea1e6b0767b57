/*
 * When a tile in the full history list is tapped, opens the file captured at bind time and passes
 * the tile's image view along with it.
 */
package app.editor.adapter

import android.view.View
import shared.helpers.ViewHelpers
import java.io.File

class FullHistoryClickListener(
    private val holder: FullHistoryAdapter.FullHistoryViewHolder,
    private val file: File
) : View.OnClickListener {

    override fun onClick(v: View) {
        ViewHelpers.openHistoryFile(holder.binding.image, file)
    }
}
