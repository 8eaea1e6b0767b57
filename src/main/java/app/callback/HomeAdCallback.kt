/*
 * Single-method callback that hands the clicked HomeAd to its listener.
 */
package app.callback

import com.rennotec.video.editor.model.HomeAd

interface HomeAdCallback {
    fun onHomeAdClick(homeAd: HomeAd)
}
