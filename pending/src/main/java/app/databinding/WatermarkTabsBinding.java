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

/**
 * Holds the watermark tab-strip views. The click listener is stored by the concrete binding.
 */
public abstract class WatermarkTabsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final IndicatorSeekBar opacitySeekBar;
    @NonNull
    public final LinearLayoutCompat tabsLayout;
    @NonNull
    public final RecyclerView fontList;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is null until setClickListener is given a listener, and it may be set back to null.
     */
    @Nullable
    public View.OnClickListener mClickListener;

    public WatermarkTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton
        , MaterialButton secondButton
        , IndicatorSeekBar opacitySeekBar
        , LinearLayoutCompat tabsLayout
        , RecyclerView fontList
        , RecyclerView colorList
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.opacitySeekBar = opacitySeekBar;
        this.tabsLayout = tabsLayout;
        this.fontList = fontList;
        this.colorList = colorList;
        this.tabLayout = tabLayout;
    }

    /**
     * Implemented by the concrete binding, which decides how the listener reaches the buttons.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
