/*
 * Base binding for the home screen layout. It holds the tool buttons, the count and label text
 * views, the history section and two recycler views as final fields, each set once by the
 * constructor, plus three bound variables: a click listener, an ad list and a gallery view model.
 * The concrete subclass implements the setters. The getters here only return the stored values. At
 * construction the included title bar binding is linked back to this binding, so its rebind
 * requests go through this one.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.model.HomeAd;

import app.media.gallery.GalleryViewModel;

import java.util.List;

public abstract class HomeScreenBinding extends ViewDataBinding {
    
    /**
     * This is the binding of the included title bar layout, not a plain view. The subclass runs
     * its bindings after its own.
     */
    public final TitleBarBinding titleBinding;
    
    public final AppCompatTextView tvStoreName;
    
    public final AppCompatTextView tvMyVideo;
    
    public final MaterialButton btBoomerang;
    
    public final MaterialButton changeFormat;
    
    public final MaterialButton btBlurMask;
    
    public final LinearLayoutCompat historyLayout;
    
    public final RecyclerView recyclerView;
    
    public final MaterialButton btReverse;
    
    public final MaterialButton btMoreSoonMiddle;
    
    public final AppCompatTextView tvViewAll;
    
    public final MaterialButton btConvertToGif;
    
    public final AppCompatTextView tvCount;
    
    public final MaterialButton btCrop;
    
    public final MaterialButton btMoreSoonEnd;
    
    public final MaterialButton btRemoveWatermark;
    
    public final MaterialButton btTrim;
    
    public final MaterialButton btAddWatermark;
    
    public final MaterialButton btMirror;
    
    public final MaterialButton btExtractImage;
    
    public final MaterialButton btSplit;
    
    public final MaterialButton btChromaKey;
    
    public final MaterialButton btJoin;
    
    public final MaterialButton btResize;
    
    public final MaterialButton btExtractAudio;
    
    public final MaterialButton btSlowMotion;
    
    public final MaterialButton btCut;
    
    public final MaterialButton btMute;
    
    public final MaterialButton btRotate;
    
    public final MaterialButton btCompress;
    
    public final MaterialButton btSpeedUp;
    
    /**
     * Stored by setClickListener but read only when the bindings execute, so the views pick up a
     * change on the next rebind, not at once.
     */
    protected View.OnClickListener clickListener;
    
    /**
     * Ad list for the horizontal ad recycler. A null list leaves that recycler without an adapter
     * once bound.
     */
    protected List<HomeAd> homeAds;
    
    /**
     * Source of the grouped history files and the total count, both read from it as LiveData
     * during binding.
     */
    protected GalleryViewModel viewModel;
    
    /**
     * Takes every view in a fixed parameter order that differs from the field order. A swapped
     * pair of same-typed buttons would still compile but would bind the wrong views.
     */
    public HomeScreenBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton btCompress, MaterialButton btExtractAudio, MaterialButton btResize, MaterialButton btCrop, MaterialButton btSlowMotion, MaterialButton btRotate, MaterialButton btExtractImage, MaterialButton btBlurMask, MaterialButton btMute, MaterialButton btReverse, MaterialButton btTrim, MaterialButton btBoomerang, MaterialButton btChromaKey, MaterialButton btSpeedUp, MaterialButton changeFormat, MaterialButton btJoin, MaterialButton btMirror, MaterialButton btRemoveWatermark, MaterialButton btAddWatermark, MaterialButton btSplit, MaterialButton btCut, MaterialButton btMoreSoonEnd, MaterialButton btConvertToGif, MaterialButton btMoreSoonMiddle, LinearLayoutCompat historyLayout, RecyclerView recyclerView, TitleBarBinding titleBinding, AppCompatTextView tvCount, AppCompatTextView tvMyVideo, AppCompatTextView tvStoreName, AppCompatTextView tvViewAll) {
        super(bindingComponent, view, localFieldCount);
        this.btCompress = btCompress;
        this.btExtractAudio = btExtractAudio;
        this.btResize = btResize;
        this.btCrop = btCrop;
        this.btSlowMotion = btSlowMotion;
        this.btRotate = btRotate;
        this.btExtractImage = btExtractImage;
        this.btBlurMask = btBlurMask;
        this.btMute = btMute;
        this.btReverse = btReverse;
        this.btTrim = btTrim;
        this.btBoomerang = btBoomerang;
        this.btChromaKey = btChromaKey;
        this.btSpeedUp = btSpeedUp;
        this.changeFormat = changeFormat;
        this.btJoin = btJoin;
        this.btMirror = btMirror;
        this.btRemoveWatermark = btRemoveWatermark;
        this.btAddWatermark = btAddWatermark;
        this.btSplit = btSplit;
        this.btCut = btCut;
        this.btMoreSoonEnd = btMoreSoonEnd;
        this.btConvertToGif = btConvertToGif;
        this.btMoreSoonMiddle = btMoreSoonMiddle;
        this.historyLayout = historyLayout;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
        // The title bar may be null here. When present, it points back to this binding as its
        // container.
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        this.tvCount = tvCount;
        this.tvMyVideo = tvMyVideo;
        this.tvStoreName = tvStoreName;
        this.tvViewAll = tvViewAll;
    }
    
    /**
     * Implementations store the listener and mark it dirty. The views receive it only on the next
     * binding pass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
    
    public abstract void setHomeAds(List<HomeAd> homeAds);
    
    public abstract void setViewModel(GalleryViewModel viewModel);

    /**
     * Returns the last stored listener, which can differ from what the views hold until a pending
     * rebind has run.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public List<HomeAd> getHomeAds() {
        return homeAds;
    }

    public GalleryViewModel getViewModel() {
        return viewModel;
    }
}
