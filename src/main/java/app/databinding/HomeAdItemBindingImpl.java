/*
 * Concrete binding for the ad item. The constructor maps the layout's views into a three-slot
 * array, stores itself on the root view and schedules a first rebind. Setters record the ad or
 * handler together with a dirty bit, and executeBindings() attaches the single click listener only
 * on a full rebind. A click on the root layout goes through ClickListenerAdapter back to
 * onItemClick(), which passes the current ad to the current handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.HomeAd;

import app.callback.HomeAdCallback;
import app.generated.callback.ClickListenerAdapter;

public class HomeAdItemBindingImpl extends HomeAdItemBinding implements ClickListenerAdapter.ItemClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    // Dirty bits: 0x1 clickHandler, 0x2 homeAd, 0x4 full rebind
    public long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings() fills; slot 0 is the root
        // layout, and the constructor casts slots 1 and 2 to the icon and title.
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
    }

    public HomeAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout, icon and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private HomeAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once, before invalidateAll(), so the first rebind already has a listener to
        // attach.
        clickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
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
            // Assignment, not OR: bit 0x4 replaces any pending bits, and it is the only bit
            // executeBindings() tests.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setHomeAd(HomeAd homeAd) {
        this.mHomeAd = homeAd;
        synchronized (this) {
            // This marks 0x2, but executeBindings() acts only on 0x4. The new ad takes effect on
            // the next click without a rebind.
            dirtyFlags |= 0x2L;
        }
        // Registered property-change callbacks are notified before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(HomeAdCallback clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks a fresh set for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The fields are read at click time; the sourceId argument is not used.
        final HomeAdCallback clickHandler = mClickHandler;
        final HomeAd homeAd = mHomeAd;
        // With no handler set, a click does nothing; when a handler is set, a null ad is still
        // passed to it.
        if (clickHandler != null) {
            clickHandler.onHomeAdClick(
              homeAd);
        }
    }
}
