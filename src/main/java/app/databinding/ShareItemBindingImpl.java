/*
 * Binds one share option to a list row. `setShare` and `setShareTarget` store their value and set
 * dirty bits 2 and 1, and `executeBindings` copies the share's drawable and name into the image
 * and text views. A click on the row goes through `ClickListenerAdapter` to `onItemClick`, which
 * hands the current share to the current target. The target is only read at click time, so
 * changing it needs no view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.callback.ShareCallback;
import app.generated.callback.ClickListenerAdapter;
import com.rennotec.video.editor.model.Share;

public class ShareItemBindingImpl extends ShareItemBinding implements ClickListenerAdapter.ItemClickHandler {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes no view-id table; the three slots are the root, the image and the text, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        // Stores this binding on the root under the data binding tag so the library can look it up
        // from the view.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Listener id 1 is passed back to onItemClick as the sourceId. It is created before
        // invalidateAll so the first binding pass can install it.
        this.clickListener = new ClickListenerAdapter(this, 1);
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
            // Bit 4 is the full-invalidation bit, and the only bit that installs the click
            // listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setShareTarget(@Nullable ShareCallback shareTarget) {
        this.shareTarget = shareTarget;
        synchronized (this) {
            // Bit 1 records a new target. No view reads the target, so a pass triggered by this
            // bit alone changes nothing on screen.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setShare(@Nullable Share share) {
        this.share = share;
        synchronized (this) {
            // Bit 2 makes the next pass refresh the image and the text.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets under the lock, so a setter running during the pass sets fresh
            // bits for the next pass instead of having them erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shareName = null;
        Share share = this.share;
        Drawable drawableSrc = null;

        // Mask 6 covers bit 2 (share) and bit 4 (all). For example, after only `setShare` the
        // flags are 2: 2&6=2, so the views update, while 2&4=0 leaves the listener alone. A null
        // share leaves both values null, which clears the image and the text.
        if ((dirtyFlags & 6) != 0) {
            if (share != null) {
                shareName = share.getName();
                drawableSrc = share.getDrawable();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs on the pass after any `invalidateAll`, including the one the constructor
            // triggers.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            this.imageView.setImageDrawable(drawableSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, shareName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads both fields once into locals; `sourceId` and `view` are not used. The share may be
        // null and is passed as is. With no target set, a click does nothing.
        final ShareCallback shareTarget = this.shareTarget;
        final Share share = this.share;
        if (shareTarget != null) {
            shareTarget.onShareSelected(share);
        }
    }

}
