// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served): a seek bar
// from min to max with its progress shown in an indicator text above it, built on android.widget.SeekBar.
// In layouts, android:min, android:max and android:progress set its range and start (default 0..100).
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends LinearLayout {
    private static final String PROGRESS = "${PROGRESS}";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView indicator;
    private final SeekBar seekBar;
    private final float min;
    private float max = 100;
    private String indicatorTextFormat = PROGRESS;
    private OnSeekChangeListener listener;
    private int reportedProgress;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        seekBar = new SeekBar(context);
        min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        if (attrs != null) max = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        seekBar.setMax(Math.round(max - min));
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                updateIndicator();
                // The platform bar also calls back when only its max changes; report real changes only.
                if (getProgress() == reportedProgress) return;
                reportedProgress = getProgress();
                if (listener != null) {
                    SeekParams params = new SeekParams();
                    params.progress = getProgress();
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
        if (attrs != null) setProgress(attrs.getAttributeIntValue(ANDROID_NS, "progress", Math.round(min)));
        reportedProgress = getProgress();
        updateIndicator();
    }

    public int getProgress() {
        return Math.round(min) + seekBar.getProgress();
    }

    /** Sets the progress, kept within min..max and rounded to a whole step. */
    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(Math.max(min, Math.min(max, progress)) - min));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        seekBar.setMax(Math.round(max - min));
        updateIndicator();
    }

    /** Sets the indicator text; "${PROGRESS}" in it stands for the current progress. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        updateIndicator();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void updateIndicator() {
        indicator.setText(indicatorTextFormat.replace(PROGRESS, String.valueOf(getProgress())));
    }
}
