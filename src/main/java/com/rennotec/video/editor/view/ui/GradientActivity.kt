/*
 * Renders a two-colour gradient into a square bitmap as wide as the screen and shows it as the
 * background preview. The click handler and the colour callback change the shared state in colors
 * and orientation, then call updateGradient, which rebuilds the bitmap from scratch each time. The
 * colour picker round-trips through the dialog id: showColorPicker sends the colour slot, and
 * onColorChanged writes the chosen colour back into that slot. binding and canvasSize must be set
 * in onCreate before any redraw can run.
 */
package com.rennotec.video.editor.view.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.TL_BR
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.graphics.drawable.GradientDrawable.Orientation.TR_BL
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.color.picker.dialog.ColorChangeListener
import shared.helpers.ViewHelpers
import app.ui.listeners.ResizeRunnable
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.GradientCheckedListener
import app.editor.listeners.GradientDoneClickListener
import app.editor.listeners.GradientSeekListener
import app.databinding.ImageOptionsBinding
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.rennotec.video.editor.R

class GradientActivity : BaseActivity(), ColorChangeListener {

    /**
     * Start and end colours at index 0 and 1; GradientDrawable reads them in this order along
     * orientation, and the two preview circles mirror them.
     */
    var colors = IntArray(2)
    var orientation: GradientDrawable.Orientation = TOP_BOTTOM
    lateinit var binding: ImageOptionsBinding
    var canvasSize = 0
    /**
     * Radius of the radial gradient as a percent of the bitmap width; with a 1080 px width, 50
     * gives a 540 px radius.
     */
    var radialRadiusPercent = 50
    /**
     * Colour slots that the start and end circles open in the picker; they double as the dialog id
     * that onColorChanged gets back as its index.
     */
    var startIndex = 0
    var endIndex = 1
    /**
     * Latest rendered gradient; updateGradient replaces it with a fresh bitmap on every call.
     */
    var bitmap: Bitmap? = null

