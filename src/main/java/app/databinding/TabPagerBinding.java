/*
 * Declares the tab screen's ad view, tab strip, pager and included title binding for a subclass to
 * supply, and links that title binding to this one as its container.
 */
package app.databinding;

import android.view.View;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.gms.ads.AdView adView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final app.databinding.LayoutDarkTitleBinding darkTitle;
    public final androidx.viewpager2.widget.ViewPager2 vp;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView
            , com.google.android.material.tabs.TabLayout tabLayout
            , app.databinding.LayoutDarkTitleBinding darkTitle
            , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.darkTitle = darkTitle;
        setContainedBinding(this.darkTitle);
        this.vp = vp;
    }

}
