/*
 * Single-method callback that hands the selected Share to its listener.
 */
package app.callback

import com.rennotec.video.editor.model.Share

interface ShareCallback {
    fun onShareSelected(share: Share)
}
