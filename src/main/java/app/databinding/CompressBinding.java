/*
 * Holds typed references to the custom compress screen's views, so screens reach them without
 * looking views up by id. The constructor only stores the views it is handed; a subclass has to
 * cast them from the mapped layout and pass them in this parameter order. inflate builds the
 * layout through the data binding library with its default component, and returns whatever binding
 * the library has registered for fragment_custom_compress.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Base for the fragment_custom_compress layout: the original and the compressed video side by
 * side, two seek bars (resize and bitrate) and the compress button. It has no variables.
 */
public abstract class CompressBinding extends ViewDataBinding {

    public final MaterialButton btCompress;
    public final IndicatorSeekBar isbCompress;
    public final IndicatorSeekBar isbResize;
    public final LinearLayoutCompat llContainer;
    public final SimpleDraweeView sdvCompress;
    public final SimpleDraweeView sdvOriginal;
    public final AppCompatTextView tvBitrate;
    public final AppCompatTextView tvCompressDuration;
    public final AppCompatTextView tvCompressMemorySize;
    public final AppCompatTextView tvCompressSize;
    public final AppCompatTextView tvOriginalDuration;
    public final AppCompatTextView tvOriginalMemorySize;
    public final AppCompatTextView tvOriginalSize;

    /**
     * The views arrive in alphabetical order of field name, not in layout order. Several share a
     * type, so swapping two same-typed arguments would still compile and would silently bind the
     * wrong view.
     */
    public CompressBinding(Object bindingComponent, View root, int localFieldCount,
                           MaterialButton btCompress, IndicatorSeekBar isbCompress, IndicatorSeekBar isbResize,
                           LinearLayoutCompat llContainer, SimpleDraweeView sdvCompress,
                           SimpleDraweeView sdvOriginal, AppCompatTextView tvBitrate,
                           AppCompatTextView tvCompressDuration, AppCompatTextView tvCompressMemorySize,
                           AppCompatTextView tvCompressSize, AppCompatTextView tvOriginalDuration,
                           AppCompatTextView tvOriginalMemorySize, AppCompatTextView tvOriginalSize) {
        // localFieldCount sets how many observable fields the base class tracks for change
        // notifications.
        super(bindingComponent, root, localFieldCount);
        this.btCompress = btCompress;
        this.isbCompress = isbCompress;
        this.isbResize = isbResize;
        this.llContainer = llContainer;
        this.sdvCompress = sdvCompress;
        this.sdvOriginal = sdvOriginal;
        this.tvBitrate = tvBitrate;
        this.tvCompressDuration = tvCompressDuration;
        this.tvCompressMemorySize = tvCompressMemorySize;
        this.tvCompressSize = tvCompressSize;
        this.tvOriginalDuration = tvOriginalDuration;
        this.tvOriginalMemorySize = tvOriginalMemorySize;
        this.tvOriginalSize = tvOriginalSize;
    }

    /**
     * attachToRoot true adds the inflated view to root. With a null root, the layout params of the
     * layout's root element are not applied.
     */
    public static CompressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CompressBinding>inflateInternal(inflater, R.layout.fragment_custom_compress, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
