/*
 * Holds the views of a crop-and-trim layout: a crop video view, a trim section, a timeline with a
 * range seek bar, a trimming container, three duration labels, a media controller and the included
 * dark title. CropTrimRelativeBinding maps the views from its inflated layout and passes them in.
 * This class stores them and links the title include back to itself. It also carries an activity
 * reference through a getter and setter that touch no view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.crop_video_view.CropVideoView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;

public abstract class CropTrimBinding extends ViewDataBinding {

  @NonNull
  public final CropVideoView cropVideoView;

  @NonNull
  public final LinearLayoutCompat trimLayout;

  @NonNull
  public final RangeSeekBarView rangeSeekBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final LayoutDarkTitleBinding titleLayout;

  @NonNull
  public final FrameLayout trimmingContainer;

  @NonNull
  public final AppCompatTextView startDuration;

  @NonNull
  public final AppCompatTextView trimDuration;

  @NonNull
  public final AppCompatTextView endDuration;

  @NonNull
  public final UniversalMediaController mediaController;

  /**
   * The durations arrive as end, start, trim, unlike the field order. CropTrimRelativeBinding
   * matches this by passing slots 6, 4 and 5.
   */
  public CropTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropVideoView cropVideoView, LinearLayoutCompat trimLayout, RangeSeekBarView rangeSeekBar,
      TimeLineView timeLineView, LayoutDarkTitleBinding titleLayout,
      FrameLayout trimmingContainer, AppCompatTextView endDuration,
      AppCompatTextView startDuration, AppCompatTextView trimDuration,
      UniversalMediaController mediaController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropVideoView = cropVideoView;
    this.trimLayout = trimLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.timeLineView = timeLineView;
    this.titleLayout = titleLayout;
    // the included title layout reports its changes to this binding
    if (titleLayout != null) {
      titleLayout.mContainingBinding = this;
    }
    this.trimmingContainer = trimmingContainer;
    this.startDuration = startDuration;
    this.trimDuration = trimDuration;
    this.endDuration = endDuration;
    this.mediaController = mediaController;
  }

  /** Screen that handed itself to this binding; no view of the layout reads it. */
  protected Object mActivity;

  public Object getActivity() {
      return mActivity;
  }

  /**
   * Stores the value only: no dirty bit is set and no rebind is requested, so calling it changes
   * nothing on screen.
   */
  public void setActivity(Object activity) {
      this.mActivity = activity;
  }
}
