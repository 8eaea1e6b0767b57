package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public abstract class VideoListAdBinding extends ViewDataBinding {

  /**
   * Holds the last list handed to setVideoFiles. The subclass reads it on rebind, not when it is
   * set.
   */
  protected ArrayList<File> videoFiles;

  public abstract void setVideoFiles(ArrayList<File> videoFiles);

  public final AdView adView;
  public final TitleBarBinding titleLayout;

  public VideoListAdBinding(Object bindingComponent, View root, int localFieldCount
  , AdView adView
  , TitleBarBinding titleLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.titleLayout = titleLayout;
    // A null title include skips setting its mContainingBinding field.
    if (this.titleLayout != null) {
      this.titleLayout.mContainingBinding = this;
    }
  }

  public ArrayList<File> getVideoFiles() {
      return videoFiles;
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
