// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served): a seek bar
// from 0 to max with its progress shown in an indicator text above it, built on android.widget.SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends LinearLayout {
    private static final String PROGRESS = "${PROGRESS}";

    private final TextView indicator;
    private final SeekBar seekBar;
    private float max = 100;
    private String indicatorTextFormat = PROGRESS;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(Math.round(max));
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                updateIndicator();
                if (listener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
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
        updateIndicator();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    /** Sets the progress, kept within 0..max and rounded to a whole step. */
    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(Math.max(0, Math.min(max, progress))));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        seekBar.setMax(Math.round(max));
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
