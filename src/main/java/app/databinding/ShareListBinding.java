/*
 * Holds the views of the share-list screen: the included title, a loader with progress text, a
 * video view with its controller, image views, a recycler and ad frames. It also holds four bound
 * variables: frame, header and native-ad visibility, and the list of shares. The getters return
 * the raw fields. The setters are abstract, and the concrete binding implements them to store the
 * value, mark its dirty bit and schedule a rebind. Views update only when values go through those
 * setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ShareListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;

    @NonNull
    public final android.widget.FrameLayout flNativeAd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFullImage;

    @NonNull
    public final android.widget.ProgressBar loader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdv;

    public final LayoutDarkTitleBinding layoutDarkTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProgress;

    @NonNull
    public final com.rennotec.video.editor.custom.videoview.UniversalMediaController umc;

    @NonNull
    public final com.rennotec.video.editor.custom.videoview.UniversalVideoView uvv;

/**
 * Writing this public field directly sets no dirty bit, so the screen keeps its old state until a
 * rebind for another reason. The concrete binding unboxes null as false, which shows GONE.
 */
public Boolean mFrameVisible;

/**
 * In the concrete binding this value drives bottomLayout's visibility; null hides it.
 */
public Boolean mHeaderVisible;

/**
 * A null list leaves the recycler with no adapter in the concrete binding.
 */
public List<com.rennotec.video.editor.model.Share> mShares;

/**
 * In the concrete binding this value drives adContainer, not flNativeAd; null hides it.
 */
public Boolean mNativeAdVisible;

public ShareListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.FrameLayout flContainer,
        android.widget.FrameLayout flNativeAd,
        androidx.appcompat.widget.AppCompatImageView imgFullImage,
        android.widget.ProgressBar loader,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.facebook.drawee.view.SimpleDraweeView sdv,
        LayoutDarkTitleBinding layoutDarkTitle,
        androidx.appcompat.widget.AppCompatTextView tvProgress,
        com.rennotec.video.editor.custom.videoview.UniversalMediaController umc,
        com.rennotec.video.editor.custom.videoview.UniversalVideoView uvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flNativeAd = flNativeAd;
    this.imgFullImage = imgFullImage;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.sdv = sdv;
    this.layoutDarkTitle = layoutDarkTitle;
    if (layoutDarkTitle != null) {
        // the included title binding reports to this binding
        setContainedBinding(layoutDarkTitle);
    }
    this.tvProgress = tvProgress;
    this.umc = umc;
    this.uvv = uvv;
}

    /**
     * Implementations store the value and schedule a rebind. A null argument is allowed and reads
     * as false.
     */
    public abstract void setFrameVisible(@Nullable Boolean frameVisible);

    public abstract void setHeaderVisible(@Nullable Boolean headerVisible);

    public abstract void setNativeAdVisible(@Nullable Boolean nativeAdVisible);

    public abstract void setShares(@Nullable List<com.rennotec.video.editor.model.Share> shares);

    /**
     * Returns the stored Boolean as is, so it can be null even when the view shows GONE.
     */
    public Boolean getFrameVisible() {
        return mFrameVisible;
    }

    public Boolean getHeaderVisible() {
        return mHeaderVisible;
    }

    public Boolean getNativeAdVisible() {
        return mNativeAdVisible;
    }

    /**
     * Returns the list reference that was last stored, not a copy made here.
     */
    public List<com.rennotec.video.editor.model.Share> getShares() {
        return mShares;
    }
}
