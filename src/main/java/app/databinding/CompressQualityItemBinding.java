/*
 * Concrete binding for the compress-quality row that turns a CompressQuality into a size text and
 * a percentage text. setQuality sets bit 0x1 and invalidateAll sets bit 0x2, and each then
 * requests a rebind. executeBindings takes and clears the bits under the lock and, for either bit,
 * rewrites both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.CompressQuality;

import app.ui.media.MediaUtils;

public class CompressQualityItemBinding extends AbstractCompressQualityItemBinding {

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public CompressQualityItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped with no includes and no id table, so the views are found by their
        // binding tags: the root at index 0, the percentage text at 1 and the quality text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private CompressQualityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qualityText.setTag(null);
        this.percentageText.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setQuality(CompressQuality quality) {
        this.quality = quality;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // id of the quality variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CompressQuality quality;
        long qualityOutputSize = 0L;
        int qualityPercentage = 0;
        String percentageString = null;
        String qualityString = null;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setQuality arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        quality = this.quality;

        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null quality both numbers stay 0, so the row shows a size formatted from 0
            // and the percentage format filled with 0.
            if (quality != null) {
                qualityOutputSize = quality.getOutputSize();
                qualityPercentage = quality.getPercentage();
            }
            // Integer division by 8 truncates: an output size of 8007 becomes 1000 before it is
            // formatted.
            long qualityOutputSizeBits = (qualityOutputSize / 8);

            percentageString = percentageText.getResources()
                    .getString(R.string.percentage);

            Object[] percentageArgs = new Object[1];
            percentageArgs[0] = qualityPercentage;

            percentageString = String.format(percentageString, percentageArgs);
            qualityString = MediaUtils.MediaHelper.INSTANCE.formatFileSize(qualityOutputSizeBits);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.qualityText, qualityString);
            TextViewBindingAdapter.setText(this.percentageText, percentageString);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
