/*
 * Base binding for the directory media item layout that exposes its Fresco thumbnail view. inflate
 * builds it with the default binding component and attaches the inflated view to viewGroup when
 * attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public abstract class MediaItemBinding extends ViewDataBinding {
    
    /**
     * Set once by the constructor. It is the only view this base exposes.
     */
    public final SimpleDraweeView thumbnail;
    
    public MediaItemBinding(Object bindingComponent, View view, int localFieldCount, SimpleDraweeView thumbnail) {
        super(bindingComponent, view, localFieldCount);
        this.thumbnail = thumbnail;
    }
    
    public static MediaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_directory_media_item, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
