/*
 * Shows one local image file in a zoomable Fresco view, titled with the file's name. The path
 * comes from the intent and is wrapped into a file Uri for the controller, while the hierarchy
 * sets scaling and a progress bar.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import com.rennotec.video.editor.R
import app.databinding.ZoomImageBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import java.io.File

class ViewImageActivity : BaseActivity() {
    lateinit var binding: ZoomImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image)

        binding.lifecycleOwner = this

        binding.titleBar.apply {
            isShown = true
            isChecked = true
        }

        // The image_path extra is required; a missing extra throws at the !! before any image
        // loads.
        val imagePath = intent.getStringExtra("image_path")!!
        val imageFile = File(imagePath)
        binding.titleBar.tvCenterTitle.text = imageFile.name

        // Drawee controller for the local image file
        val uri = Uri.fromFile(imageFile)
        val controllerBuilder = Fresco.newDraweeControllerBuilder()
        controllerBuilder.setUri(uri.toString())
        // Animated formats such as GIFs play as soon as they load, and a failed load can be
        // retried by tapping the view.
        controllerBuilder.setAutoPlayAnimations(true)
        controllerBuilder.setTapToRetryEnabled(true)
        val controller = controllerBuilder.build()

        // Drawee hierarchy for the zoomable view
        val hierarchyBuilder = GenericDraweeHierarchyBuilder(resources)
        // FIT_CENTER keeps the whole image visible at its own aspect ratio, with the progress bar
        // shown until the image arrives.
        hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        hierarchyBuilder.setProgressBarImage(ProgressBarDrawable())
        val hierarchy = hierarchyBuilder.build()

        binding.zdv.setController(controller)
        binding.zdv.setHierarchy(hierarchy)
    }
}
