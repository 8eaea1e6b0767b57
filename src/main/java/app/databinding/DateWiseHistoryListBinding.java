/*
 * Binds one date row of the history list by holding the row's date text view and a HistoryModel
 * item; inflate builds the binding from the item_date_wise_history_list layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editor.model.HistoryModel;

import com.rennotec.video.editor.R;

public abstract class DateWiseHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dateText;
    /**
     * getItem returns this field as it is, and nothing in this class assigns it, so it stays null
     * until some setItem implementation stores an item.
     */
    public HistoryModel mItem;

    public DateWiseHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setItem(@Nullable HistoryModel item);

    @NonNull
    public static DateWiseHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil supplies any binding adapters. As with
        // LayoutInflater, attachToRoot false uses root only for layout parameters and does not add
        // the row to it.
        return ViewDataBinding.<DateWiseHistoryListBinding>inflateInternal(inflater, R.layout.item_date_wise_history_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HistoryModel getItem() {
        return mItem;
    }
}
