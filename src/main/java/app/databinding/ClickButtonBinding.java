/*
 * Abstract base for a layout with a MaterialButton and an included dark title binding. The
 * concrete ClickDarkTitleBinding implements setOnClick: it stores the listener in onClick, sets a
 * dirty bit and requests a rebind. Its binding pass then attaches the listener to the button and
 * runs the included title's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ClickButtonBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final LayoutDarkTitleBinding darkTitleBinding;
    protected View.OnClickListener onClick;

    public ClickButtonBinding(Object bindingComponent, View root, int localFieldCount,
                              MaterialButton button, LayoutDarkTitleBinding darkTitleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.darkTitleBinding = darkTitleBinding;
        // darkTitleBinding may be null; only a non-null one gets this binding stored in its
        // mContainingBinding field.
        if (darkTitleBinding != null) {
            darkTitleBinding.mContainingBinding = this;
        }
    }

    /**
     * Stores the listener and marks it dirty; getOnClick returns the stored value, which reaches
     * the button only at the next binding pass.
     */
    public abstract void setOnClick(View.OnClickListener onClick);

    public View.OnClickListener getOnClick() {
        return onClick;
    }
}
