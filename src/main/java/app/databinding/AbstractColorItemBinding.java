/*
 * Binding base for a color list item, holding the swatch image and the check mark image. `inflate`
 * builds it from `item_color` with the default binding component. The subclass resolves both views
 * and passes them in together with the binding component, root view and observed-field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class AbstractColorItemBinding extends ViewDataBinding {

    public final AppCompatImageView colorImage;
    public final AppCompatImageView checkImage;

    public AbstractColorItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView colorImage, AppCompatImageView checkImage) {
        super(bindingComponent, root, localFieldCount);

        this.colorImage = colorImage;
        this.checkImage = checkImage;
    }

    /**
     * Returns whatever binding the library builds for `item_color`. When `attachToRoot` is false,
     * the parent only supplies layout params.
     */
    @NonNull
    public static AbstractColorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
