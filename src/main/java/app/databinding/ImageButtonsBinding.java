package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three icons and their container. The click listener is stored here so that subclasses can
 * wire it to the icons.
 */
public abstract class ImageButtonsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final LinearLayoutCompat iconContainer;

  /**
   * Holds the last value given to setClickListener, which may be null.
   */
  public View.OnClickListener mClickListener;

  public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne,
      AppCompatImageView iconTwo,
      AppCompatImageView iconThree,
      LinearLayoutCompat iconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconContainer = iconContainer;
  }

  /**
   * A null listener is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
