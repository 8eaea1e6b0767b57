/*
 * Abstract binding for the light custom toast, holding the text string txt; TextToastBinding
 * implements setText to push it into its text view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class ToastBinding extends ViewDataBinding {

    protected String txt;

    public ToastBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view is left unattached for the
     * caller to place.
     */
    public static ToastBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_toast_light, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setText(String txt);


    public String getText() {
        return txt;
    }
}
