/*
 * Concrete binding for the video player screen. mapBindings fills ten slots with the included dark
 * title binding in slot 4, and the action button and both text views share one click delegate
 * built from mClickHandler. Three dirty bits drive executeBindings: bit 0 for a change of the
 * include, bit 1 for a new click handler and bit 2 for a full rebind. Each pass clears them,
 * re-applies the delegate when bit 1 or 2 was set and then flushes the title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

import app.callback.SafeClickListener;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 10 matches the slot count. Slots 1 to 3 are the tagged primary text, secondary text and
    // action button, and slots 5 to 9 are the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_dark_title"},
        new int[] {4},
        new int[] {R.layout.layout_dark_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_player, 5);
    sViewsWithIds.put(R.id.uvv, 6);
    sViewsWithIds.put(R.id.umc, 7);
    sViewsWithIds.put(R.id.img, 8);
    sViewsWithIds.put(R.id.ad_view, 9);
  }

  @NonNull public final LinearLayoutCompat rootLayout;

  public PlayerClickDelegate clickDelegate;

  public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 registers the included binding as field 0, which onFieldChange routes to
    // onIncludedChanged.
    super(bindingComponent, root, 1
        , (AdView) bindings[9]
        , (MaterialButton) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (FrameLayout) bindings[5]
        , (LayoutDarkTitleBinding) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (UniversalMediaController) bindings[7]
        , (UniversalVideoView) bindings[6]
    );
    this.actionButton.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The include must be present, since it is dereferenced here and in hasPendingBindings and
    // setLifecycleOwner without a null check.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onIncludedChanged(fieldId);
      }
    }
    return false;
  }

  // Field id 0 stands for a change of the whole included binding
  public final boolean onIncludedChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0 is outside the 0x6 mask, so a change of the include alone leaves the click
        // listeners untouched and only leads to the flush at the end of executeBindings.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable SafeClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlayerClickDelegate delegate = null;
    SafeClickListener clickHandler = mClickHandler;

    // For example, after setClickHandler(h) the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
    // reused delegate gets h; after invalidateAll they are 0x4, which also passes. A null handler
    // leaves delegate null and removes all three click handlers.
    if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
      delegate = clickDelegate;
      if (delegate == null) {
        delegate = new PlayerClickDelegate();
        clickDelegate = delegate;
      }
      delegate.handler = clickHandler;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionButton.setOnClickListener(delegate);
      this.primaryText.setOnClickListener(delegate);
      this.secondaryText.setOnClickListener(delegate);
    }
    // Runs the included layout's pending bindings
    executeBindingsOn(this.includedLayout);
  }

  public static class PlayerClickDelegate implements View.OnClickListener {

    public SafeClickListener handler;

    @Override
    public void onClick(View view) {
        // handler is assigned before the delegate is attached, since the delegate is installed
        // only for a non-null handler.
        this.handler.onClick(view);
    }
  }

  // bit 0: included layout changed, bit 1: click handler changed, bit 2: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
