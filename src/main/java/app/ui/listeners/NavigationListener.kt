/*
 * Switches between the background, text and image panels of the watermark editor from the bottom
 * navigation: each known menu item shows its own panel, hides the other two and returns true so
 * the item is shown as selected.
 */
package app.ui.listeners

import android.content.Context
import android.view.MenuItem
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity
import app.databinding.ImageButtonsBinding
import app.databinding.ImageEditBinding
import app.databinding.WatermarkTabsBinding

class NavigationListener(private val backgroundBinding: WatermarkTabsBinding,
                         private val textBinding: ImageEditBinding,
                         private val imageBinding: ImageButtonsBinding,
                         private val context: Context?) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the visibility of each panel root changes, so hidden panels keep their views and
        // entered values.
        return when (item.itemId) {
            R.id.navigation_background -> {
                backgroundBinding.root.visibility = View.VISIBLE
                textBinding.root.visibility = View.GONE
                imageBinding.root.visibility = View.GONE
                true
            }
            R.id.navigation_text -> {
                backgroundBinding.root.visibility = View.GONE
                textBinding.root.visibility = View.VISIBLE
                imageBinding.root.visibility = View.GONE
                true
            }
            // Selecting this item needs a non-null context; the cast below throws otherwise, so
            // true is returned only when it succeeds.
            R.id.navigation_image -> {
                backgroundBinding.root.visibility = View.GONE
                textBinding.root.visibility = View.GONE
                imageBinding.root.visibility = View.VISIBLE
                // The host has to be the watermark editor
                context as CreateWatermarkActivity
                true
            }
            else -> {
                // Unknown ids return false, leaving the panels unchanged and the item unselected.
                false
            }
        }
    }
}
