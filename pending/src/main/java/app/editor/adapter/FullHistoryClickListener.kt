package app.editor.adapter

import android.view.View
import g.h.b.a.f.a.jf
import java.io.File

/**
 * Holds the holder and the file from the bind that created it.
 */
class FullHistoryClickListener(
    private val holder: FullHistoryAdapter.FullHistoryViewHolder,
    private val file: File
) : View.OnClickListener {

    override fun onClick(v: View) {
        jf.a(holder.binding.sdv, file)
    }
}
