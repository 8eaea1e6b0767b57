/*
 * Binds the video info screen: a player with its controller, text views for file, video and audio
 * details, a floating button and an included dark title bar. The constructor maps all 20 views in
 * one pass and hands them to AbstractVideoPlayerBinding. Only the title include is tracked. The
 * dirty flags record its changes or a full invalidation, and each rebind clears the flags and
 * rebinds the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

public class VideoInfoBinding extends AbstractVideoPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: the root (0), the content layout (1), the title include (2) and
        // the 17 views with ids (3 to 19). The include is declared under slot 1, so it is looked
        // up inside the content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_dark_title"},
            new int[] {2},
            new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 3);
        sViewsWithIds.put(R.id.uvv, 4);
        sViewsWithIds.put(R.id.umc, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
        sViewsWithIds.put(R.id.tv_video_codec, 10);
        sViewsWithIds.put(R.id.tv_res, 11);
        sViewsWithIds.put(R.id.tv_video_bitrate, 12);
        sViewsWithIds.put(R.id.tv_frame_rate, 13);
        sViewsWithIds.put(R.id.tv_no_audio, 14);
        sViewsWithIds.put(R.id.ll_audio_info, 15);
        sViewsWithIds.put(R.id.tv_audio_codec, 16);
        sViewsWithIds.put(R.id.tv_sample_rate, 17);
        sViewsWithIds.put(R.id.tv_audio_bitrate, 18);
        sViewsWithIds.put(R.id.fab, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final FrameLayout rootLayout;

    // processing
    public long dirtyFlags = -1L;

    @SuppressWarnings("UnsafeOptInUsageError")
    public VideoInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-entry array by tag and id. The
        // private constructor then reads each view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives the parent one observed-field slot, which onFieldChange maps to id 0,
        // the title include. Each cast takes its index from the static tables; for example,
        // bindings[4] is the view with id uvv.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[19]
            , (FrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (LayoutDarkTitleBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (UniversalMediaController) bindings[5]
            , (UniversalVideoView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the layout's marker does not
        // stay on it.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any earlier bits with 0x8, so hasPendingBindings
                // reports true until the next executeBindings.
                dirtyFlags = 0x8L;
        }
        // darkTitle is not declared in this class, so it is inherited. Invalidating it as well
        // refreshes the title's own views on the same rebind.
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, so setting a variable never changes what
        // executeBindings does.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDarkTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeDarkTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks a change reported by the title include. It stays set until
                        // executeBindings clears every flag.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the include is rebound, so a change reported while it runs
        // sets a new bit and is not lost.
        executeBindingsOn(darkTitle);
    }
}
