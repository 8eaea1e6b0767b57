/*
 * Binds the watermark editor layout onto WatermarkBaseBinding. One mapBindings pass fills 13
 * slots, and the private constructor casts them into the base fields. Four included child bindings
 * are tracked: the title and three option panels. Each child has its own dirty bit and a full
 * invalidation sets a separate bit; executeBindings clears all bits before rebinding the four
 * children in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.MaskableFrameLayout;
import com.rennotec.video.editor.custom.resizable_sticker.MotionView;

public class WatermarkEditorBinding extends WatermarkBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the content layout. Slot 2 is the title include
        // under the root, slots 3 to 5 are the background, font and image tab includes under the
        // content layout, and slots 6 to 12 are the views with the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dark_title"},
            new int[] {2},
            new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
        // The names, slots and layouts are parallel arrays, so entry i of each describes the same
        // include. The background tabs go to slot 3, the font tabs to slot 4 and the image tab to
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_create_watermark_background_tabs", "layout_create_watermark_font_tabs", "layout_create_watermark_image_tab"},
            new int[] {3, 4, 5},
            new int[] {com.rennotec.video.editor.R.layout.layout_create_watermark_background_tabs,
                com.rennotec.video.editor.R.layout.layout_create_watermark_font_tabs,
                com.rennotec.video.editor.R.layout.layout_create_watermark_image_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.img_transparent_background, 7);
        sViewsWithIds.put(R.id.fl_preview, 8);
        sViewsWithIds.put(R.id.mfl_background, 9);
        sViewsWithIds.put(R.id.sdv_background, 10);
        sViewsWithIds.put(R.id.mv, 11);
        sViewsWithIds.put(R.id.bnv, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    // processing
    public long dirtyFlags = -1L;

    @SuppressWarnings("UnsafeOptInUsageError")
    public WatermarkEditorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WatermarkEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, matching the onFieldChange switch: 0 is the background
        // panel, 1 the text panel, 2 the image panel and 3 the title. The font-tabs include in
        // slot 4 becomes layoutTextOption, and the image-tab include in slot 5 becomes
        // layoutImageOption.
        super(bindingComponent, root, 4
            , (BottomNavigationView) bindings[12]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (WatermarkTabsBinding) bindings[3]
            , (ImageButtonsBinding) bindings[5]
            , (ImageEditBinding) bindings[4]
            , (MaskableFrameLayout) bindings[9]
            , (MotionView) bindings[11]
            , (SimpleDraweeView) bindings[10]
            , (LayoutDarkTitleBinding) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // This call and the one for the content layout clear the binding tags that mapBindings
        // used to find the two container layouts.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 means rebind everything and overwrites any child bits. The per-child bits
                // are 0x1 for background, 0x2 for text, 0x4 for image and 0x8 for title.
                dirtyFlags = 0x20L;
        }
        // Every child is invalidated too, so its views are refreshed on the same rebind.
        darkTitleInclude.invalidateAll();
        layoutBackgroundOption.invalidateAll();
        layoutTextOption.invalidateAll();
        layoutImageOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order as invalidateAll and returns at the first one with
        // pending work. Only when no own bit is set and no child is pending does it return false.
        if (darkTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutBackgroundOption.hasPendingBindings()) {
            return true;
        }
        if (layoutTextOption.hasPendingBindings()) {
            return true;
        }
        if (layoutImageOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All four children get the same owner; a panel left out would not observe LiveData
        // against that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        darkTitleInclude.setLifecycleOwner(lifecycleOwner);
        layoutBackgroundOption.setLifecycleOwner(lifecycleOwner);
        layoutTextOption.setLifecycleOwner(lifecycleOwner);
        layoutImageOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id. For example, a change from the text panel (id 1) goes
        // to onChangeTextOption and sets 0x2. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundOption(fieldId);
            case 1 :
                return onChangeTextOption(fieldId);
            case 2 :
                return onChangeImageOption(fieldId);
            case 3 :
                return onChangeDarkTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeDarkTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBackgroundOption(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageOption(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTextOption(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once under the lock before any child runs, so a change
            // reported during the child rebinds sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        // Children rebind in this order: title, background, text, image.
        executeBindingsOn(darkTitleInclude);
        executeBindingsOn(layoutBackgroundOption);
        executeBindingsOn(layoutTextOption);
        executeBindingsOn(layoutImageOption);
    }
}
