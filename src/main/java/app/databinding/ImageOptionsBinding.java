/*
 * Abstract binding for the image options layout. It exposes several image views, two radio buttons
 * inside a radio group, a seek bar, two containers and an included dark title binding. The
 * subclass implements setClickListener(), and getClickListener() returns the protected field. The
 * constructor assigns every view and links the included title back to this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class ImageOptionsBinding extends ViewDataBinding {

  /**
   * getClickListener() returns the protected clickListener field, so an implementation of this
   * method has to store its argument there for the getter to see it.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  protected View.OnClickListener clickListener;
  /**
   * This is the binding of an included layout rather than a view, and it may be null, which the
   * constructor checks.
   */
  public final LayoutDarkTitleBinding darkTitle;
  public final AppCompatImageView ivSwap;
  public final AppCompatRadioButton rbLinearGradient;
  public final AppCompatImageView iv180;
  public final AppCompatImageView ivBackground;
  public final AppCompatImageView iv315;
  public final FrameLayout containerLayout;
  public final AppCompatImageView ivCircleStart;
  public final IndicatorSeekBar seekBar;
  public final AppCompatRadioButton rbRadialGradient;
  public final AppCompatImageView iv225;
  public final RadioGroup radioGroup;
  public final AppCompatImageView ivCircleEnd;
  public final LinearLayoutCompat optionsLayout;
  public final AppCompatImageView iv270;

  /**
   * Views are passed positionally in this order, which differs from the field order above;
   * swapping two arguments of the same type would compile but bind the wrong views.
   */
  public ImageOptionsBinding(Object bindingComponent, View root, int localFieldCount
  , FrameLayout containerLayout
  , IndicatorSeekBar seekBar
  , AppCompatImageView iv180
  , AppCompatImageView iv225
  , AppCompatImageView iv270
  , AppCompatImageView iv315
  , AppCompatImageView ivBackground
  , AppCompatImageView ivCircleEnd
  , AppCompatImageView ivCircleStart
  , AppCompatImageView ivSwap
  , LinearLayoutCompat optionsLayout
  , AppCompatRadioButton rbLinearGradient
  , AppCompatRadioButton rbRadialGradient
  , RadioGroup radioGroup
  , LayoutDarkTitleBinding darkTitle
  ) {
    // localFieldCount sizes the base class's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.seekBar = seekBar;
    this.iv180 = iv180;
    this.iv225 = iv225;
    this.iv270 = iv270;
    this.iv315 = iv315;
    this.ivBackground = ivBackground;
    this.ivCircleEnd = ivCircleEnd;
    this.ivCircleStart = ivCircleStart;
    this.ivSwap = ivSwap;
    this.optionsLayout = optionsLayout;
    this.rbLinearGradient = rbLinearGradient;
    this.rbRadialGradient = rbRadialGradient;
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
