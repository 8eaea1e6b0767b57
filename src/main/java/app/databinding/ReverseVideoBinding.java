/*
 * Base for the reverse video screen binding, holding its player, trimming timeline, duration
 * labels, ad view and an included title binding. Each view is stored once in the constructor and
 * never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

/**
 * Base holding the reverse screen's views. Subclasses pass them positionally, in exactly this
 * parameter order.
 */
public abstract class ReverseVideoBinding extends ViewDataBinding {
    public final AdView adView;
    public final FrameLayout llPlayer;
    public final RangeSeekBarView rangeSeekBarView;
    public final TimeLineView timeLineView;
    /**
     * This is the included title's own binding, not a view; the subclass forwards rebind and
     * lifecycle calls to it.
     */
    public final LayoutDarkTitleBinding titleBar;
    public final FrameLayout trimmingContainer;
    /**
     * The three text views share one type and sit next to each other in the parameters, so a swap
     * between them still compiles.
     */
    public final AppCompatTextView tvEndDuration;
    public final AppCompatTextView tvStartDuration;
    public final AppCompatTextView tvTrimDuration;
    public final UniversalMediaController umc;
    public final UniversalVideoView uvv;
    public ReverseVideoBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout llPlayer, RangeSeekBarView rangeSeekBarView, TimeLineView timeLineView, LayoutDarkTitleBinding titleBar, FrameLayout trimmingContainer, AppCompatTextView tvEndDuration, AppCompatTextView tvStartDuration, AppCompatTextView tvTrimDuration, UniversalMediaController umc, UniversalVideoView uvv) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.llPlayer = llPlayer;
        this.rangeSeekBarView = rangeSeekBarView;
        this.timeLineView = timeLineView;
        this.titleBar = titleBar;
        // Links the included binding back to this one so its changes can reach the containing
        // binding; skipped when no title binding is given.
        if (titleBar != null) {
            titleBar.mContainingBinding = this;
        }
        this.trimmingContainer = trimmingContainer;
        this.tvEndDuration = tvEndDuration;
        this.tvStartDuration = tvStartDuration;
        this.tvTrimDuration = tvTrimDuration;
        this.umc = umc;
        this.uvv = uvv;
    }

}
