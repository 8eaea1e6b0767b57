/*
 * Base binding for the app-update dialog that exposes its one text view as title. inflate returns
 * the binding that the data binding library creates for dialog_app_update, using the default
 * binding component.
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

public abstract class AppUpdateDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AppUpdateDialogBindingImpl passes 0.
   */
  public AppUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
