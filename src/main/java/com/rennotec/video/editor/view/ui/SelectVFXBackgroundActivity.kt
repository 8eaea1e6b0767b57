/*
 * Shows one button that opens a video picker. When a pick comes back under request code 102, it
 * turns the picked item into a file path and opens VFXActivity with both the first video and the
 * chosen background. The video path is read from this activity's own intent at that moment and
 * passed on unchanged.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ClickButtonBinding
import app.ui.media.BitmapCropUtils
import com.rennotec.video.editor.view.ui.BaseActivity
import app.util.ScreenHelpers
import com.rennotec.video.editor.R

class SelectVFXBackgroundActivity : BaseActivity() {

    private lateinit var binding: ClickButtonBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_vfx_background)
        ScreenHelpers.setBackVisible(binding.darkTitleBinding, true)
        ScreenHelpers.setTitleVisible(binding.darkTitleBinding, true)
        binding.darkTitleBinding.tvCenterTitle.text = getString(R.string.title_add_watermark)
        binding.setOnClick(clickListener)
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.bt_select_background -> {
                // 102 is the request code that onActivityResult checks for.
                openVideoPicker(1, 102)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, outputIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, outputIntent)
        // Any other request code, or a pick that did not end with RESULT_OK, is ignored.
        if (requestCode == 102 && resultCode == RESULT_OK) {

            // Only the first entry of the returned selection list is used.
            val selectedUri = outputIntent!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0]
            val path = BitmapCropUtils.getPathFromUri(this, selectedUri)
            val vfxIntent = Intent(this, VFXActivity::class.java).apply {
                putExtra("video_uri", intent.getStringExtra("video_uri"))
                putExtra("background_uri", path)
            }
            // This screen is not finished, so going back from VFXActivity returns here.
            startActivity(vfxIntent)
        }
    }
}
