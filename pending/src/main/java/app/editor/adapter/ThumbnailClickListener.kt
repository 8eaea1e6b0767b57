package app.editor.adapter

import android.view.View
import g.h.b.a.f.a.jf
import java.io.File

/**
 * Built on each bind with the holder and the file shown in its thumbnail.
 */
class ThumbnailClickListener(
    private val holder: HistoryPreviewAdapter.HistoryImageViewHolder,
    private val file: File
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        jf.a(holder.binding.sdv, file)
    }
}
