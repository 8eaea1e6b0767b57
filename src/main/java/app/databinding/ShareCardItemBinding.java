/*
 * Binds a card-rooted item that holds one drawee image. It maps the two slots once, passes the
 * image to SavedWatermarkItemBinding, keeps the MaterialCardView root and stores the binding on
 * it. There are no observed fields or values to bind, so a pass only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ShareCardItemBinding extends app.databinding.SavedWatermarkItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is the card root, so the image takes slot 1 and mapBindings is asked for 2 slots.
      sViewsWithIds.put(com.rennotec.video.editor.R.id.sdv, 1);
  }
  /**
   * invalidateAll() sets this to 0x1 during construction. executeBindings() clears it, and
   * hasPendingBindings() reports true while any bit remains.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final com.google.android.material.card.MaterialCardView rootLayout;

  public ShareCardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ShareCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 observed local fields, matching onFieldChange(), which always returns false.
      super(bindingComponent, root, 0
          , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
          );
      this.rootLayout = (com.google.android.material.card.MaterialCardView) bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root under the library's key, so it can be looked up from the
      // view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x1 is the only bit this binding uses, meaning everything is invalid.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Clearing the mask is the whole pass, since no view depends on a bit.
          mDirtyFlags = 0;
      }
  }
}
