/*
 * Base binding for the video-format list row, holding its single text view; inflate builds the
 * concrete binding from the item_video_format layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public abstract class AbstractVideoFormatItemBinding extends ViewDataBinding {
    
    public final AppCompatTextView tv;

    public AbstractVideoFormatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatTextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    /**
     * attachToRoot is passed through unchanged, so with false the caller must add the returned
     * root view to the parent itself.
     */
    public static AbstractVideoFormatItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ViewDataBinding.<AbstractVideoFormatItemBinding>inflateInternal(inflater, R.layout.item_video_format
                        , viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
