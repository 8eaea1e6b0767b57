/*
 * Holds the watermark editor's views: a preview area with a background image, a maskable frame, a
 * drawee background view and a motion view, plus a bottom navigation bar. It also holds four
 * included child bindings: a title bar and three option panels. The constructor stores each
 * reference and registers all four includes as contained bindings, so their rebind requests go
 * through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennotec.video.editor.custom.MaskableFrameLayout;
import com.rennotec.video.editor.custom.resizable_sticker.MotionView;

public abstract class WatermarkBaseBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final FrameLayout previewFrame;
    @NonNull
    public final AppCompatImageView backgroundImage;
    /**
     * The three option panels and the title are child bindings, not views, and they carry no
     * nullability annotation.
     */
    public final WatermarkTabsBinding layoutBackgroundOption;
    public final ImageButtonsBinding layoutImageOption;
    /**
     * layoutTextOption is an ImageEditBinding and layoutImageOption is an ImageButtonsBinding.
     * WatermarkEditorBinding fills them from the font-tabs and image-tab layouts respectively.
     */
    public final ImageEditBinding layoutTextOption;
    @NonNull
    public final MaskableFrameLayout maskFrame;
    @NonNull
    public final MotionView motionView;
    @NonNull
    public final SimpleDraweeView backgroundView;
    public final LayoutDarkTitleBinding darkTitleInclude;

    public WatermarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNav
        , FrameLayout previewContainer
        , FrameLayout previewFrame
        , AppCompatImageView backgroundImage
        , WatermarkTabsBinding layoutBackgroundOption
        , ImageButtonsBinding layoutImageOption
        , ImageEditBinding layoutTextOption
        , MaskableFrameLayout maskFrame
        , MotionView motionView
        , SimpleDraweeView backgroundView
        , LayoutDarkTitleBinding darkTitleInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.previewContainer = previewContainer;
        this.previewFrame = previewFrame;
        this.backgroundImage = backgroundImage;
        this.layoutBackgroundOption = layoutBackgroundOption;
        // Each include is registered right after it is stored. A new include field needs the same
        // call, or its rebind requests will not pass through this binding.
        setContainedBinding(this.layoutBackgroundOption);
        this.layoutImageOption = layoutImageOption;
        setContainedBinding(this.layoutImageOption);
        this.layoutTextOption = layoutTextOption;
        setContainedBinding(this.layoutTextOption);
        this.maskFrame = maskFrame;
        this.motionView = motionView;
        this.backgroundView = backgroundView;
        this.darkTitleInclude = darkTitleInclude;
        setContainedBinding(this.darkTitleInclude);
    }

}
