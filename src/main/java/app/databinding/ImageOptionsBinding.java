package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Image options screen with a container, a seek bar, eight icons, two radios in a group, and the
 * included dark title.
 */
public abstract class ImageOptionsBinding extends ViewDataBinding {

  public abstract void setClickListener(View.OnClickListener clickListener);

  protected View.OnClickListener clickListener;
  public final LayoutDarkTitleBinding darkTitle;
  public final AppCompatImageView eighthIcon;
  public final AppCompatRadioButton firstRadio;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView fifthIcon;
  public final AppCompatImageView fourthIcon;
  public final FrameLayout containerLayout;
  public final AppCompatImageView seventhIcon;
  public final IndicatorSeekBar seekBar;
  public final AppCompatRadioButton secondRadio;
  public final AppCompatImageView secondIcon;
  public final RadioGroup radioGroup;
  public final AppCompatImageView sixthIcon;
  public final LinearLayoutCompat optionsLayout;
  public final AppCompatImageView thirdIcon;

  /**
   * The eight AppCompatImageView and two AppCompatRadioButton parameters are positional and share
   * types. A reordered argument compiles but binds the wrong view.
   */
  public ImageOptionsBinding(Object bindingComponent, View root, int localFieldCount
  , FrameLayout containerLayout
  , IndicatorSeekBar seekBar
  , AppCompatImageView firstIcon
  , AppCompatImageView secondIcon
  , AppCompatImageView thirdIcon
  , AppCompatImageView fourthIcon
  , AppCompatImageView fifthIcon
  , AppCompatImageView sixthIcon
  , AppCompatImageView seventhIcon
  , AppCompatImageView eighthIcon
  , LinearLayoutCompat optionsLayout
  , AppCompatRadioButton firstRadio
  , AppCompatRadioButton secondRadio
  , RadioGroup radioGroup
  , LayoutDarkTitleBinding darkTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.seekBar = seekBar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.optionsLayout = optionsLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.darkTitle = darkTitle;
    // A null include skips setting its mContainingBinding field to this binding.
    if (this.darkTitle != null) {
      this.darkTitle.mContainingBinding = this;
    }
  }

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
