package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.crop_video_view.CropVideoView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;

/**
 * Base for the remove-watermark layout, which marks the area on a crop view. It holds the crop
 * view, the media controller and the included title binding.
 */
public abstract class AbstractCropVideoBinding extends ViewDataBinding {
    
    public final CropVideoView cropVideoView;
    // bindings
    public final LayoutDarkTitleBinding darkTitle;
    public final UniversalMediaController videoController;

    public AbstractCropVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CropVideoView cropVideoView
        , LayoutDarkTitleBinding darkTitle
        , UniversalMediaController videoController
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropVideoView = cropVideoView;
        this.darkTitle = darkTitle;
        // Registers the included title as contained in this binding, so its rebinds run as part of
        // this one.
        setContainedBinding(this.darkTitle);
        this.videoController = videoController;
    }

}
