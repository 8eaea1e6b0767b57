/*
 * Base binding for the history item's "more" layout. It exposes the title view and a click
 * listener that the subclass attaches to that view. inflate returns the binding the data binding
 * library creates for item_date_wise_history_list_item_more.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class HistoryItemMoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView title;

  /**
   * Set this through setClickListener: in HistoryItemMoreBindingImpl only the setter marks the
   * binding dirty and schedules a rebind, and a direct field write does neither.
   */
  public View.OnClickListener mClickListener;

  public HistoryItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static HistoryItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_date_wise_history_list_item_more, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
