/*
 * Base binding for the plain trim screen: player container, video view and media controller,
 * timeline with range seek bar, three duration texts, an ad view and the included title binding.
 * The constructor only stores the views it receives and then points the title binding at this one.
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

public abstract class AbstractTrimVideoBinding extends ViewDataBinding {

    public final AdView adView;
    public final FrameLayout playerContainer;
    public final RangeSeekBarView rangeSeekBarView;
    public final TimeLineView timeLineView;
    /**
     * This is the included title's binding rather than a view, and the constructor accepts null
     * for it.
     */
    public final LayoutDarkTitleBinding titleLayout;
    public final FrameLayout trimmingContainer;
    public final AppCompatTextView tvEndDuration;
    public final AppCompatTextView tvStartDuration;
    public final AppCompatTextView tvTrimDuration;
    public final UniversalMediaController mediaController;
    public final UniversalVideoView videoView;

    /**
     * `tvEndDuration`, `tvStartDuration` and `tvTrimDuration` are all `AppCompatTextView`. A
     * subclass that swaps two of them still compiles but shows times in the wrong places.
     */
    public AbstractTrimVideoBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout playerContainer, RangeSeekBarView rangeSeekBarView, TimeLineView timeLineView, LayoutDarkTitleBinding titleLayout, FrameLayout trimmingContainer, AppCompatTextView tvEndDuration, AppCompatTextView tvStartDuration, AppCompatTextView tvTrimDuration, UniversalMediaController mediaController, UniversalVideoView videoView) {
        super(bindingComponent, root, localFieldCount);

        this.adView = adView;
        this.playerContainer = playerContainer;
        this.rangeSeekBarView = rangeSeekBarView;
        this.timeLineView = timeLineView;
        this.titleLayout = titleLayout;
        // With `mContainingBinding` set, rebind requests from the title are forwarded to this
        // binding.
        if (this.titleLayout != null) {
            this.titleLayout.mContainingBinding = this;
        }
        this.trimmingContainer = trimmingContainer;
        this.tvEndDuration = tvEndDuration;
        this.tvStartDuration = tvStartDuration;
        this.tvTrimDuration = tvTrimDuration;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }

}
