/*
 * Entry screen with three buttons that each lead to a different watermark source for the video
 * named by the "video_uri" extra. Create and use-saved open their own activities directly. The
 * gallery button opens an image picker with request code 101. When that result arrives, the first
 * picked image is decoded into AddWatermarkActivity's static watermarkBitmap before that activity
 * is started. In every route the incoming "video_uri" is forwarded unchanged.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeButtonBarBinding
import app.ads.AdManager
import app.callback.SafeClickListener
import com.rennotec.video.editor.view.ui.BaseActivity
import app.ui.media.BitmapCropUtils
import com.rennotec.video.editor.R

class AddWatermarkDashboardActivity : BaseActivity() {
    /**
     * Routes clicks by view id; ids other than the three buttons do nothing.
     */
    val clickHandler = SafeClickListener(action = { v ->
        when (v.id) {
            R.id.bt_create -> {
                val intent = Intent(this, CreateWatermarkActivity::class.java);
                intent.putExtra("video_uri", getIntent().getStringExtra("video_uri"))
                startActivity(intent)
            }
            R.id.bt_gallery_select -> {
                // The request code 101 must match the check in onActivityResult, or the picked
                // image is ignored.
                openImagePicker(101)
            }
            R.id.bt_use_saved -> {
                val intent = Intent(this, SavedWatermarkListActivity::class.java);
                intent.putExtra("video_uri", getIntent().getStringExtra("video_uri"))
                startActivity(intent)
            }
        }

    })
    lateinit var binding: ThreeButtonBarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_watermark_dashboard)
        AdManager.showInterstitialAfterClicks()
        binding.darkTitle.isDoneVisible = true
        binding.darkTitle.isBackVisible = true
        binding.darkTitle.tvCenterTitle.text = getString(R.string.title_add_watermark)
        binding.clickListener = clickHandler


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Only the first picked image is used; a null result intent or an empty list throws
            // here.
            val images = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")
            val uri: Uri = images[0]
            val filePath = BitmapCropUtils.getPathFromUri(this, uri)
            val options = BitmapFactory.Options()
            // A sample size of 1 decodes at full resolution, with no downscaling.
            options.inSampleSize = 1
            // Stored before startActivity so the new screen finds the bitmap when it creates
            // itself.
            AddWatermarkActivity.watermarkBitmap = BitmapFactory.decodeFile(filePath, options)
            val intent = Intent(this, AddWatermarkActivity::class.java);
            intent.putExtra("video_uri", getIntent().getStringExtra("video_uri"))
            startActivity(intent)
        }
    }

}
