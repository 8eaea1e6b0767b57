/*
 * Base binding for a thumbnail row, with one image view and a nullable visible flag. setVisible is
 * left to subclasses, and inflate builds the row from the thumb item layout using the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class ThumbItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public Boolean mVisible;

    // views
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;

    public ThumbItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
    public abstract void setVisible(java.lang.Boolean visible);
    public static ThumbItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_thumb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored Boolean as it is, which may be null, since nothing in this class assigns
     * it.
     */
    public Boolean isVisible() {
        return mVisible;
    }
}
