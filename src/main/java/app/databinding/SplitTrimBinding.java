/*
 * Holds the views of a video-splitting layout. It keeps an ad banner, a player container with a
 * video view and media controller, a timeline with a split bar, a trimming container and three
 * duration labels. It also has a radio group with two radio buttons, two linear sections, an edit
 * text and the included dark title. A subclass maps these views from an inflated layout and passes
 * them to the constructor. This class stores them as final fields and, when a title binding is
 * given, links it back to itself so the title's changes reach this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.SplitBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

public abstract class SplitTrimBinding extends ViewDataBinding {

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayoutCompat llCustom;

  @NonNull
  public final LinearLayoutCompat llEqualPart;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatRadioButton rbCustom;

  @NonNull
  public final AppCompatRadioButton rbEqualPart;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SplitBarView splitBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final LayoutDarkTitleBinding titleLayout;

  @NonNull
  public final FrameLayout trimmingContainer;

  @NonNull
  public final AppCompatTextView tvCurrentDuration;

  @NonNull
  public final AppCompatTextView tvEndDuration;

  @NonNull
  public final AppCompatTextView tvStartDuration;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * Parameters follow their own order, with the durations as current, end, start. A caller must
   * match it exactly, because several adjacent parameters share a type and a swap would still
   * compile.
   */
  public SplitTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatEditText editText, LinearLayoutCompat llCustom,
      LinearLayoutCompat llEqualPart, FrameLayout playerContainer, AppCompatRadioButton rbCustom,
      AppCompatRadioButton rbEqualPart, RadioGroup radioGroup, SplitBarView splitBar,
      TimeLineView timeLineView, LayoutDarkTitleBinding titleLayout,
      FrameLayout trimmingContainer, AppCompatTextView tvCurrentDuration,
      AppCompatTextView tvEndDuration, AppCompatTextView tvStartDuration,
      UniversalMediaController mediaController, UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.editText = editText;
    this.llCustom = llCustom;
    this.llEqualPart = llEqualPart;
    this.playerContainer = playerContainer;
    this.rbCustom = rbCustom;
    this.rbEqualPart = rbEqualPart;
    this.radioGroup = radioGroup;
    this.splitBar = splitBar;
    this.timeLineView = timeLineView;
    this.titleLayout = titleLayout;
    // the included title layout reports its changes to this binding
    if (titleLayout != null) {
      titleLayout.mContainingBinding = this;
    }
    this.trimmingContainer = trimmingContainer;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvEndDuration = tvEndDuration;
    this.tvStartDuration = tvStartDuration;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }
}
