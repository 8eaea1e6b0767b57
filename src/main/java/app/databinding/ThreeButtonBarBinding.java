/*
 * Abstract binding for a bar of three material buttons with an included dark title. The subclass's
 * setClickListener() records a SafeClickListener that getClickListener() reads back. The
 * constructor links the included title to this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.SafeClickListener;

public abstract class ThreeButtonBarBinding extends ViewDataBinding {

  public abstract void setClickListener(SafeClickListener listener);

  /**
   * Written by subclasses through setClickListener(); it stays null until a listener is set.
   */
  protected SafeClickListener clickListener;
  public final LayoutDarkTitleBinding darkTitle;
  public final MaterialButton btCreate;
  public final MaterialButton btGallerySelect;
  public final MaterialButton btUseSaved;

  public ThreeButtonBarBinding(Object bindingComponent, View root, int localFieldCount
  , MaterialButton btCreate
  , MaterialButton btGallerySelect
  , MaterialButton btUseSaved
  , LayoutDarkTitleBinding darkTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btCreate = btCreate;
    this.btGallerySelect = btGallerySelect;
    this.btUseSaved = btUseSaved;
    this.darkTitle = darkTitle;
    // The included title may be null; its mContainingBinding field is pointed at this binding only
    // when it exists.
    if (this.darkTitle != null) {
      this.darkTitle.mContainingBinding = this;
    }
  }

  public SafeClickListener getClickListener() {
      return clickListener;
  }
}
