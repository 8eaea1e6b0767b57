/*
 * Binding for an image-with-text item. `mapBindings` fills three slots (the root, then `img` and
 * `tv` by id), and the image and text views go to the superclass. It binds no data of its own, so
 * `invalidateAll` and `executeBindings` only set and clear the flag that marks a pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.rennotec.video.editor.R;

public class ImageTextItemBinding extends AnimationItemBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.img, 1);
        VIEW_IDS.put(R.id.tv, 2);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for includes because there are none; three slots cover the root and the two
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why `onFieldChange` can never
        // report a change.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the item as needing a pass; there are no narrower bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields this switch has no cases, so every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, after which `hasPendingBindings` reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
