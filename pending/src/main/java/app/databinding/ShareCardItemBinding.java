package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Reuses SavedWatermarkItemBinding's image field for a card-rooted layout. Slot 1 must hold a
 * SimpleDraweeView, or the cast in the constructor throws.
 */
public class ShareCardItemBinding extends app.databinding.SavedWatermarkItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.rennotec.video.editor.R.id.sdv, 1);
  }
  /**
   * e() sets this to 0x1 during construction. a() clears it, and d() reports true while any bit
   * remains.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final com.google.android.material.card.MaterialCardView mboundView0;

  public ShareCardItemBinding(@androidx.annotation.Nullable e.k.e_2 bindingComponent,
          @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ShareCardItemBinding(e.k.e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
          );
      this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(e.k.i.a.dataBinding, this);
      e();
  }

  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  public boolean d() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void e() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      f();
  }

  @Override
  public void a() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
