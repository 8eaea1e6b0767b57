/*
 * Holds the views of a video-trimming layout that also carries an ad banner. The layout has a
 * player container with a video view and media controller, a timeline with a range seek bar, a
 * trimming container, three duration labels and the included dark title. A subclass maps these
 * views from an inflated layout and passes them to the constructor. This class stores them as
 * final fields and, when a title binding is given, links it back to itself so that the title's
 * changes reach this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

public abstract class AdTrimmerBinding extends ViewDataBinding {

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RangeSeekBarView rangeSeekBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final LayoutDarkTitleBinding titleLayout;

  @NonNull
  public final FrameLayout trimmingContainer;

  @NonNull
  public final AppCompatTextView tvStartDuration;

  @NonNull
  public final AppCompatTextView tvTrimDuration;

  @NonNull
  public final AppCompatTextView tvEndDuration;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * Parameter order differs from field order: the durations arrive as end, start, trim. All three
   * share one type, so a caller passing them in field order would still compile but would swap the
   * start and end labels.
   */
  public AdTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FrameLayout playerContainer, RangeSeekBarView rangeSeekBar,
      TimeLineView timeLineView, LayoutDarkTitleBinding titleLayout,
      FrameLayout trimmingContainer, AppCompatTextView tvEndDuration,
      AppCompatTextView tvStartDuration, AppCompatTextView tvTrimDuration,
      UniversalMediaController mediaController, UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.playerContainer = playerContainer;
    this.rangeSeekBar = rangeSeekBar;
    this.timeLineView = timeLineView;
    this.titleLayout = titleLayout;
    // the included title layout reports its changes to this binding
    if (titleLayout != null) {
      titleLayout.mContainingBinding = this;
    }
    this.trimmingContainer = trimmingContainer;
    this.tvStartDuration = tvStartDuration;
    this.tvTrimDuration = tvTrimDuration;
    this.tvEndDuration = tvEndDuration;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }
}
