// Stand-in for IndicatorSeekBar's SeekParams (com.github.warkiz.widget:indicatorseekbar, not served):
// what onSeeking reports.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
