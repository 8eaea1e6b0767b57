/*
 * Holds the views of a layout that pairs a video player with a list. It keeps an ad banner, a
 * player container with a video view and media controller, a label, a recycler view, an add button
 * and the included dark title. JoinVideoBinding maps these from its inflated layout and passes
 * them in parameter order. This class stores them and links the title include back to itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

import java.util.ArrayList;

public abstract class PlayerListBinding extends ViewDataBinding {

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutDarkTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * Mutable and not final, unlike the views. The constructor leaves it null until a caller assigns
   * a list, so any reader must allow for null.
   */
  public ArrayList<String> items;

  public PlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FrameLayout playerContainer, AppCompatImageView addButton,
      RecyclerView recyclerView, LayoutDarkTitleBinding titleLayout, AppCompatTextView label,
      UniversalMediaController mediaController, UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.playerContainer = playerContainer;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    // the included title layout reports its changes to this binding
    if (titleLayout != null) {
      titleLayout.mContainingBinding = this;
    }
    this.label = label;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }
}
