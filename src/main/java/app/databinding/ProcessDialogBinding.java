/*
 * Base binding for the process dialog layout that exposes a progress bar and title and message
 * text views. inflate builds it from dialog_process with the default binding component and
 * attaches it to the given parent when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class ProcessDialogBinding extends ViewDataBinding {
    
    /**
     * The three views are set once by the constructor. No bound variables are declared here.
     */
    public final ProgressBar loader;
    
    public final AppCompatTextView messageText;
    
    public final AppCompatTextView titleText;
    
    public ProcessDialogBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar loader, AppCompatTextView messageText, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.loader = loader;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    
    public static ProcessDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_process, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
