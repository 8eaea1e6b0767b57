/*
 * Builds the crop-and-trim binding from an inflated view tree. The public constructor maps the 11
 * slots once, and the private one casts each slot into the fields of CropTrimBinding and keeps the
 * RelativeLayout root. Only the included dark title is observed, so onFieldChange() turns its
 * field-0 changes into a dirty bit. executeBindings() binds no views of its own: it clears the
 * mask and runs the title's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the crop-and-trim layout with a RelativeLayout root. In the dirty mask, 0x1 marks a
 * change from the included title and 0x2 is the value invalidateAll() installs.
 */
public class CropTrimRelativeBinding extends app.databinding.CropTrimBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // Slot 0 is the root, which holds the title include at slot 1. Slots 2 to 10 come from
      // sViewsWithIds, so both arrays are sized 11.
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(
          0, new String[] {"layout_dark_title"},
          new int[] {1},
          new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
      sViewsWithIds = new SparseIntArray();
      // Example: crop_video_view maps to slot 2, which the constructor casts to CropVideoView and
      // hands on as cropVideoView.
      sViewsWithIds.put(com.rennotec.video.editor.R.id.crop_video_view, 2);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.ll_trim, 3);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_start_duration, 4);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_trim_duration, 5);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_end_duration, 6);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.trimmingContainer, 7);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.timeLineView, 8);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.rangeSeekBarView, 9);
      sViewsWithIds.put(com.rennotec.video.editor.R.id.umc, 10);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll() then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public CropTrimRelativeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @NonNull View root) {
      // mapBindings walks the tree once and returns an 11-entry array indexed by the slots
      // declared above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CropTrimRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count, covering the title include observed as local field 0. Each
      // cast must match the slot's real view class, or construction fails with a
      // ClassCastException.
      super(bindingComponent, root, 1
          , (com.rennotec.video.editor.custom.crop_video_view.CropVideoView) bindings[2]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
          , (com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView) bindings[9]
          , (com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView) bindings[8]
          , (LayoutDarkTitleBinding) bindings[1]
          , (android.widget.FrameLayout) bindings[7]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
          , (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[10]
          );
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root under the library's key, so the binding can later be
      // looked up from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs last because it reaches titleLayout, which is assigned only in the super call above.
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
      // Only field id 0 marks the mask; other ids return false and leave the mask as it was.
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
          mDirtyFlags = 0x2L;
      }
      // The include is invalidated too, so its next pass rebinds all of its own fields.
      titleLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // The mask is cleared without being read, because no view here depends on any of its
          // bits.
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
