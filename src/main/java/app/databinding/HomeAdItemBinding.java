/*
 * Abstract binding for the ad list item layout. It holds the icon and title views found in that
 * layout, along with the bound ad and click callback that the concrete subclass sets through the
 * abstract setters. The getters read back those two fields, and inflate() builds an instance
 * through the data-binding library with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.HomeAd;

import app.callback.HomeAdCallback;

public abstract class HomeAdItemBinding extends ViewDataBinding {

  public HomeAd mHomeAd;
  public HomeAdCallback mClickHandler;
  public final AppCompatImageView iconView;
  public final TextView titleView;

  public HomeAdItemBinding(Object bindingComponent, View root, int localFieldCount
  , AppCompatImageView iconView
  , TextView titleView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root as well as
   * returned inside the binding.
   */
  public static HomeAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setHomeAd(HomeAd homeAd);

  public abstract void setClickHandler(HomeAdCallback clickHandler);

  public HomeAd getHomeAd() {
      return mHomeAd;
  }

  public HomeAdCallback getClickHandler() {
      return mClickHandler;
  }
}
