/*
 * Declares the mute screen's views as public fields so screen code can reach them, and leaves
 * supplying them to a subclass. A subclass maps the inflated layout into slots and passes the
 * views to this constructor. The constructor stores each view and links the included title binding
 * to this one.
 */
package app.databinding;

import android.view.View;

/**
 * View holder base for the mute layout. The subclass fills every field once in its constructor,
 * and the fields are final, so they never change afterwards.
 */
public abstract class MuteVideoBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.FrameLayout playerLayout;
    public final com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView rangeSeekBar;
    public final com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView timeLine;
    public final app.databinding.LayoutDarkTitleBinding darkTitle;
    public final android.widget.FrameLayout trimmingContainer;
    public final androidx.appcompat.widget.AppCompatTextView endDurationText;
    public final androidx.appcompat.widget.AppCompatTextView startDurationText;
    public final androidx.appcompat.widget.AppCompatTextView trimDurationText;
    public final com.rennotec.video.editor.custom.videoview.UniversalMediaController mediaController;
    public final com.rennotec.video.editor.custom.videoview.UniversalVideoView videoView;

    /**
     * Argument order is fixed: the subclass casts its slot array to these types in exactly this
     * order, so reordering the parameters means changing that call too.
     */
    public MuteVideoBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView
            , android.widget.FrameLayout playerLayout
            , com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView rangeSeekBar
            , com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView timeLine
            , app.databinding.LayoutDarkTitleBinding darkTitle
            , android.widget.FrameLayout trimmingContainer
            , androidx.appcompat.widget.AppCompatTextView endDurationText
            , androidx.appcompat.widget.AppCompatTextView startDurationText
            , androidx.appcompat.widget.AppCompatTextView trimDurationText
            , com.rennotec.video.editor.custom.videoview.UniversalMediaController mediaController
            , com.rennotec.video.editor.custom.videoview.UniversalVideoView videoView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the mute subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.playerLayout = playerLayout;
        this.rangeSeekBar = rangeSeekBar;
        this.timeLine = timeLine;
        this.darkTitle = darkTitle;
        // Makes this binding the container of the title binding, so the library routes the title's
        // rebind requests through this one. It has to follow the assignment above because it reads
        // this.darkTitle.
        setContainedBinding(this.darkTitle);
        this.trimmingContainer = trimmingContainer;
        this.endDurationText = endDurationText;
        this.startDurationText = startDurationText;
        this.trimDurationText = trimDurationText;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }

}
