/*
 * Base binding for the video player screen. It holds the player views, the media-info text views
 * and the included title binding, all set once by the constructor. A subclass supplies the views
 * by position through the constructor, and the click slot is a separate mutable field with a plain
 * getter and setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {
    
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final LinearLayoutCompat llAudioInfo;
    public final AppCompatTextView tvNoAudio;
    public final AppCompatTextView tvSampleRate;
    public final AppCompatTextView tvSize;
    public final AppCompatTextView tvRes;
    public final AppCompatTextView tvFrameRate;
    public final AppCompatTextView tvName;
    public final FrameLayout playerContainer;
    // bindings
    public final LayoutDarkTitleBinding darkTitle;
    public final AppCompatTextView tvAudioBitrate;
    public final AppCompatTextView tvAudioCodec;
    public final AppCompatTextView tvVideoBitrate;
    public final AppCompatTextView tvVideoCodec;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDuration;
    public final UniversalMediaController videoController;
    public final UniversalVideoView videoView;

    /**
     * Most parameters after the first three are AppCompatTextView, so the compiler cannot catch
     * two of them passed in swapped positions; callers must match this parameter list, not the
     * order of the field declarations above.
     */
    public AbstractVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.floatingactionbutton.FloatingActionButton fab
        ,FrameLayout playerContainer
        ,LinearLayoutCompat llAudioInfo
        ,LayoutDarkTitleBinding darkTitle
        ,AppCompatTextView tvAudioBitrate
        ,AppCompatTextView tvAudioCodec
        ,AppCompatTextView tvDate
        ,AppCompatTextView tvDuration
        ,AppCompatTextView tvFrameRate
        ,AppCompatTextView tvName
        ,AppCompatTextView tvNoAudio
        ,AppCompatTextView tvRes
        ,AppCompatTextView tvSampleRate
        ,AppCompatTextView tvSize
        ,AppCompatTextView tvVideoBitrate
        ,AppCompatTextView tvVideoCodec
        ,UniversalMediaController videoController
        ,UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darkTitle = darkTitle;
        // Registers this binding as the container of the title binding, so a rebind requested by
        // the title is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.darkTitle);
        this.fab = fab;
        this.llAudioInfo = llAudioInfo;
        this.tvAudioBitrate = tvAudioBitrate;
        this.tvNoAudio = tvNoAudio;
        this.tvSampleRate = tvSampleRate;
        this.tvSize = tvSize;
        this.tvRes = tvRes;
        this.tvFrameRate = tvFrameRate;
        this.tvName = tvName;
        this.playerContainer = playerContainer;
        this.tvAudioCodec = tvAudioCodec;
        this.tvVideoBitrate = tvVideoBitrate;
        this.tvVideoCodec = tvVideoCodec;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.videoController = videoController;
        this.videoView = videoView;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mClick;

    public Object getClick() {
        return mClick;
    }

    /**
     * Only stores the value; nothing is marked dirty and no rebind is requested, so no layout text
     * changes when it is set.
     */
    public void setClick(Object click) {
        this.mClick = click;
    }
}
