/*
 * Holds a toolbar, its title text and back and done icons, along with two nullable Boolean
 * variables for the icons. The setters are abstract and left to a concrete binding, and the
 * getters return the stored fields unchanged.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDone;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

/**
 * These public fields can be assigned directly, which bypasses whatever the concrete setter does
 * to refresh the views.
 */
public Boolean mDoneVisible;

public Boolean mBackVisible;

public TitleBarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.appcompat.widget.AppCompatImageView ivDone,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
}
    /**
     * Abstract, so any dirty marking or rebind is up to the implementing class. The argument may
     * be null.
     */
    public abstract void setDoneVisible(@Nullable Boolean doneVisible);

    public abstract void setBackVisible(@Nullable Boolean backVisible);

    /**
     * Returns the stored value, which may be null.
     */
    public Boolean getDoneVisible() {
        return mDoneVisible;
    }

    public Boolean getBackVisible() {
        return mBackVisible;
    }
}
