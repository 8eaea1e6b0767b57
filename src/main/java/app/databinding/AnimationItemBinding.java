/*
 * Exposes the image and label of one animation list item, with a factory that inflates that item
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class AnimationItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The local field count goes to the base class unchanged; this class adds only the two views.
   */
  public AnimationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static AnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_animation with the default binding component; when attachToRoot is true and
    // root is non-null, the new view is added to root. The result is whatever binding the library
    // builds for that layout, so that class must extend this type or the assignment at the call
    // site fails.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_animation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
