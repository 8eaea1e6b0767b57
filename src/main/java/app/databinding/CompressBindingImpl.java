/*
 * Concrete binding for a compression screen layout. It maps 14 slots, the root plus 13 views found
 * by id, and casts them into the CompressBinding fields. The views are two image previews with
 * duration, memory and size labels, two seek bars, a bitrate label and a compress button. The
 * layout has no variables and no observed fields. A binding pass is therefore only flag
 * bookkeeping: invalidateAll sets 0x1, executeBindings clears it, and no view is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public class CompressBindingImpl extends CompressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index cast in the constructor. For example,
        // R.id.bt_compress → 13 → bindings[13], the button handed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.sdv_original, 2);
        sViewsWithIds.put(R.id.tv_original_duration, 3);
        sViewsWithIds.put(R.id.tv_original_memory_size, 4);
        sViewsWithIds.put(R.id.tv_original_size, 5);
        sViewsWithIds.put(R.id.sdv_compress, 6);
        sViewsWithIds.put(R.id.tv_compress_duration, 7);
        sViewsWithIds.put(R.id.tv_compress_memory_size, 8);
        sViewsWithIds.put(R.id.tv_compress_size, 9);
        sViewsWithIds.put(R.id.isb_resize, 10);
        sViewsWithIds.put(R.id.isb_compress, 11);
        sViewsWithIds.put(R.id.tv_bitrate, 12);
        sViewsWithIds.put(R.id.bt_compress, 13);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public CompressBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The includes table is null because this layout has no include. The 14 slots are the root
        // at 0 plus 13 views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to route. The arguments
        // follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[11]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the mapping read from the root layout before setRootTag tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction, or from any invalidateAll, until the next
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
