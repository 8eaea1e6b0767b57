package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import app.editor.model.HistoryModel;

/**
 * Base for a layout with an AdView and an included title bar; items is held here for the
 * subclass's setItems.
 */
public abstract class AdListBinding extends ViewDataBinding {
    public final AdView adView;
    public final TitleBarBinding titleBinding;
    protected ArrayList<HistoryModel> items;

    public AdListBinding(Object bindingComponent, View root, int localFieldCount,
                         AdView adView, TitleBarBinding titleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.titleBinding = titleBinding;
        // The included binding may be null; only a non-null one gets this binding stored in its
        // mContainingBinding field.
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
    }

    public abstract void setItems(ArrayList<HistoryModel> items);

    public ArrayList<HistoryModel> getItems() {
        return items;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mCallback;

    public Object getCallback() {
        return mCallback;
    }

    public void setCallback(Object callback) {
        this.mCallback = callback;
    }
}
