/*
 * Binds the join screen's layout, which pairs a player with a list, under the included dark title.
 * The public constructor maps the 9 slots once, and the private one casts each slot into
 * PlayerListBinding's fields and keeps the root. Only the title include is observed, so
 * onFieldChange() turns its field-0 changes into bit 0x1. executeBindings() binds no views of its
 * own: it clears the mask and runs the title's pending bindings. Construction ends with
 * invalidateAll(), which requires titleLayout to be set already.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the join screen's player list layout. In the dirty mask, 0x1 marks a change
 * from the included title and 0x4 is the value invalidateAll() installs.
 */
public class JoinVideoBinding extends app.databinding.PlayerListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // Slot 0 is the root, which holds the title include at slot 1. Slots 2 to 8 come from
      // sViewsWithIds, so both arrays are sized 9.
      sIncludes = new ViewDataBinding.IncludedLayouts(9);
      sIncludes.setIncludes(
          0, new String[] {"layout_dark_title"},
          new int[] {1},
          new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
      sViewsWithIds = new SparseIntArray();
      // Example: fl_player maps to slot 2, which the constructor casts to FrameLayout and passes
      // on as playerContainer.
      sViewsWithIds.put(com.rennotec.video.editor.R.id.fl_player, 2);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.uvv, 3);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.umc, 4);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.ad_view, 5);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_label, 6);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.rv, 7);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.iv_add, 8);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public JoinVideoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @NonNull View root) {
      // mapBindings walks the tree once and returns a 9-entry array indexed by those slot numbers.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private JoinVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count, for the title include. Slots are passed in
      // PlayerListBinding's parameter order: ad view 5, player 2, add button 8, list 7, title 1,
      // label 6, controller 4, video view 3.
      super(bindingComponent, root, 1
          , (com.google.android.gms.ads.AdView) bindings[5]
          , (android.widget.FrameLayout) bindings[2]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
          , (androidx.recyclerview.widget.RecyclerView) bindings[7]
          , (LayoutDarkTitleBinding) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
          , (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[4]
          , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[3]
          );
      this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root under the library's key, so it can be looked up from the
      // view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the title include; any other id is ignored and reports no change.
      switch (localFieldId) {
          case 0 :
              return onChangeTitleLayout(fieldId);
      }
      return false;
  }
  public final boolean onChangeTitleLayout(int fieldId) {
      // Only field id 0 marks bit 0x1; other ids return false.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Even with a clean mask, a pending pass in the title include still counts as pending here.
      if (titleLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
      }
      // The include is invalidated too, so its next pass rebinds all of its own fields.
      titleLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // The mask is cleared without being read, because no view here depends on any bit.
          mDirtyFlags = 0;
      }
      executeBindingsOn(titleLayout);
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner to the include so that both bindings follow one lifecycle.
      this.titleLayout.setLifecycleOwner(lifecycleOwner);
  }
}
