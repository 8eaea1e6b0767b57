/*
 * Base binding for one compress-quality list row. It keeps the quality and percentage text views
 * and the CompressQuality being shown, and inflate builds the concrete binding from the
 * item_compress_quality layout. getQuality returns what the subclass's setQuality last stored, or
 * null before any call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.CompressQuality;

public abstract class AbstractCompressQualityItemBinding extends ViewDataBinding {
    
    public final AppCompatTextView percentageText;
    public final AppCompatTextView qualityText;
    // variables
    protected CompressQuality quality;

    /**
     * Takes qualityText before percentageText; both share a type, so a swapped positional argument
     * would still compile.
     */
    public AbstractCompressQualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatTextView qualityText
        ,AppCompatTextView percentageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qualityText = qualityText;
        this.percentageText = percentageText;
    }

    public abstract void setQuality(com.rennotec.video.editor.model.CompressQuality quality);

    public static AbstractCompressQualityItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ViewDataBinding.<AbstractCompressQualityItemBinding>inflateInternal(inflater, R.layout.item_compress_quality
                        , viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public CompressQuality getQuality() {
        return quality;
    }
}
