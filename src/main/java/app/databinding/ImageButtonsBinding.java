/*
 * Base binding for a row of three image buttons (add, bring to front, delete) inside a
 * LinearLayoutCompat container. It stores those views and a click listener, leaves
 * setClickListener for a subclass to implement, and returns the stored listener from
 * getClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnAddImage;

  @NonNull
  public final AppCompatImageView btnBringToFront;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final LinearLayoutCompat iconContainer;

  /**
   * This field is public and is written by subclasses; nothing in this class copies it onto the
   * buttons.
   */
  public View.OnClickListener mClickListener;

  public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAddImage,
      AppCompatImageView btnBringToFront,
      AppCompatImageView btnDelete,
      LinearLayoutCompat iconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnBringToFront = btnBringToFront;
    this.btnDelete = btnDelete;
    this.iconContainer = iconContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
