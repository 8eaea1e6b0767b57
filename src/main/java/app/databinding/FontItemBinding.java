/*
 * Abstract binding for the item_font layout, exposing its one text view; TextOnlyBinding extends
 * it and passes the root view as text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class FontItemBinding extends ViewDataBinding {

    public final AppCompatTextView text;

    public FontItemBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * Inflates item_font with the default binding component; attachToRoot decides whether the new
     * view is added to root, and the data binding mapper chooses the concrete binding class
     * returned.
     */
    public static FontItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_font, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
