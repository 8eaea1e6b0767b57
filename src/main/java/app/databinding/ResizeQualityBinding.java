/*
 * Concrete binding for a compress-and-resize quality row that writes three texts from a
 * CompressAndResizeQuality: the formatted output size, a percentage, and a resolution built from
 * width and height. setQuality sets bit 0x1 and invalidateAll sets bit 0x2 before requesting a
 * rebind. executeBindings clears the flags under the lock and rebuilds all three texts when either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.CompressAndResizeQuality;

import app.ui.media.MediaUtils;

public class ResizeQualityBinding extends QualityItemBinding {

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ResizeQualityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are found by binding tag alone: the root at index 0 and the three text views
        // at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private ResizeQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes detailsText, resolutionText and titleText in that order, which maps
        // to indices 3, 1 and 2.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailsText.setTag(null);
        this.resolutionText.setTag(null);
        // After the view tags used for mapping are cleared, tagging the root with this binding
        // lets the binding be fetched again from its root view.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setQuality(CompressAndResizeQuality quality) {
        // The quality is stored before the flag is set, so the pass triggered by the rebind
        // request reads the new value.
        this.mQuality = quality;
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
        CompressAndResizeQuality quality;
        long qualityOutputSize = 0L;
        int qualityPercentage = 0;
        String resolutionString = null;
        String titleString = null;
        String percentageFormat = null;
        String detailsString = null;
        long qualityHeight = 0L;
        long qualityWidth = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        quality = this.mQuality;

        if ((dirtyFlags & 0x3L) != 0L) {
            // A null quality leaves size, percentage, width and height at 0, so every text is
            // still written, built from zeros.
            if (quality != null) {
                qualityOutputSize = quality.getOutputSize();
                qualityPercentage = quality.getPercentage();
                qualityHeight = quality.getHeight();
                qualityWidth = quality.getWidth();
            }
            // Integer division: an output size of 1600 gives 200, and that number is what gets
            // formatted as the title.
            long qualityOutputSizeBits = (qualityOutputSize / 8);

            percentageFormat = detailsText.getResources()
                    .getString(R.string.percentage);

            Object[] percentageArgs = new Object[1];

            percentageArgs[0] = qualityPercentage;

            detailsString = String.format(percentageFormat, percentageArgs);

            Object[] resolutionArgs = new Object[2];

            // Width is the first format argument and height the second; for 1280 and 720, the
            // height_width format receives 1280 then 720 as longs.
            resolutionArgs[0] = qualityWidth;
            resolutionArgs[1] = qualityHeight;

            resolutionString = String.format(resolutionText.getResources()
                    .getString(R.string.height_width), resolutionArgs);

            titleString = MediaUtils.MediaHelper.INSTANCE.formatFileSize(qualityOutputSizeBits);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.detailsText, detailsString);
            TextViewBindingAdapter.setText(this.resolutionText, resolutionString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