    /**
     * Routes taps on the swap button, the four direction arrows and the two colour circles; each
     * direction case sets orientation, highlights only its own arrow and redraws.
     */
    val toolClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.iv_swap -> {
                    // Swaps the two slots in place, so a red-to-blue gradient becomes blue-to-red
                    // without changing orientation or type.
                    val color = colors[0]
                    colors[0] = colors[1]
                    colors[1] = color
                    updateColorPreviews()
                    updateGradient()
                }
                // TOP_BOTTOM is the default orientation, so it reuses the default highlight with
                // iv270 selected.
                R.id.iv_270 -> {
                    orientation = TOP_BOTTOM
                    resetArrowSelection()
                    updateGradient()
                }
                R.id.iv_225 -> {
                    orientation = TL_BR
                    binding.iv270.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv180.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv225.setImageResource(R.drawable.shape_arrow_in_circle_selected)
                    binding.iv315.setImageResource(R.drawable.shape_arrow_in_circle)
                    updateGradient()
                }
                R.id.iv_315 -> {
                    orientation = TR_BL
                    binding.iv270.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv180.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv225.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv315.setImageResource(R.drawable.shape_arrow_in_circle_selected)
                    updateGradient()
                }
                R.id.iv_180 -> {
                    orientation = LEFT_RIGHT
                    binding.iv270.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv180.setImageResource(R.drawable.shape_arrow_in_circle_selected)
                    binding.iv225.setImageResource(R.drawable.shape_arrow_in_circle)
                    binding.iv315.setImageResource(R.drawable.shape_arrow_in_circle)
                    updateGradient()
                }
                R.id.iv_circle_end -> {
                    showColorPicker(endIndex)
                }
                R.id.iv_circle_start -> {
                    showColorPicker(startIndex)
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gradient)
        binding.darkTitle.isBackVisible = true
        binding.darkTitle.isDoneVisible = true
        binding.darkTitle.isTitleVisible = true
        binding.darkTitle.tvCenterTitle.text = getString(R.string.title_gradient)
        binding.setClickListener(toolClickListener)
        // The gradient bitmap is square with a side equal to the screen width; this must be set
        // before updateGradient, since a zero size would make Bitmap.createBitmap throw.
        canvasSize = ViewHelpers.getScreenWidth(this)
        binding.containerLayout.post(ResizeRunnable(binding.containerLayout))
        colors[0] = ContextCompat.getColor(this, R.color.colorPrimary)
        colors[1] = ContextCompat.getColor(this, R.color.colorE1E1E1)
        colors[0] = ContextCompat.getColor(this, R.color.colorFF0000)
        colors[1] = ContextCompat.getColor(this, R.color.color0000FF)
        bitmap = CreateWatermarkActivity.resultBitmap
        updateColorPreviews()
        updateGradient()
        resetArrowSelection()
        // These are attached after the first draw, so the initial render uses the radio group's
        // checked state from the layout.
        binding.radioGroup.setOnCheckedChangeListener(GradientCheckedListener(this))
        binding.seekBar.setOnSeekChangeListener(GradientSeekListener(this))
        binding.darkTitle.tvDone.setOnClickListener(GradientDoneClickListener(this))
    }

    /**
     * Draws the gradient described by colors, orientation, the checked radio button and
     * radialRadiusPercent into a new canvasSize square bitmap and shows it in ivBackground; the
     * previous bitmap is not reused.
     */
    fun updateGradient() {
        val drawable = GradientDrawable(orientation, colors)
        // mutate gives this drawable its own state, so setting the type and radius below affects
        // only it.
        drawable.mutate()

        bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888)

        // If neither button is checked, the drawable keeps GradientDrawable's default type, which
        // is linear.
        if (binding.rbLinearGradient.isChecked) {
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        } else if (binding.rbRadialGradient.isChecked) {
            drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
            // The radius scales with the bitmap width: 1080 * 50 = 54000, divided by 100 gives
            // 540f. Multiplying in Int before dividing keeps small percents from rounding down to
            // zero first.
            drawable.gradientRadius = (bitmap!!.width * radialRadiusPercent).toFloat() / 100
        }

        val canvas = Canvas(bitmap!!)
        // A drawable starts with empty bounds and would draw nothing, so they are set to cover the
        // whole bitmap.
        drawable.setBounds(0, 0, canvasSize, canvasSize)
        drawable.draw(canvas)

        binding.ivBackground.setImageBitmap(bitmap)
    }

    /**
     * Highlights the top-to-bottom arrow, matching the default orientation, and clears the other
     * three.
     */
    fun resetArrowSelection() {
        binding.iv270.setImageResource(R.drawable.shape_arrow_in_circle_selected)
        binding.iv180.setImageResource(R.drawable.shape_arrow_in_circle)
        binding.iv225.setImageResource(R.drawable.shape_arrow_in_circle)
        binding.iv315.setImageResource(R.drawable.shape_arrow_in_circle)
    }

    /**
     * Receives the dialog id as index, so it must be 0 or 1 to fit colors; stores the colour, then
     * refreshes the circles and the gradient.
     */
    override fun onColorChanged(index: Int, color: Int) {
        colors[index] = color
        updateColorPreviews()
        updateGradient()
    }

    /**
     * Opens the colour picker on colors[index]; the dialog id carries the index back to
     * onColorChanged.
     */
    fun showColorPicker(index: Int) {
        ColorPickerDialog.newBuilder().setDialogId(index).setColor(colors[index]).show(this)
    }

    /**
     * Paints the start and end circles with colors[0] and colors[1]; called after every change to
     * colors so the circles match the gradient.
     */
    fun updateColorPreviews() {
        binding.ivCircleStart.setBackgroundColor(colors[0])
        binding.ivCircleEnd.setBackgroundColor(colors[1])
    }

    override fun onTabSelected(id: Int) {

    }

}
