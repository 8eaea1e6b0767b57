/*
 * Abstract binding for the dark title bar: five views (three icons, a center title and a done
 * text) plus seven nullable Boolean variables, each readable through a getter and changed through
 * an abstract setter. ClickButtonBinding and RecyclerToolbarBinding hold it as an included
 * binding, store themselves in its mContainingBinding field and forward invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn to it from their concrete classes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDarkTitleBinding extends ViewDataBinding {

    public final AppCompatImageView icLeft;
    public final AppCompatImageView icMenu;
    public final AppCompatImageView icRight;
    public final AppCompatTextView tvCenterTitle;
    public final AppCompatTextView tvDone;
    /**
     * Boxed Booleans stay null until a setter is called, so every getter can return null and
     * callers must not unbox it directly.
     */
    protected Boolean mIsHighlighted;
    protected Boolean mIsShown;
    protected Boolean mIsChecked;
    protected Boolean mIsBackVisible;
    protected Boolean mIsTitleVisible;
    protected Boolean mIsDoneVisible;
    protected Boolean mShowActions;

    public LayoutDarkTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView icLeft, AppCompatImageView icMenu, AppCompatImageView icRight,
                                  AppCompatTextView tvCenterTitle, AppCompatTextView tvDone) {
        super(bindingComponent, root, localFieldCount);
        this.icLeft = icLeft;
        this.icMenu = icMenu;
        this.icRight = icRight;
        this.tvCenterTitle = tvCenterTitle;
        this.tvDone = tvDone;
    }

    public Boolean getIsHighlighted() {
        return mIsHighlighted;
    }

    public Boolean getIsShown() {
        return mIsShown;
    }

    public Boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * The setters are abstract, so how each flag marks itself dirty and changes the views is left
     * to the concrete binding; the getters only read the stored fields.
     */
    public abstract void setIsHighlighted(Boolean isHighlighted);

    public abstract void setIsShown(Boolean isShown);

    public abstract void setIsChecked(Boolean isChecked);

    public Boolean getIsBackVisible() {
        return mIsBackVisible;
    }

    public Boolean getIsTitleVisible() {
        return mIsTitleVisible;
    }

    public Boolean getIsDoneVisible() {
        return mIsDoneVisible;
    }

    public Boolean getShowActions() {
        return mShowActions;
    }

    public abstract void setIsBackVisible(Boolean isBackVisible);

    public abstract void setIsTitleVisible(Boolean isTitleVisible);

    public abstract void setIsDoneVisible(Boolean isDoneVisible);

    public abstract void setShowActions(Boolean showActions);

}
