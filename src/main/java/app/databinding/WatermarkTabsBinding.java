/*
 * Holds the views of the watermark background tab panel: two buttons, an opacity seek bar, shape
 * and color lists, and a tab layout. The constructor only stores them. Subclasses supply
 * setClickListener, and getClickListener returns the mClickListener field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class WatermarkTabsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btSelectBgImg;
    @NonNull
    public final MaterialButton btSelectGradient;
    @NonNull
    public final IndicatorSeekBar isbOpacity;
    @NonNull
    public final LinearLayoutCompat tabsLayout;
    @NonNull
    public final RecyclerView rvShape;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * May be null. getClickListener returns it unchanged, and nothing in this class assigns it.
     */
    @Nullable
    public View.OnClickListener mClickListener;

    /**
     * Parameters are positional and each is stored in the field of the same name. A caller that
     * swapped rvShape and rvColor would still compile.
     */
    public WatermarkTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btSelectBgImg
        , MaterialButton btSelectGradient
        , IndicatorSeekBar isbOpacity
        , LinearLayoutCompat tabsLayout
        , RecyclerView rvShape
        , RecyclerView rvColor
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSelectBgImg = btSelectBgImg;
        this.btSelectGradient = btSelectGradient;
        this.isbOpacity = isbOpacity;
        this.tabsLayout = tabsLayout;
        this.rvShape = rvShape;
        this.rvColor = rvColor;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract here, so the implementing class decides where the listener is stored and which of
     * the panel's views receive it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
