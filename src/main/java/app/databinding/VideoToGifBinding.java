/*
 * Base binding for the video-to-GIF screen. It exposes the player, trimming, quality-choice and ad
 * views, the included title binding, and a mutable click-listener slot. A subclass supplies every
 * view by position through the constructor, and the title binding is registered as contained here
 * so its rebind requests come back through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Base for the video-to-GIF layout. Every field is final and is set only once, in the constructor.
 */
public abstract class VideoToGifBinding extends ViewDataBinding {
    
    public final com.google.android.gms.ads.AdView adView;
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    public final FrameLayout llPlayer;
    public final com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView rangeSeekBar;
    public final AppCompatRadioButton rbHigh;
    public final AppCompatRadioButton rbLow;
    public final AppCompatRadioButton rbMedium;
    public final RadioGroup rg;
    public final com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView timeLineView;
    // bindings
    public final LayoutDarkTitleBinding darkTitle;
    public final FrameLayout trimmingContainer;
    public final AppCompatTextView tvEndDuration;
    public final AppCompatTextView tvSize;
    public final AppCompatTextView tvStartDuration;
    public final AppCompatTextView tvTrimDuration;
    public final UniversalMediaController videoController;
    public final UniversalVideoView videoView;

    /**
     * Many parameters share a type, such as the three radio buttons taken as high, low, then
     * medium, and the four text views. A subclass passing them out of order compiles but binds the
     * wrong views, so its casts must follow exactly this order.
     */
    public VideoToGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AdView adView
        ,IndicatorSeekBar seekBar
        ,FrameLayout llPlayer
        ,RangeSeekBarView rangeSeekBar
        ,AppCompatRadioButton rbHigh
        ,AppCompatRadioButton rbLow
        ,AppCompatRadioButton rbMedium
        ,RadioGroup rg
        ,TimeLineView timeLineView
        ,LayoutDarkTitleBinding darkTitle
        ,FrameLayout trimmingContainer
        ,AppCompatTextView tvEndDuration
        ,AppCompatTextView tvSize
        ,AppCompatTextView tvStartDuration
        ,AppCompatTextView tvTrimDuration
        ,UniversalMediaController videoController
        ,UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.seekBar = seekBar;
        this.llPlayer = llPlayer;
        this.rangeSeekBar = rangeSeekBar;
        this.rbHigh = rbHigh;
        this.rbLow = rbLow;
        this.rbMedium = rbMedium;
        this.rg = rg;
        this.timeLineView = timeLineView;
        this.darkTitle = darkTitle;
        // Runs after darkTitle is assigned, so the binding being linked is the one just stored;
        // the title's rebind requests then go through this binding.
        setContainedBinding(this.darkTitle);
        this.trimmingContainer = trimmingContainer;
        this.tvEndDuration = tvEndDuration;
        this.tvSize = tvSize;
        this.tvStartDuration = tvStartDuration;
        this.tvTrimDuration = tvTrimDuration;
        this.videoController = videoController;
        this.videoView = videoView;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mClickListener;

    public Object getClickListener() {
        return mClickListener;
    }

    /**
     * Only stores the listener; no flag is set and no rebind is requested, so nothing in the
     * layout updates when it changes.
     */
    public void setClickListener(Object clickListener) {
        this.mClickListener = clickListener;
    }
}
