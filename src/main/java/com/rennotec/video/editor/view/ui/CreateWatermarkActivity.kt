/*
 * Builds a watermark on screen from a background view (a colour, gradient or picked image, with
 * adjustable opacity) and a MotionView that holds movable text and bitmap entities. onCreate
 * inflates the binding and wires the option panels, tabs, bottom navigation, opacity seek bar and
 * entity callback. Button clicks are routed through optionClickListener, and picker results return
 * through onActivityResult. Colour picks come back through onColorSelected and are split by dialog
 * id. backgroundState records the current background kind so that later choices know whether to
 * fall back to the default colour.
 */
package com.rennotec.video.editor.view.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.resizable_sticker.MotionView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.databinding.WatermarkBaseBinding
import app.editor.adapter.ColorAdapter
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.WatermarkBitmapRunnable
import app.editor.listeners.WatermarkSaveRunner
import app.editor.custom.sticker.TextLayer
import app.editor.custom.sticker.entity.BitmapStickerEntity
import app.editor.custom.sticker.entity.MotionEntity
import app.editor.custom.sticker.entity.TextEntity
import app.ui.listeners.BackgroundTabListener
import app.ui.listeners.NavigationListener
import app.ui.listeners.ResizeRunnable
import app.ui.listeners.TextTabListener
import app.ui.media.BitmapCropUtils
import app.util.ScreenHelpers
import editor.overlay.OverlayType
import editor.overlay.OverlayTypeHolder
import shared.helpers.ViewHelpers
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import unnamed.WatermarkClickListener

/**
 * The suppression covers the deprecated platform calls used below, such as the no-argument Handler
 * constructor, startActivityForResult and setOnNavigationItemSelectedListener.
 */
@Suppress("DEPRECATION")
class CreateWatermarkActivity : BaseActivity(), ColorPickerDialogListener {

    /**
     * Set to 1 when the add-text button opens the editor and to 2 when the edit-text button opens
     * it, so code that runs after the editor closes can tell a new text from an edited one.
     */
    @JvmField
    var textMode = 1

    /**
     * Updated when an image, a gradient or a colour is applied; selectOverlayType reads it before
     * overwriting it.
     */
    @JvmField
    val backgroundState = OverlayTypeHolder()

    /**
     * Assigned in onCreate, and every listener and helper here dereferences it, so none of them
     * may run before onCreate.
     */
    lateinit var binding: WatermarkBaseBinding

    /**
     * Both request codes differ from the literal 101 used for the background image, which keeps
     * the three onActivityResult branches apart.
     */
    private val gradientRequestCode = 200

    private val imageRequestCode = 201


    /**
     * Tells font callbacks apart from background-colour callbacks in onColorSelected, which use request code
     * 0.
     */
    @JvmField
    var fontRequestCode = 1

    companion object {

        /**
         * Static, so it outlives this instance; the gradient branch of onActivityResult shows
         * whatever it holds when that result arrives.
         */
        @JvmField
        var resultBitmap: Bitmap? = null

        /**
         * Each call adds a fixed 0.008 with no upper bound, e.g. 0.5 becomes 0.508;
         * updateEntity(true) then invalidate redraws the entity at its new size.
         */
        fun increaseTextScale(activity: CreateWatermarkActivity) {
            val entity: TextEntity? = activity.getSelectedTextEntity()
            if (entity != null) {
                val layer = entity.layer as TextLayer
                layer.font.setScale(layer.font.scale + 0.008f)
                entity.updateEntity(true)
                activity.binding.motionView.invalidate()
            }
        }

        /**
         * A step that would fall below 0.01 is skipped, e.g. 0.015 would give 0.007, so the scale
         * stays 0.015; the entity is still updated and redrawn.
         */
        fun decreaseTextScale(activity: CreateWatermarkActivity) {
            val entity: TextEntity? = activity.getSelectedTextEntity()
            if (entity != null) {
                val layer = entity.layer as TextLayer
                val font = layer.font
                val newScale = layer.font.scale - 0.008f
                if (newScale >= 0.01f) {
                    font.setScale(newScale)
                }
                entity.updateEntity(true)
                activity.binding.motionView.invalidate()
            }
        }

        /**
         * Shows the progress dialog, then runs WatermarkSaveRunner one second later on the calling
         * thread's looper.
         */
        @JvmStatic
        fun hideTextEditorDelayed(activity: CreateWatermarkActivity) {
            activity.showProgressDialog()
            Handler().postDelayed(WatermarkSaveRunner(activity), 1000)
        }

        /**
         * Only swaps the text panel back to the option list; the typed text and the keyboard are
         * left as they are.
         */
        @JvmStatic
        fun hideTextEditor(activity: CreateWatermarkActivity) {
            activity.showTextOptionList()
        }

    }

