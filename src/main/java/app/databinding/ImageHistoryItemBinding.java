/*
 * Abstract binding for the item_full_history_list_item layout, exposing its one SimpleDraweeView
 * as image and offering a static inflate entry point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public abstract class ImageHistoryItemBinding extends ViewDataBinding {

    public final SimpleDraweeView image;

    public ImageHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   SimpleDraweeView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Goes through inflateInternal with the default binding component, so callers get a binding
     * for the inflated view; attachToRoot controls whether that view joins root.
     */
    public static ImageHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_full_history_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
