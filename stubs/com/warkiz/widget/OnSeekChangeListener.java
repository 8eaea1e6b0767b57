// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.github.warkiz.widget:indicatorseekbar,
// not served). Plain Java without nullability annotations, so Kotlin callers may override it with
// nullable or non-null parameter types.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
