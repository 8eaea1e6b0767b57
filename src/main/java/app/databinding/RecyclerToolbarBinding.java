/*
 * Abstract base pairing a RecyclerView with an included LayoutDarkTitleBinding;
 * DarkTitleRecyclerBinding fills both from its bindings array and forwards lifecycle, invalidation
 * and binding passes to the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Final and set once in the constructor; subclasses call methods on it directly without a null
     * check.
     */
    public final LayoutDarkTitleBinding toolbarBinding;

    public RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView, LayoutDarkTitleBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        // toolbarBinding may be null; only a non-null one gets this binding stored in its
        // mContainingBinding field.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
    }

}
