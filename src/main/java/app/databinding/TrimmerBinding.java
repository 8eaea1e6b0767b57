/*
 * Holds the trimmer screen's views: a player frame with a video view and controller, and start,
 * trim and end duration labels. It also holds a timeline with a range seek bar inside a trimming
 * container, an ad view, and the included dark title. The constructor stores them and registers
 * the title as a contained binding when it is non-null. A callback object can be stored and read
 * back, but nothing in this class reads it or triggers a rebind when it changes.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrimmerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    @NonNull
    public final android.widget.FrameLayout llPlayer;

    @NonNull
    public final com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView rangeSeekBar;

    @NonNull
    public final com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView timeLine;

    public final LayoutDarkTitleBinding layoutDarkTitle;

    @NonNull
    public final android.widget.FrameLayout trimmingContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEndDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTrimDuration;

    @NonNull
    public final com.rennotec.video.editor.custom.videoview.UniversalMediaController umc;

    @NonNull
    public final com.rennotec.video.editor.custom.videoview.UniversalVideoView uvv;

/**
 * The concrete binding passes 1 for _localFieldCount, the title slot. Every view argument is
 * stored unchanged.
 */
public TrimmerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        com.google.android.gms.ads.AdView adView,
        android.widget.FrameLayout llPlayer,
        com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView rangeSeekBar,
        com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView timeLine,
        LayoutDarkTitleBinding layoutDarkTitle,
        android.widget.FrameLayout trimmingContainer,
        androidx.appcompat.widget.AppCompatTextView tvEndDuration,
        androidx.appcompat.widget.AppCompatTextView tvStartDuration,
        androidx.appcompat.widget.AppCompatTextView tvTrimDuration,
        com.rennotec.video.editor.custom.videoview.UniversalMediaController umc,
        com.rennotec.video.editor.custom.videoview.UniversalVideoView uvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.llPlayer = llPlayer;
    this.rangeSeekBar = rangeSeekBar;
    this.timeLine = timeLine;
    this.layoutDarkTitle = layoutDarkTitle;
    if (layoutDarkTitle != null) {
        // the included title binding reports to this binding
        setContainedBinding(layoutDarkTitle);
    }
    this.trimmingContainer = trimmingContainer;
    this.tvEndDuration = tvEndDuration;
    this.tvStartDuration = tvStartDuration;
    this.tvTrimDuration = tvTrimDuration;
    this.umc = umc;
    this.uvv = uvv;
}

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mCallback;

    /**
     * Returns the last value given to setCallback, or null before any call.
     */
    public Object getCallback() {
        return mCallback;
    }

    /**
     * This is a plain store with no dirty flag or rebind, so it has no effect on the views.
     */
    public void setCallback(Object callback) {
        this.mCallback = callback;
    }
}
