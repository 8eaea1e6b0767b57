/*
 * Binding for the history list item layout, which holds a single image view. The static inflate
 * builds the view tree from item_home_history and returns the binding for it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class HistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdv;

public HistoryItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView sdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdv = sdv;
}
    @NonNull
    public static HistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
