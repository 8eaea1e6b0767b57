/*
 * Base binding for a dark toast layout that carries a single text value. inflate builds a detached
 * instance with the default binding component. getText returns txt, which only subclass code can
 * fill, since setText is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class DarkToastBinding extends ViewDataBinding {
    
    protected String txt;
    
    public DarkToastBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
    public static DarkToastBinding inflate(LayoutInflater layoutInflater) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_custom_toast_dark, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public abstract void setText(String txt);

    public String getText() {
        return txt;
    }
}
