/*
 * Binds the background options panel: it wires one click listener onto the image and gradient
 * buttons and fills the color and shape lists. Setters and invalidateAll() only set bits in
 * dirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits under the
 * object's lock and applies only the parts they name. Bit 1 means the click listener changed, and
 * bit 2 means a full rebind that also rebuilds both lists. Clicks go through one reused
 * OptionClickListener that forwards to the listener last set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.video.editor.R;
import com.warkiz.widget.IndicatorSeekBar;

import shared.helpers.ViewHelpers;
import app.editor.adapter.ShapePathAdapter;

import java.util.ArrayList;

public class BackgroundOptionsBinding extends WatermarkTabsBinding {

    /**
     * Maps view IDs to binding slots for the views found by ID: the tab layout goes to slot 5 and
     * the seek bar to slot 6, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public OptionClickListener mOptionClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 2, so the
     * first executeBindings() sets up both lists.
     */
    public long dirtyFlags = -1L;

    public BackgroundOptionsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The array is in slot order, and the private constructor reorders it into the
        // superclass's parameter order; for example, slot 2 becomes the first button argument.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private BackgroundOptionsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[4], (IndicatorSeekBar) bindings[6], (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[3], (RecyclerView) bindings[1], (TabLayout) bindings[5]);
        this.btSelectBgImg.setTag(null);
        this.btSelectGradient.setTag(null);
        this.tabsLayout.setTag(null);
        this.rvColor.setTag(null);
        this.rvShape.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Both bits count, so a full rebind (2) also reapplies the listener, even if
        // setClickListener() has never been called.
        long listenerFlags = 3L & flags;
        OptionClickListener optionClickListener;
        // With a null listener the buttons get null, which clears any earlier click handler.
        // Otherwise the cached forwarder is reused and only its target is swapped.
        if (listenerFlags != 0L && onClickListener != null) {
            optionClickListener = this.mOptionClickListener;
            if (optionClickListener == null) {
                optionClickListener = new OptionClickListener();
                this.mOptionClickListener = optionClickListener;
            }
            optionClickListener.value = onClickListener;
        } else {
            optionClickListener = null;
        }
        if (listenerFlags != 0L) {
            this.btSelectBgImg.setOnClickListener(optionClickListener);
            this.btSelectGradient.setOnClickListener(optionClickListener);
        }
        if ((flags & 2L) != 0L) {
            ViewHelpers.setupColorList(this.rvColor, 1);
            RecyclerView recyclerView = this.rvShape;
            ArrayList<String> arrayList = new ArrayList<>();
            // The bound is inclusive, so this builds 24 asset paths, shape_0.png through
            // shape_23.png.
            for (int i = 0; i <= 23; i++) {
                arrayList.add("asset:///shape/shape_" + i + ".png");
            }
            Context context = recyclerView.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new ShapePathAdapter(context, arrayList));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.tl_background_options, 5);
        sViewsWithIds.put(R.id.isb_opacity, 6);
    }

    public static class OptionClickListener implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View view) {
            // Only reached once executeBindings() has set a non-null value, because a null
            // listener installs no forwarder on the buttons.
            this.value.onClick(view);
        }
    }
}
