/*
 * Abstract binding that exposes only one image view from its layout; it declares no variables,
 * setters or inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount
  , AppCompatImageView iconView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
  }
}