    /**
     * Delete and bring-to-front act only when the selected entity matches the button's kind (text
     * buttons on TextEntity, image buttons on BitmapStickerEntity); otherwise the tap does
     * nothing.
     */
    var optionClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.bt_select_bg_img -> {
                    openImagePicker(101)
                }
                R.id.bt_select_gradient -> {
                    val intent = Intent(this@CreateWatermarkActivity, GradientActivity::class.java)
                    startActivityForResult(intent, gradientRequestCode)
                }
                R.id.btn_add_image -> {
                    openImagePicker(imageRequestCode)
                }
                R.id.btn_add_text -> {
                    textMode = 1
                    binding.layoutTextOption.editText
                        .setText("")
                    showTextEditor()
                }
                R.id.btn_delete_text -> {
                    val motionView = binding.motionView
                    if (motionView != null) {
                        if (motionView.selectedEntity is TextEntity) {
                            binding.motionView.deleteSelectedEntity()
                        }
                    }
                }
                R.id.btn_delete -> {
                    val motionView = binding.motionView
                    if (motionView != null) {
                        if (motionView.selectedEntity is BitmapStickerEntity) {
                            binding.motionView.deleteSelectedEntity()
                        }
                    }
                }
                R.id.btn_bring_text_to_front -> {
                    val motionView = binding.motionView
                    if (motionView != null) {
                        if (motionView.selectedEntity is TextEntity) {
                            binding.motionView.bringEntityToFront(binding.motionView.selectedEntity)
                        }
                    }
                }
                R.id.btn_bring_to_front -> {
                    val motionView = binding.motionView
                    if (motionView != null) {
                        if (motionView.selectedEntity is BitmapStickerEntity) {
                            binding.motionView.bringEntityToFront(binding.motionView.selectedEntity)
                        }
                    }
                }
                R.id.btn_edit_text -> {
                    // If no text entity is selected, the field keeps whatever it held before the
                    // editor opens.
                    textMode = 2
                    val entity: TextEntity? = getSelectedTextEntity()
                    if (entity != null) {
                        binding.layoutTextOption.editText
                            .setText((entity.layer as TextLayer).text)
                    }
                    showTextEditor()
                    // The keyboard is hidden through the window token of the root content view.
                    getSystemService(Context.INPUT_METHOD_SERVICE).run {
                        this as InputMethodManager
                        hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
                    }
                }
                R.id.btn_increase -> {
                    increaseTextScale(this@CreateWatermarkActivity)
                }
                R.id.btn_decrease -> {
                    decreaseTextScale(this@CreateWatermarkActivity)
                }
            }
        }
    }

    val opacityChangeListener: OnSeekChangeListener = object : OnSeekChangeListener {
        override fun onSeeking(params: SeekParams) {
            // A progress of 40 gives an alpha of 0.4; only live seeking changes opacity.
            val value = params.progress / 100.0f
            binding.backgroundView.setAlpha(value)
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
    }

    /**
     * Selecting an entity switches the bottom navigation to the matching tab; a text selection
     * also closes the text editor first.
     */
    val motionViewCallback: MotionView.MotionViewCallback = object : MotionView.MotionViewCallback {
        override fun onEntitySelected(entity: MotionEntity?) {
            if (entity is TextEntity) {
                hideTextEditor(this@CreateWatermarkActivity)
                binding.bottomNav.selectedItemId = R.id.navigation_text
            } else if (entity is BitmapStickerEntity) {
                binding.bottomNav.selectedItemId = R.id.navigation_image
            }
        }

        override fun onEntityDeselected(entity: MotionEntity) {}
    }

    /**
     * Only the background colour is reset here. Any image or bitmap shown in backgroundView stays
     * in place.
     */
    fun selectOverlayType(newSelect: OverlayType) {
        // Ordinal 0 always resets to the default grey. Ordinals 1 and 2 reset only when switching
        // to COLOR, so moving from ordinal 1 to GRADIENT keeps the current colour. Any other
        // ordinal leaves the colour untouched.
        var shouldSetBackgroundColor = false
        // The position of the current type decides whether the background falls back to the default colour
        when (backgroundState.type.ordinal) {
            0 -> shouldSetBackgroundColor = true
            1 -> shouldSetBackgroundColor = newSelect == OverlayType.COLOR
            2 -> shouldSetBackgroundColor = newSelect == OverlayType.COLOR
        }
        backgroundState.type = newSelect
        if (shouldSetBackgroundColor) {
            binding.backgroundView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorE1E1E1))
        }
    }


    /**
     * Opens the colour picker; the pick comes back in onColorSelected under dialogId (0 for the
     * background, fontRequestCode for the text).
     */
    fun openPicker(dialogId: Int) {
        ColorPickerDialog.newBuilder().setDialogId(dialogId).show(this)
    }

    /**
     * Does nothing when no text entity is selected.
     */
    fun applyTextColor(color: Int) {
        val entity: TextEntity? = getSelectedTextEntity()
        if (entity != null) {
            val textLayer = entity.layer as TextLayer
            textLayer.font.color = color
            entity.updateEntity(true)
            binding.motionView.invalidate()
        }
    }

    /**
     * Cancelled results and unknown codes fall through every branch. The picker data must hold a
     * non-empty "extra_result_selection" list, or the !! and [0] throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val selectedUri = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0]
            // The colour filter is cleared so a tint applied earlier does not cover the new image.
            binding.backgroundView.clearColorFilter()
            binding.backgroundView.setImageURI(selectedUri, this)
            backgroundState.type = OverlayType.IMAGE
        } else if (requestCode == gradientRequestCode && resultCode == RESULT_OK) {
            binding.backgroundView.setImageBitmap(resultBitmap)
            backgroundState.type = OverlayType.GRADIENT
        } else if (requestCode == imageRequestCode && resultCode == RESULT_OK) {
            val selected: ArrayList<Uri>? =
                data!!.getParcelableArrayListExtra("extra_result_selection")
            val selectedPath = BitmapCropUtils.getPathFromUri(
                this, selected!![0]
            )
            // decodeFile loads the full-size file and returns null if it cannot be decoded; the
            // runnable is posted to motionView so it runs on the UI thread after pending layout.
            val watermarkBitmap = BitmapFactory.decodeFile(selectedPath)
            val runnable: WatermarkBitmapRunnable = WatermarkBitmapRunnable(this, watermarkBitmap)
            binding.motionView.post(runnable)
        }
    }

    /**
     * The binding must exist before the listeners below are attached. The resize runnable is
     * posted so that it runs after previewContainer has been laid out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_watermark)
        ScreenHelpers.setBackVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setTitleVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setDoneVisible(binding.darkTitleInclude, true)
        binding.darkTitleInclude.tvCenterTitle.text = getString(R.string.title_create_watermark)
        binding.layoutBackgroundOption.setClickListener(optionClickListener)
        binding.layoutTextOption.setListener(optionClickListener)
        binding.layoutImageOption.setClickListener(optionClickListener)
        binding.lifecycleOwner = this
        ViewHelpers.getScreenWidth(this)
        binding.previewContainer.post(ResizeRunnable(binding.previewContainer))
        val bottomNav = binding.bottomNav
        val tabLayout: TabLayout = binding.layoutBackgroundOption.tabLayout
        val tabSelectedListener = BackgroundTabListener(binding.layoutBackgroundOption)
        // addOnTabSelectedListener skips a listener that is already added.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        val layout: TabLayout = binding.layoutTextOption.tabLayout
        val textTabSelectedListener = TextTabListener(binding.layoutTextOption)
        layout.addOnTabSelectedListener(textTabSelectedListener)
        bottomNav.setOnNavigationItemSelectedListener(
            NavigationListener(
                binding.layoutBackgroundOption,
                binding.layoutTextOption, binding.layoutImageOption, this
            )
        )
        val opacitySeekBar = binding.layoutBackgroundOption.isbOpacity
        opacitySeekBar.setOnSeekChangeListener(opacityChangeListener)
        binding.motionView.setMotionViewCallback(motionViewCallback)
        // The three buttons get distinct codes 0, 1 and 2 on the same listener class, which uses
        // the code to decide what each press does.
        binding.layoutTextOption.ivSet
            .setOnClickListener(WatermarkClickListener(0, this))
        binding.layoutTextOption.ivClose
            .setOnClickListener(WatermarkClickListener(1, this))
        binding.darkTitleInclude.tvDone
            .setOnClickListener(WatermarkClickListener(2, this))
    }

    /**
     * Returns null both when nothing is selected and when the selection is a bitmap sticker.
     */
    fun getSelectedTextEntity(): TextEntity? {
        var selectedEntity: TextEntity? = null
        if (binding.motionView != null && binding.motionView.selectedEntity is TextEntity) {
            selectedEntity = binding.motionView.selectedEntity as TextEntity
        }
        return selectedEntity
    }

    /**
     * Shows the entry panel in place of the option list and puts the cursor at the end of the
     * current text, e.g. at position 4 for "Logo".
     */
    fun showTextEditor() {
        binding.layoutTextOption.rlTextEnter.visibility = View.VISIBLE
        binding.layoutTextOption.llText.visibility = View.GONE
        binding.layoutTextOption.ivClose.visibility = View.VISIBLE
        binding.layoutTextOption.editText.setSelection(binding.layoutTextOption.editText.getText().toString().length)
        binding.layoutTextOption.editText.requestFocus()
    }


    fun showTextOptionList() {
        binding.layoutTextOption.let {
            it.rlTextEnter.visibility = View.GONE
            it.llText.visibility = View.VISIBLE
        }
    }

    /**
     * For the background, selectOverlayType may first paint the default grey, which the chosen
     * colour then replaces. The adapter's position is set to -1 so no preset swatch stays
     * highlighted for a custom colour. Ids other than 0 and fontRequestCode are ignored, and if
     * fontRequestCode were 0 the background branch would win.
     */
    override fun onColorSelected(requestCode: Int, color: Int) {
        if (requestCode == 0) {
            selectOverlayType(OverlayType.COLOR)
            binding.backgroundView.setBackgroundColor(color)
            backgroundState.type = OverlayType.COLOR
            val adapter = binding.layoutBackgroundOption.rvColor.adapter as ColorAdapter
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        } else if (requestCode == fontRequestCode) {
            // In this branch the colour is applied to the selected text.
            applyTextColor(color)
            val adapter = binding.layoutTextOption.rvColor
                .adapter as ColorAdapter
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Dismissing the picker without a choice changes nothing.
     */
    override fun onDialogDismissed(requestCode: Int) {}
}
