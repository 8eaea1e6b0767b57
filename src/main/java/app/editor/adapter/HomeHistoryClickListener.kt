/*
 * When a home history cell is tapped, opens the file captured for it and passes the holder's
 * thumbnail view along with it.
 */
package app.editor.adapter

import android.view.View
import shared.helpers.ViewHelpers
import java.io.File

class HomeHistoryClickListener(
    private val holder: HomeHistoryAdapter.ViewHolder,
    private val file: File
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ViewHelpers.openHistoryFile(holder.binding.sdv, file)
    }
}
