/*
 * Binds the sticker editor: a click listener goes onto the controls row, and a visible flag
 * switches between the scroll area and the add-video frame. Each setter stores its value, ORs in
 * its own dirty bit, notifies observers and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, applies only the parts whose bits are set, and finally rebinds
 * the included title. ClickForwarder sits between the listener and the view so that one instance
 * can be reused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public class StickerEditorBindingImpl extends StickerEditorBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 3 (root, add-video frame, controls row, scroll view) have no id entry and are
        // found by their binding tags; the title include fills slot 4, and the ids fill slots 5 to
        // 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_dark_title"},
                new int[]{4}, new int[]{R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.txt_add_video, 6);
        sViewsWithIds.put(R.id.fl_player, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.mv, 9);
        sViewsWithIds.put(R.id.isb, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
    }

    /**
     * Cached across passes, so a new listener only replaces the forwarder's value; it stays null
     * until a non-null listener is bound.
     */
    public app.databinding.StickerEditorBindingImpl.ClickForwarder mClickForwarder;
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.widget.FrameLayout addVideoFrame;

    public StickerEditorBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StickerEditorBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (com.rennotec.video.editor.custom.LockableScrollView) bindings[3]
                , (com.rennotec.video.editor.custom.resizable_sticker.MotionView) bindings[9]
                , (app.databinding.LayoutDarkTitleBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[8]
        );
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.llControls.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.addVideoFrame = (FrameLayout) bindings[1];
        this.addVideoFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It falls inside both masks that executeBindings tests,
            // 0xa and 0xc, so a full pass applies both the listener and the visibility.
            mDirtyFlags = 0x8L;
        }
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDarkTitleDirty(fieldId);
        }
        return false;
    }

    public final boolean markDarkTitleDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 title, 0x2 click listener, 0x4 visible
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean visible = mVisible;
        int scrollVisibility = 0;
        app.databinding.StickerEditorBindingImpl.ClickForwarder forwarder = null;
        int frameVisibility = 0;

        // 0xa combines the listener bit 0x2 and the full bit 0x8. A null listener yields a null
        // forwarder, which clears the controls row's click handler; otherwise the cached forwarder
        // is created if needed and given the new value.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickListener == null) {
                    forwarder = null;
                } else {
                    forwarder = mClickForwarder;
                    if (forwarder == null) {
                        forwarder = new app.databinding.StickerEditorBindingImpl.ClickForwarder();
                        mClickForwarder = forwarder;
                    }
                    forwarder.value = clickListener;
                }
        }
        // 0xc combines the visible bit 0x4 and the full bit 0x8. Worked case: after
        // setVisible(true) the bits are 0x4, and 0x4 & 0xc is nonzero, so the frame becomes GONE
        // while the scroll view keeps visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null flag into false, so setVisible(null) shows the add-video
                // frame and hides the scroll view.
                boolean isVisible = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // visible ? View.GONE : View.VISIBLE
                frameVisibility = ((isVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // visible ? View.VISIBLE : View.GONE
                if (!isVisible) {
                    // Only the hidden case needs an assignment, because scrollVisibility starts at
                    // 0, the value of View.VISIBLE.
                    scrollVisibility = android.view.View.GONE;
                }
        }

        // Views are written only after all values are computed, and the same masks gate each
        // write, so a listener-only change leaves visibility untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llControls.setOnClickListener(forwarder);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.scrollView.setVisibility(scrollVisibility);
            this.addVideoFrame.setVisibility(frameVisibility);
        }
        executeBindingsOn(darkTitle);
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener{
        /**
         * Replaced in place by executeBindings, so the view keeps one listener object while the
         * target behind it changes.
         */
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
