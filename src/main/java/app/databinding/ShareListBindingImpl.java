/*
 * Concrete binding for the share-list layout. It maps 13 slots: topLayout 0, bottomLayout 1,
 * flContainer 2, adContainer 3, recycler 4, the title include 5, and views found by id 6–12. Each
 * setter stores its value, ORs in its dirty bit, notifies the property change and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then recomputes only the
 * visibilities whose bits are set and rebuilds the recycler's adapter when the shares changed.
 * invalidateAll sets 0x20, which is part of every mask, so a full invalidate refreshes all four
 * targets.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.video.editor.R;

import app.editor.adapter.ShareAdapter;

import java.util.List;

public class ShareListBindingImpl extends ShareListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size is 13 slots. The include sits under the root at slot 0 and its binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[]{"layout_dark_title"}
            , new int[]{5}
            , new int[]{R.layout.layout_dark_title});
        // Only slots 6–12 are found by id. Slots 1–4 are not listed here, so the mapping locates
        // those views by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.uvv, 8);
        sViewsWithIds.put(R.id.umc, 9);
        sViewsWithIds.put(R.id.sdv, 10);
        sViewsWithIds.put(R.id.img_full_image, 11);
        sViewsWithIds.put(R.id.fl_native_ad, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    public ShareListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title. flContainer and recyclerView come from tag-located
        // slots 2 and 4, not from the id table.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (app.databinding.LayoutDarkTitleBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[9]
            , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[8]
            );
        // The views located by tag have their tags cleared after mapping: flContainer, topLayout,
        // bottomLayout, adContainer and recyclerView.
        this.flContainer.setTag(null);
        this.topLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.bottomLayout.setTag(null);
        this.adContainer = (android.widget.FrameLayout) bindings[3];
        this.adContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, which every view mask below
                // includes.
                mDirtyFlags = 0x20L;
        }
        // The title is invalidated too, so it rebinds in the same pass.
        layoutDarkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title has bits left.
        if (layoutDarkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the ones the setters below notify
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the four setters leaves the value unstored and returns false.
        // The casts are unchecked for the list and checked for Boolean, so a wrong type fails at
        // the cast or later in use.
        boolean variableSet = true;
        if (27 == variableId) {
            setFrameVisible((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setHeaderVisible((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setShares((java.util.List<com.rennotec.video.editor.model.Share>) variable);
        }
        else if (23 == variableId) {
            setNativeAdVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrameVisible(@Nullable Boolean frameVisible) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // value. Bit 0x4 selects the flContainer update.
        this.mFrameVisible = frameVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that id 27 changed. requestRebind then
        // schedules the pass that applies it.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisible(@Nullable Boolean headerVisible) {
        // Bit 0x2 selects the bottomLayout update in executeBindings.
        this.mHeaderVisible = headerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setShares(@Nullable List<com.rennotec.video.editor.model.Share> shares) {
        // Bit 0x8 makes the next pass rebuild the layout manager and adapter. The same list
        // reference is kept, so a later in-place change is only shown after another rebuild.
        this.mShares = shares;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNativeAdVisible(@Nullable Boolean nativeAdVisible) {
        // Bit 0x10 selects the adContainer update.
        this.mNativeAdVisible = nativeAdVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included title observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDarkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title; any other id schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDarkTitle(fieldId);
        }
        return false;
    }
    // a change of all fields (id 0) of the included title marks it dirty
    public final boolean onChangeLayoutDarkTitle(int fieldId) {
        // Returning true tells the base class to schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter that runs after this sets
        // fresh bits, and those trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. The rest of the pass works on these locals, not on
        // the fields.
        java.lang.Boolean headerVisible = mHeaderVisible;
        java.lang.Boolean frameVisible = mFrameVisible;
        java.util.List<com.rennotec.video.editor.model.Share> shares = mShares;
        java.lang.Boolean nativeAdVisible = mNativeAdVisible;
        // These defaults reach a view only on a path whose mask bit is set, and that path always
        // overwrites them first.
        boolean isHeaderVisible = false;
        int frameVisibility = 0;
        int headerVisibility = 0;
        int nativeAdVisibility = 0;
        boolean isNativeAdVisible = false;
        boolean isFrameVisible = false;

        // The mask 0x22 is the header bit 0x2 or the full bit 0x20. For example,
        // setHeaderVisible(null) sets 0x2, 0x2 & 0x22 is nonzero, safeUnbox gives false, and
        // bottomLayout becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                isHeaderVisible = ViewDataBinding.safeUnbox(headerVisible);
            // This records the branch taken in 0x800 or 0x400. The view updates below test only
            // the 0x22, 0x24, 0x30 and 0x28 masks.
            if((dirtyFlags & 0x22L) != 0) {
                if(isHeaderVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(headerVisible) ? View.VISIBLE : View.GONE
                headerVisibility = ((isHeaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x24 is the frame bit 0x4 or the full bit 0x20. true maps to VISIBLE, while
        // false or null maps to GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                isFrameVisible = ViewDataBinding.safeUnbox(frameVisible);
            if((dirtyFlags & 0x24L) != 0) {
                if(isFrameVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(frameVisible) ? View.VISIBLE : View.GONE
                frameVisibility = ((isFrameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x30 is the native-ad bit 0x10 or the full bit 0x20, resolved the same way as
        // the other two.
        if ((dirtyFlags & 0x30L) != 0) {
                isNativeAdVisible = ViewDataBinding.safeUnbox(nativeAdVisible);
            if((dirtyFlags & 0x30L) != 0) {
                if(isNativeAdVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(nativeAdVisible) ? View.VISIBLE : View.GONE
                nativeAdVisibility = ((isNativeAdVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A view is written only when its mask matched, so changing one variable leaves the other
        // views alone.
        if ((dirtyFlags & 0x24L) != 0) {

            this.flContainer.setVisibility(frameVisibility);
        }
        // The header value controls bottomLayout, slot 1, not topLayout at the root.
        if ((dirtyFlags & 0x22L) != 0) {

            this.bottomLayout.setVisibility(headerVisibility);
        }
        // The native-ad value controls adContainer, slot 3. flNativeAd is never changed here.
        if ((dirtyFlags & 0x30L) != 0) {

            this.adContainer.setVisibility(nativeAdVisibility);
        }
        // The mask 0x28 is the shares bit 0x8 or the full bit 0x20. Each matching pass installs a
        // new horizontal LinearLayoutManager and a new adapter. Null shares set a null adapter,
        // which empties the list.
        if ((dirtyFlags & 0x28L) != 0) {
            // horizontal list of the shares; no adapter while there are none
            ShareAdapter shareAdapter = null;
            Context context = this.recyclerView.getContext();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (shares != null) {
                shareAdapter = new ShareAdapter(shares, context);
            }
            this.recyclerView.setAdapter(shareAdapter);
        }
        // The title's pending bindings run last, after this layout's own views.
        executeBindingsOn(layoutDarkTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDarkTitle
        flag 1 (0x2L): headerVisible
        flag 2 (0x4L): frameVisible
        flag 3 (0x8L): shares
        flag 4 (0x10L): nativeAdVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(frameVisible) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(frameVisible) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(nativeAdVisible) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(nativeAdVisible) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(headerVisible) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(headerVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
