/*
 * Base binding for a crop-video layout with a crop view, an included title binding and a media
 * controller, plus an untyped callback slot with a plain getter and setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.crop_video_view.CropVideoView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;

public abstract class CropVideoBinding extends ViewDataBinding {
    public final CropVideoView cropVideoView;
    public final LayoutDarkTitleBinding titleBar;
    public final UniversalMediaController umc;
    /**
     * Stores the views in the order given; a null title binding is accepted and simply left
     * unlinked.
     */
    public CropVideoBinding(Object bindingComponent, View root, int localFieldCount, CropVideoView cropVideoView, LayoutDarkTitleBinding titleBar, UniversalMediaController umc) {
        super(bindingComponent, root, localFieldCount);
        this.cropVideoView = cropVideoView;
        this.titleBar = titleBar;
        if (titleBar != null) {
            titleBar.mContainingBinding = this;
        }
        this.umc = umc;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mCallback;

    public Object getCallback() {
        return mCallback;
    }

    /**
     * Only stores the callback; it marks nothing dirty and requests no rebind.
     */
    public void setCallback(Object callback) {
        this.mCallback = callback;
    }
}
