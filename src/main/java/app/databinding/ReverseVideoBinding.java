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
    public final LayoutDarkTitleBinding titleBar;
    public final FrameLayout trimmingContainer;
    public final AppCompatTextView tvEndDuration;
    public final AppCompatTextView tvStartDuration;
    public final AppCompatTextView tvTrimDuration;
    public final UniversalMediaController umc;
    public final UniversalVideoView uvv;
    /**
     * Several parameters share a type: two FrameLayouts and three AppCompatTextViews (end, start,
     * trim). Swapping any of them still compiles, so check the order against the slot casts in the
     * subclass.
     */
    public ReverseVideoBinding(Object obj, View view, int i, AdView adView2, FrameLayout frameLayout, RangeSeekBarView rangeSeekBarView2, TimeLineView timeLineView2, LayoutDarkTitleBinding layoutDarkTitleBinding, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, UniversalMediaController universalMediaController, UniversalVideoView universalVideoView) {
        super(obj, view, i);
        this.adView = adView2;
        this.llPlayer = frameLayout;
        this.rangeSeekBarView = rangeSeekBarView2;
        this.timeLineView = timeLineView2;
        this.titleBar = layoutDarkTitleBinding;
        // Skipped when no title binding is given. titleBar then stays null.
        if (layoutDarkTitleBinding != null) {
            layoutDarkTitleBinding.mContainingBinding = this;
        }
        this.trimmingContainer = frameLayout2;
        this.tvEndDuration = appCompatTextView;
        this.tvStartDuration = appCompatTextView2;
        this.tvTrimDuration = appCompatTextView3;
        this.umc = universalMediaController;
        this.uvv = universalVideoView;
    }

}
