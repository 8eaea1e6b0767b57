package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

/**
 * Base for the video player layout. Every view is held in a final field that is set once here.
 */
public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {
    
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final LinearLayoutCompat layoutControls;
    public final AppCompatTextView lblBrightness;
    public final AppCompatTextView lblFilter;
    public final AppCompatTextView lblLoop;
    public final AppCompatTextView lblRotate;
    public final AppCompatTextView lblSpeed;
    public final AppCompatTextView lblVolume;
    public final FrameLayout playerContainer;
    // bindings
    public final LayoutDarkTitleBinding darkTitle;
    public final AppCompatTextView endText;
    public final AppCompatTextView startText;
    public final AppCompatTextView textInfo;
    public final AppCompatTextView textMediaTracks;
    public final AppCompatTextView tvCurrentDuration;
    public final AppCompatTextView tvTotalDuration;
    public final UniversalMediaController videoController;
    public final UniversalVideoView videoView;

    /**
     * Arguments are positional, and ten of them are AppCompatTextView. A subclass that passes them
     * in the wrong order still compiles and binds the wrong view. Keep this order, which differs
     * from the field order above.
     */
    public AbstractVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.floatingactionbutton.FloatingActionButton fab
        ,FrameLayout playerContainer
        ,LinearLayoutCompat layoutControls
        ,LayoutDarkTitleBinding DarkTitle
        ,AppCompatTextView endText
        ,AppCompatTextView startText
        ,AppCompatTextView tvCurrentDuration
        ,AppCompatTextView tvTotalDuration
        ,AppCompatTextView lblSpeed
        ,AppCompatTextView lblVolume
        ,AppCompatTextView lblBrightness
        ,AppCompatTextView lblRotate
        ,AppCompatTextView lblFilter
        ,AppCompatTextView lblLoop
        ,AppCompatTextView textInfo
        ,AppCompatTextView textMediaTracks
        ,UniversalMediaController videoController
        ,UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darkTitle = DarkTitle;
        // Registers the title right after assigning it, because the call reads the field.
        setContainedBinding(this.darkTitle);
        this.fab = fab;
        this.layoutControls = layoutControls;
        this.endText = endText;
        this.lblBrightness = lblBrightness;
        this.lblFilter = lblFilter;
        this.lblLoop = lblLoop;
        this.lblRotate = lblRotate;
        this.lblSpeed = lblSpeed;
        this.lblVolume = lblVolume;
        this.playerContainer = playerContainer;
        this.startText = startText;
        this.textInfo = textInfo;
        this.textMediaTracks = textMediaTracks;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvTotalDuration = tvTotalDuration;
        this.videoController = videoController;
        this.videoView = videoView;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mClick;

    public Object getClick() {
        return mClick;
    }

    public void setClick(Object click) {
        this.mClick = click;
    }
}
