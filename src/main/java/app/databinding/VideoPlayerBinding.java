/*
 * Base binding for the video player screen. It holds the ad view, player container, video view
 * with its media controller, a thumbnail, two text views, an action button and the included dark
 * title binding, plus a click handler for a subclass to apply. The constructor stores the views
 * and, when the include exists, points its mContainingBinding at this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

import app.callback.SafeClickListener;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final FrameLayout playerLayout;

  /**
   * This is nullable here, but VideoPlayerBindingImpl dereferences it without a check, so layouts
   * bound through that class must contain the include.
   */
  @Nullable
  public final LayoutDarkTitleBinding includedLayout;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * The subclass setter writes this field and also marks the binding dirty; getClickHandler just
   * returns it.
   */
  public SafeClickListener mClickHandler;

  /**
   * VideoPlayerBindingImpl passes 1 as _localFieldCount, the slot for observing the included
   * binding.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView,
      MaterialButton actionButton,
      AppCompatImageView thumbnail, FrameLayout playerLayout,
      LayoutDarkTitleBinding includedLayout, AppCompatTextView primaryText,
      AppCompatTextView secondaryText,
      UniversalMediaController mediaController,
      UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.actionButton = actionButton;
    this.thumbnail = thumbnail;
    this.playerLayout = playerLayout;
    this.includedLayout = includedLayout;
    // Links the included layout's binding to this one
    if (includedLayout != null) {
      includedLayout.mContainingBinding = this;
    }
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }

  public abstract void setClickHandler(@Nullable SafeClickListener clickHandler);

  public SafeClickListener getClickHandler() {
      return mClickHandler;
  }
}
