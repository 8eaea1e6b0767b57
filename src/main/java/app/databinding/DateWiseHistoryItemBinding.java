package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public abstract class DateWiseHistoryItemBinding extends ViewDataBinding {
    public final SimpleDraweeView sdv;
    public DateWiseHistoryItemBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView sdv) {
        super(bindingComponent, root, localFieldCount);
        this.sdv = sdv;
    }

    /**
     * Inflates item_date_wise_history_list_item, and attachToRoot is passed through as the attach flag. The
     * cast throws if the inflated binding is not this type.
     */
    public static DateWiseHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_date_wise_history_list_item, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
