/*
 * Abstract binding for the video trimmer screen. It holds the player area (video view, media
 * controller and their container) and the trimming area (timeline, range seek bar, start, trim and
 * end duration texts, and their container). It also holds a seek bar, an ad view and an included
 * dark title binding. It has no variables or setters, and the constructor only assigns the views
 * its subclass maps and links the included title back to this binding.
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
import com.warkiz.widget.IndicatorSeekBar;

public abstract class VideoTrimmerBinding extends ViewDataBinding {

  public final AdView adView;
  public final LayoutDarkTitleBinding darkTitle;
  public final AppCompatTextView endDurationText;
  public final UniversalMediaController mediaController;
  public final IndicatorSeekBar seekBar;
  public final FrameLayout playerLayout;
  public final RangeSeekBarView rangeSeekBar;
  public final AppCompatTextView startDurationText;
  public final TimeLineView timeLineView;
  public final AppCompatTextView trimDurationText;
  public final FrameLayout trimmingContainer;
  public final UniversalVideoView videoView;

  /**
   * Views are passed positionally in this order, which differs from the field order; swapping two
   * AppCompatTextView or two FrameLayout arguments would compile but bind the wrong views.
   */
  public VideoTrimmerBinding(Object bindingComponent, View root, int localFieldCount
  , AdView adView
  , IndicatorSeekBar seekBar
  , FrameLayout playerLayout
  , RangeSeekBarView rangeSeekBar
  , TimeLineView timeLineView
  , LayoutDarkTitleBinding darkTitle
  , FrameLayout trimmingContainer
  , AppCompatTextView endDurationText
  , AppCompatTextView startDurationText
  , AppCompatTextView trimDurationText
  , UniversalMediaController mediaController
  , UniversalVideoView videoView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.seekBar = seekBar;
    this.playerLayout = playerLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.timeLineView = timeLineView;
    this.darkTitle = darkTitle;
    // A null include skips setting its mContainingBinding field to this binding.
    if (this.darkTitle != null) {
      this.darkTitle.mContainingBinding = this;
    }
    // The remaining assignments do not depend on the include check, so a null title still leaves
    // every other field set.
    this.trimmingContainer = trimmingContainer;
    this.endDurationText = endDurationText;
    this.startDurationText = startDurationText;
    this.trimDurationText = trimDurationText;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }
}
