package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import com.rennotec.video.editor.R
import app.databinding.ZoomImageBinding
import app.video.editor.ui.view.activity.BaseActivity
import androidx.databinding.DataBindingUtil
import java.io.File

/**
 * Shows one local image file, named by the "image_path" extra, in a zoomable view with its file
 * name as the title.
 */
class ViewImageActivity : BaseActivity() {
    lateinit var binding: ZoomImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image)

        // Lets the binding observe LiveData for as long as this activity is alive.
        binding.lifecycleOwner = this

        binding.title.apply {
            isBackVisible = true
            isChecked = true
        }

        // A missing "image_path" extra throws here and ends the activity before anything is shown.
        val imagePath = intent.getStringExtra("image_path")!!
        val imageFile = File(imagePath)
        // Only the last path segment is shown; an empty path gives an empty title.
        binding.title.tvCenterTitle.text = imageFile.name

        // Drawee controller for the local image file
        val uri = Uri.fromFile(imageFile)
        val controllerBuilder = g.f.g.b.a.b.a()
        controllerBuilder.a(uri.toString())
        controllerBuilder.k = true
        controllerBuilder.j = true
        val controller = controllerBuilder.a()

        // Drawee hierarchy for the zoomable view
        val hierarchyBuilder = g.f.g.g.b(resources)
        hierarchyBuilder.l = g.f.g.f.s.c
        hierarchyBuilder.j = g.f.g.f.j_2()
        val hierarchy = hierarchyBuilder.a()

        binding.zdv.setController(controller)
        binding.zdv.setHierarchy(hierarchy)
    }
}
