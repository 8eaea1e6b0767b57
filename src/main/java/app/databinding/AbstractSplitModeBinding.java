/*
 * Base binding for a split-mode screen with two radio buttons, `rbFlip` and `rbSideBySide`, plus
 * their `RadioGroup`. These sit over a player, timeline, range seek bar, three duration texts and
 * an ad view. The constructor copies each view into a public final field and links the included
 * title binding back to this one. No data is bound here.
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

public abstract class AbstractSplitModeBinding extends ViewDataBinding {

    public final AdView adView;
    public final FrameLayout playerContainer;
    public final RangeSeekBarView rangeSeekBarView;
    public final AppCompatRadioButton rbFlip;
    public final AppCompatRadioButton rbSideBySide;
    public final RadioGroup modeGroup;
    public final TimeLineView timeLineView;
    public final LayoutDarkTitleBinding titleLayout;
    public final FrameLayout trimmingContainer;
    public final AppCompatTextView tvEndDuration;
    public final AppCompatTextView tvStartDuration;
    public final AppCompatTextView tvTrimDuration;
    public final UniversalMediaController mediaController;
    public final UniversalVideoView videoView;

    /**
     * Two `FrameLayout`s and three text views share types, so callers must keep this exact order.
     * `FlipModeBinding`, for example, passes slot 10 as `tvEndDuration`, slot 8 as
     * `tvStartDuration` and slot 9 as `tvTrimDuration`.
     */
    public AbstractSplitModeBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout playerContainer, RangeSeekBarView rangeSeekBarView, AppCompatRadioButton rbFlip, AppCompatRadioButton rbSideBySide, RadioGroup modeGroup, TimeLineView timeLineView, LayoutDarkTitleBinding titleLayout, FrameLayout trimmingContainer, AppCompatTextView tvEndDuration, AppCompatTextView tvStartDuration, AppCompatTextView tvTrimDuration, UniversalMediaController mediaController, UniversalVideoView videoView) {
        super(bindingComponent, root, localFieldCount);

        this.adView = adView;
        this.playerContainer = playerContainer;
        this.rangeSeekBarView = rangeSeekBarView;
        this.rbFlip = rbFlip;
        this.rbSideBySide = rbSideBySide;
        this.modeGroup = modeGroup;
        this.timeLineView = timeLineView;
        this.titleLayout = titleLayout;
        // Links the title binding to this one so its rebinds are scheduled through the outer
        // binding. A null title is tolerated.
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
