/*
 * Exposes the single drawee image view of a saved-watermark item, with a factory that inflates
 * that item layout. ShareCardItemBinding is a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public abstract class SavedWatermarkItemBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView image;

  public SavedWatermarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static SavedWatermarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_saved_watermark with the default binding component. The binding the library
    // builds for that layout must extend this type for the returned value to fit.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_watermark, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
