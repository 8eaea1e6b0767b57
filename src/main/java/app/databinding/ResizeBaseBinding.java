/*
 * Holds the views of the resize screen: a video player with its controller, a radio group choosing
 * between an aspect-ratio seek bar and custom width and height fields, a size label, an ad view
 * and an included title bar. Subclasses map these views from an inflated layout and pass them to
 * the constructor, which only stores them and registers the title include.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ResizeBaseBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatEditText etHeight;
    @NonNull
    public final AppCompatEditText etWidth;
    @NonNull
    public final IndicatorSeekBar resizeSeekBar;
    @NonNull
    public final LinearLayoutCompat customLayout;
    @NonNull
    public final FrameLayout playerLayout;
    @NonNull
    public final LinearLayoutCompat aspectRatioLayout;
    @NonNull
    public final AppCompatRadioButton rbCustom;
    @NonNull
    public final AppCompatRadioButton rbWithAspectRatio;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * This is the only field marked nullable. It is a child binding rather than a view, so the
     * constructor registers it as contained instead of just storing it.
     */
    @Nullable
    public final LayoutDarkTitleBinding darkTitleInclude;
    @NonNull
    public final AppCompatTextView sizeText;
    @NonNull
    public final UniversalMediaController mediaController;
    @NonNull
    public final UniversalVideoView videoView;

    /**
     * Parameters are positional and each is stored in the field of the same name. _localFieldCount
     * sizes the parent's table of observed fields; VideoResizeBinding passes 1, which covers only
     * the title include.
     */
    public ResizeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , AppCompatEditText etHeight
        , AppCompatEditText etWidth
        , IndicatorSeekBar resizeSeekBar
        , LinearLayoutCompat customLayout
        , FrameLayout playerLayout
        , LinearLayoutCompat aspectRatioLayout
        , AppCompatRadioButton rbCustom
        , AppCompatRadioButton rbWithAspectRatio
        , RadioGroup radioGroup
        , LayoutDarkTitleBinding darkTitleInclude
        , AppCompatTextView sizeText
        , UniversalMediaController mediaController
        , UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.resizeSeekBar = resizeSeekBar;
        this.customLayout = customLayout;
        this.playerLayout = playerLayout;
        this.aspectRatioLayout = aspectRatioLayout;
        this.rbCustom = rbCustom;
        this.rbWithAspectRatio = rbWithAspectRatio;
        this.radioGroup = radioGroup;
        this.darkTitleInclude = darkTitleInclude;
        // Registering right after assignment makes the title binding report rebind requests
        // through this binding as its container.
        setContainedBinding(this.darkTitleInclude);
        this.sizeText = sizeText;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }

}
