package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

/**
 * Holds the cut screen's views. Subclasses map them from the inflated layout and run the
 * bindings.
 */
public abstract class CutVideoBinding extends ViewDataBinding {

  public final AdView adView;

  public final FrameLayout playerLayout;

  public final RangeSeekBarView rangeSeekBar;

  public final TimeLineView timeLineView;

  /**
   * The title include of activity_cut_video; the constructor links it back to this binding.
   */
  public final LayoutDarkTitleBinding includedLayout;

  public final FrameLayout trimmingContainer;

  public final AppCompatTextView tvStartDuration;

  public final AppCompatTextView tvTrimDuration;

  public final AppCompatTextView tvEndDuration;

  public final UniversalMediaController mediaController;

  public final UniversalVideoView videoView;

  /**
   * The subclass passes the views already cast from its bindings array, so the argument order must
   * match what it passes.
   */
  public CutVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView,
      FrameLayout playerLayout,
      RangeSeekBarView rangeSeekBar,
      TimeLineView timeLineView,
      LayoutDarkTitleBinding includedLayout, FrameLayout trimmingContainer,
      AppCompatTextView tvEndDuration,
      AppCompatTextView tvStartDuration,
      AppCompatTextView tvTrimDuration,
      UniversalMediaController mediaController,
      UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.playerLayout = playerLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.timeLineView = timeLineView;
    this.includedLayout = includedLayout;
    // Links the included layout's binding to this one
    if (includedLayout != null) {
      includedLayout.mContainingBinding = this;
    }
    this.trimmingContainer = trimmingContainer;
    this.tvStartDuration = tvStartDuration;
    this.tvTrimDuration = tvTrimDuration;
    this.tvEndDuration = tvEndDuration;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }

  /** Screen that handed itself to this binding; no view of the layout reads it. */
  protected Object mCallback;

  public Object getCallback() {
      return mCallback;
  }

  public void setCallback(Object callback) {
      this.mCallback = callback;
  }
}
