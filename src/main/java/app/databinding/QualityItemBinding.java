/*
 * Base binding for one compress-and-resize quality row. It holds three text views, which the
 * subclass constructor supplies, and a quality value that getQuality exposes, with setQuality left
 * to subclasses. inflate builds the row from the item layout using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.CompressAndResizeQuality;

public abstract class QualityItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView detailsText;

    /**
     * Holds the value that getQuality returns; nothing in this class assigns it, so it stays null
     * until it is set elsewhere.
     */
    public CompressAndResizeQuality mQuality;
    public final androidx.appcompat.widget.AppCompatTextView resolutionText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public QualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView detailsText
            , androidx.appcompat.widget.AppCompatTextView resolutionText
            , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsText = detailsText;
        this.resolutionText = resolutionText;
        this.titleText = titleText;
    }

    public abstract void setQuality(com.rennotec.video.editor.model.CompressAndResizeQuality quality);
    public static QualityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root straight away; with false, root
        // only supplies the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_compress_and_resize_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public CompressAndResizeQuality getQuality() {
        return mQuality;
    }
}
