/*
 * Base binding for a trim screen with a format picker, alongside the player, timeline, range seek
 * bar, ad view and title. A subclass resolves every view and hands it to the constructor. The
 * constructor stores each view in a public final field, then links the title binding back to this
 * one. Callers read the fields directly; nothing in this class binds data or tracks dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

/**
 * Base for a trim layout that adds a spinner, an options layout, a spinner container and a fourth
 * duration text to the player and timeline views.
 */
public abstract class AbstractSpinnerTrimBinding extends ViewDataBinding {

    public final AdView adView;
    public final FrameLayout spinnerContainer;
    public final FrameLayout playerContainer;
    public final LinearLayoutCompat optionsLayout;
    public final RangeSeekBarView rangeSeekBarView;
    public final AppCompatSpinner formatSpinner;
    public final TimeLineView timeLineView;
    /**
     * This is the included title layout's binding rather than a plain view. It may be null, which
     * the constructor checks before linking it.
     */
    public final LayoutDarkTitleBinding titleLayout;
    public final FrameLayout trimmingContainer;
    public final AppCompatTextView tvEndDuration;
    public final AppCompatTextView tvFormatSelected;
    public final AppCompatTextView tvStartDuration;
    public final AppCompatTextView tvTrimDuration;
    public final UniversalMediaController mediaController;
    public final UniversalVideoView videoView;

    /**
     * Several parameters share a type: three `FrameLayout`s and four `AppCompatTextView`s. A
     * caller that swaps two of them still compiles but puts a view in the wrong field, so the
     * argument order must match exactly.
     */
    public AbstractSpinnerTrimBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout spinnerContainer, FrameLayout playerContainer, LinearLayoutCompat optionsLayout, RangeSeekBarView rangeSeekBarView, AppCompatSpinner formatSpinner, TimeLineView timeLineView, LayoutDarkTitleBinding titleLayout, FrameLayout trimmingContainer, AppCompatTextView tvEndDuration, AppCompatTextView tvFormatSelected, AppCompatTextView tvStartDuration, AppCompatTextView tvTrimDuration, UniversalMediaController mediaController, UniversalVideoView videoView) {
        super(bindingComponent, root, localFieldCount);

        this.adView = adView;
        this.spinnerContainer = spinnerContainer;
        this.playerContainer = playerContainer;
        this.optionsLayout = optionsLayout;
        this.rangeSeekBarView = rangeSeekBarView;
        this.formatSpinner = formatSpinner;
        this.timeLineView = timeLineView;
        this.titleLayout = titleLayout;
        // Setting `mContainingBinding` makes rebind requests raised by the title go through this
        // outer binding. The link is skipped when the layout carries no title binding.
        if (this.titleLayout != null) {
            this.titleLayout.mContainingBinding = this;
        }
        this.trimmingContainer = trimmingContainer;
        this.tvEndDuration = tvEndDuration;
        this.tvFormatSelected = tvFormatSelected;
        this.tvStartDuration = tvStartDuration;
        this.tvTrimDuration = tvTrimDuration;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }

}
