/*
 * Stores the screen's views in final fields for subclasses. The views are the player with its
 * controller, the timeline and range seek bar, the start, end and trim duration labels, an
 * indicator seek bar with max-fps and extract-image labels, and an included title bar. The
 * constructor expects views already mapped from an inflated layout; it only assigns them and
 * registers the title include. One untyped click-listener slot with a plain getter and setter sits
 * beside them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds the video-to-image screen's view references: player, timeline, range seek bar and
 * duration labels. Subclasses map and bind them.
 */
public abstract class TrimBaseBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;
    @NonNull
    public final FrameLayout playerLayout;
    @NonNull
    public final RangeSeekBarView rangeSeekBar;
    @NonNull
    public final TimeLineView timeLine;
    /**
     * Unlike every other view field here, this one is nullable. VideoToImageBinding passes the
     * include found at bindings[1].
     */
    @Nullable
    public final LayoutDarkTitleBinding darkTitleInclude;
    @NonNull
    public final FrameLayout trimmingContainer;
    @NonNull
    public final AppCompatTextView endDurationText;
    @NonNull
    public final AppCompatTextView extractImgLabelText;
    @NonNull
    public final AppCompatTextView maxFpsText;
    @NonNull
    public final AppCompatTextView startDurationText;
    @NonNull
    public final AppCompatTextView trimDurationText;
    @NonNull
    public final UniversalMediaController mediaController;
    @NonNull
    public final UniversalVideoView videoView;

    /**
     * Parameters are positional. The subclass casts each entry of its binding array into a slot,
     * so swapping two of the five text views would compile and show text in the wrong label.
     */
    public TrimBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , IndicatorSeekBar indicatorSeekBar
        , FrameLayout playerLayout
        , RangeSeekBarView rangeSeekBar
        , TimeLineView timeLine
        , LayoutDarkTitleBinding darkTitleInclude
        , FrameLayout trimmingContainer
        , AppCompatTextView endDurationText
        , AppCompatTextView extractImgLabelText
        , AppCompatTextView maxFpsText
        , AppCompatTextView startDurationText
        , AppCompatTextView trimDurationText
        , UniversalMediaController mediaController
        , UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.indicatorSeekBar = indicatorSeekBar;
        this.playerLayout = playerLayout;
        this.rangeSeekBar = rangeSeekBar;
        this.timeLine = timeLine;
        this.darkTitleInclude = darkTitleInclude;
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.darkTitleInclude);
        this.trimmingContainer = trimmingContainer;
        this.endDurationText = endDurationText;
        this.extractImgLabelText = extractImgLabelText;
        this.maxFpsText = maxFpsText;
        this.startDurationText = startDurationText;
        this.trimDurationText = trimDurationText;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mClickListener;

    /**
     * Returns whatever setClickListener last stored, or null if it was never called. The type is
     * Object, so callers must cast it.
     */
    public Object getClickListener() {
        return mClickListener;
    }

    public void setClickListener(Object clickListener) {
        this.mClickListener = clickListener;
    }
}
