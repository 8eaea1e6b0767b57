/*
 * Holds typed references to the views of an animation-editing layout: a video player area with a
 * motion view, an animation-type spinner, edit fields for start delay, duration and repeat
 * interval, and a one-time or repeated radio group, plus the included dark title binding. The
 * constructor only stores the views it is handed. When the title binding is present, it registers
 * that binding as contained so it follows this binding's lifecycle and rebinds. The one mutable
 * value is an activity reference kept through setActivity and getActivity, and nothing in this
 * class reads it back.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationEditBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etRepeatAfter;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etStartDelay;

    @NonNull
    public final android.widget.FrameLayout flPlayer;

    @NonNull
    public final android.widget.FrameLayout flSpinner;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAnimationFor;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDuration;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRepeatAfter;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llStartDelay;

    @NonNull
    public final com.rennotec.video.editor.custom.LockableScrollView lsv;

    @NonNull
    public final com.rennotec.video.editor.custom.resizable_sticker.MotionView mv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMultipleTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbOneTime;

    @NonNull
    public final android.widget.RadioGroup rgAnimationFor;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spAnimationType;

    public final LayoutDarkTitleBinding layoutDarkTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnimationSelected;

    @NonNull
    public final com.rennotec.video.editor.custom.videoview.UniversalVideoView videoView;

/**
 * _localFieldCount tells the base class how many observed local fields to track. The concrete
 * binding passes 1, which is the slot its onFieldChange uses for the title. Every view argument is
 * stored unchanged.
 */
public AnimationEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatEditText etDuration,
        androidx.appcompat.widget.AppCompatEditText etRepeatAfter,
        androidx.appcompat.widget.AppCompatEditText etStartDelay,
        android.widget.FrameLayout flPlayer,
        android.widget.FrameLayout flSpinner,
        androidx.appcompat.widget.LinearLayoutCompat llAnimationFor,
        androidx.appcompat.widget.LinearLayoutCompat llDuration,
        androidx.appcompat.widget.LinearLayoutCompat llRepeatAfter,
        androidx.appcompat.widget.LinearLayoutCompat llStartDelay,
        com.rennotec.video.editor.custom.LockableScrollView lsv,
        com.rennotec.video.editor.custom.resizable_sticker.MotionView mv,
        androidx.appcompat.widget.AppCompatRadioButton rbMultipleTime,
        androidx.appcompat.widget.AppCompatRadioButton rbOneTime,
        android.widget.RadioGroup rgAnimationFor,
        androidx.appcompat.widget.AppCompatSpinner spAnimationType,
        LayoutDarkTitleBinding layoutDarkTitle,
        androidx.appcompat.widget.AppCompatTextView tvAnimationSelected,
        com.rennotec.video.editor.custom.videoview.UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDuration = etDuration;
    this.etRepeatAfter = etRepeatAfter;
    this.etStartDelay = etStartDelay;
    this.flPlayer = flPlayer;
    this.flSpinner = flSpinner;
    this.llAnimationFor = llAnimationFor;
    this.llDuration = llDuration;
    this.llRepeatAfter = llRepeatAfter;
    this.llStartDelay = llStartDelay;
    this.lsv = lsv;
    this.mv = mv;
    this.rbMultipleTime = rbMultipleTime;
    this.rbOneTime = rbOneTime;
    this.rgAnimationFor = rgAnimationFor;
    this.spAnimationType = spAnimationType;
    this.layoutDarkTitle = layoutDarkTitle;
    if (layoutDarkTitle != null) {
        // the included title binding reports to this binding
        setContainedBinding(layoutDarkTitle);
    }
    this.tvAnimationSelected = tvAnimationSelected;
    this.videoView = videoView;
}

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mActivity;

    /**
     * Returns whatever was last passed to setActivity, or null if it was never called.
     */
    public Object getActivity() {
        return mActivity;
    }

    /**
     * This is a plain store: no dirty flag is set and no rebind is requested, so calling it
     * changes nothing on screen.
     */
    public void setActivity(Object activity) {
        this.mActivity = activity;
    }
}
