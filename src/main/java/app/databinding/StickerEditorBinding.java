/*
 * Declares the sticker editor's views and two bound variables, a click listener and a nullable
 * visibility flag, for a subclass to fill and apply. The constructor stores each view and links
 * the included title binding to this one. The setters are abstract, and the getters return the
 * m-fields that the subclass setters assign.
 */
package app.databinding;

import android.view.View;

public abstract class StickerEditorBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public View.OnClickListener mClickListener;
    /**
     * Boxed so that it can be null; the sticker subclass reads null as false when it applies the
     * value.
     */
    public Boolean mVisible;

    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.FrameLayout flPlayer;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final com.warkiz.widget.IndicatorSeekBar isb;
    public final androidx.appcompat.widget.LinearLayoutCompat llControls;
    public final com.rennotec.video.editor.custom.LockableScrollView scrollView;
    public final com.rennotec.video.editor.custom.resizable_sticker.MotionView mv;
    public final app.databinding.LayoutDarkTitleBinding darkTitle;
    public final androidx.appcompat.widget.AppCompatTextView txtAddVideo;
    public final com.rennotec.video.editor.custom.videoview.UniversalVideoView videoView;

    public StickerEditorBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView
            , android.widget.FrameLayout flPlayer
            , androidx.appcompat.widget.AppCompatImageView imageView
            , com.warkiz.widget.IndicatorSeekBar isb
            , androidx.appcompat.widget.LinearLayoutCompat llControls
            , com.rennotec.video.editor.custom.LockableScrollView scrollView
            , com.rennotec.video.editor.custom.resizable_sticker.MotionView mv
            , app.databinding.LayoutDarkTitleBinding darkTitle
            , androidx.appcompat.widget.AppCompatTextView txtAddVideo
            , com.rennotec.video.editor.custom.videoview.UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.flPlayer = flPlayer;
        this.imageView = imageView;
        this.isb = isb;
        this.llControls = llControls;
        this.scrollView = scrollView;
        this.mv = mv;
        this.darkTitle = darkTitle;
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one; it must follow the assignment above, which it reads.
        setContainedBinding(this.darkTitle);
        this.txtAddVideo = txtAddVideo;
        this.videoView = videoView;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setVisible(java.lang.Boolean visible);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Returns the raw Boolean, which may be null, rather than the unboxed value that is used for
     * layout.
     */
    public Boolean isVisible() {
        return mVisible;
    }
}
