/*
 * Base for the image text editor binding, holding its sixteen views and the click listener that
 * subclasses bind. The constructor only stores the views it is given. setListener is left
 * abstract, so the subclass decides how the listener reaches the views, while getListener() reads
 * back mListener.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ImageEditBinding extends ViewDataBinding {

    /**
     * Not final and not set here; it stays null until a subclass or caller assigns it, and
     * getListener() returns it as is.
     */
    public View.OnClickListener mListener;
    public final AppCompatImageView btnAddText;
    public final AppCompatImageView btnBringTextToFront;
    public final MaterialButton btnDecrease;
    public final AppCompatImageView btnDeleteText;
    public final AppCompatImageView btnEditText;
    public final MaterialButton btnIncrease;
    public final AppCompatEditText editText;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSet;
    /**
     * The three layouts share one type, as do the two lists, so only their constructor positions
     * tell them apart.
     */
    public final LinearLayoutCompat llFontSetting;
    public final LinearLayoutCompat llFontSize;
    public final LinearLayoutCompat llText;
    public final RelativeLayout rlTextEnter;
    public final RecyclerView rvColor;
    public final RecyclerView rvFont;
    public final TabLayout tabLayout;

    /**
     * There are 16 views, passed positionally. Image views, buttons and layouts of the same type
     * are interleaved, so a swapped argument still compiles. The order must match the subclass's
     * casts exactly. For example, btnDecrease is third and btnIncrease is sixth.
     */
    public ImageEditBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView btnAddText, AppCompatImageView btnBringTextToFront, MaterialButton btnDecrease, AppCompatImageView btnDeleteText, AppCompatImageView btnEditText, MaterialButton btnIncrease, AppCompatEditText editText, AppCompatImageView ivClose, AppCompatImageView ivSet, LinearLayoutCompat llFontSetting, LinearLayoutCompat llFontSize, LinearLayoutCompat llText, RelativeLayout rlTextEnter, RecyclerView rvColor, RecyclerView rvFont, TabLayout tabLayout) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnAddText = btnAddText;
        this.btnBringTextToFront = btnBringTextToFront;
        this.btnDecrease = btnDecrease;
        this.btnDeleteText = btnDeleteText;
        this.btnEditText = btnEditText;
        this.btnIncrease = btnIncrease;
        this.editText = editText;
        this.ivClose = ivClose;
        this.ivSet = ivSet;
        this.llFontSetting = llFontSetting;
        this.llFontSize = llFontSize;
        this.llText = llText;
        this.rlTextEnter = rlTextEnter;
        this.rvColor = rvColor;
        this.rvFont = rvFont;
        this.tabLayout = tabLayout;
    }

    /**
     * Implementations receive a listener that may be null; the base class does not store it
     * itself.
     */
    public abstract void setListener(View.OnClickListener onClickListener);

    /**
     * Returns null before any listener is stored.
     */
    public View.OnClickListener getListener() {
        return mListener;
    }
}
