/*
 * Declares the binding for a share list item around two values, a Share model and a ShareCallback
 * target, with abstract setters, plain getters and a factory for the item layout. It holds no
 * views of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ShareCallback;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.Share;

public abstract class ShareItemBinding extends ViewDataBinding {

  protected Share share;

  protected ShareCallback shareTarget;

  public ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how a new value reaches the views. The getters below return the protected
   * fields directly, so they reflect only what a setter stores there.
   */
  public abstract void setShare(@Nullable Share share);

  public abstract void setShareTarget(@Nullable ShareCallback shareTarget);

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_share with the default binding component; the binding returned must extend
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public Share getShare() {
      return share;
  }

  public ShareCallback getShareTarget() {
      return shareTarget;
  }
}
