/*
 * Concrete binding for the video-to-GIF layout that maps eighteen view slots and forwards its
 * bindable work to the included title. onFieldChange turns title reports (local field 0) into bit
 * 0x1, and invalidateAll sets bit 0x2 and invalidates the title. executeBindings clears the flags
 * and runs the title's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for the video-to-GIF layout. Only the included title has bindings; everything
 * else is view lookup.
 */
public class VideoToGifBindingImpl extends VideoToGifBinding {

    /**
     * Slot 0 is the root, slot 1 receives the layout_dark_title include, and viewsWithIds places
     * slots 2 to 17, so the total of 18 must match both the includes size and the mapBindings
     * count.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    static {
        includes.setIncludes(0, new String[] {"layout_dark_title"}, new int[] {1},
                new int[] {R.layout.layout_dark_title});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_player, 2);
        viewsWithIds.put(R.id.uvv, 3);
        viewsWithIds.put(R.id.umc, 4);
        viewsWithIds.put(R.id.ad_view, 5);
        viewsWithIds.put(R.id.rg, 6);
        viewsWithIds.put(R.id.rb_low, 7);
        viewsWithIds.put(R.id.rb_medium, 8);
        viewsWithIds.put(R.id.rb_high, 9);
        viewsWithIds.put(R.id.tv_start_duration, 10);
        viewsWithIds.put(R.id.tv_trim_duration, 11);
        viewsWithIds.put(R.id.tv_end_duration, 12);
        viewsWithIds.put(R.id.trimmingContainer, 13);
        viewsWithIds.put(R.id.timeLineView, 14);
        viewsWithIds.put(R.id.rangeSeekBarView, 15);
        viewsWithIds.put(R.id.isb, 16);
        viewsWithIds.put(R.id.tv_size, 17);
    }

    public VideoToGifBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    // Views are mapped before the superclass constructor runs
    private VideoToGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching id: the rb_high id was put at slot 9, so
        // bindings[9] becomes rbHigh, and the tv_size id at slot 17 becomes tvSize. Local field
        // count 1 covers the included title.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[5],
                (com.warkiz.widget.IndicatorSeekBar) bindings[16],
                (android.widget.FrameLayout) bindings[2],
                (com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView) bindings[15],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[9],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[7],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[8],
                (android.widget.RadioGroup) bindings[6],
                (com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView) bindings[14],
                (app.databinding.LayoutDarkTitleBinding) bindings[1],
                (android.widget.FrameLayout) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[4],
                (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Replaces the -1 start value with 0x2 and invalidates the title, so both have a first
        // pass scheduled.
        invalidateAll();
    }

    /**
     * Sets the {@link LifecycleOwner} on this binding and on the included title binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first, then the title, so the included views observe
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks the binding as dirty when the included title reports a change of field id 0.
     *
     * @return {@code true} if the binding was marked dirty, {@code false} otherwise.
     */
    public final boolean markFieldDirty(int fieldId) {
        // Any other field id is ignored and leaves dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a change pending only in the title still
        // reports true.
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field: the included title, reserved by the count of 1
                // passed in the constructor.
                return markFieldDirty(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions belong to this binding, so the pass clears the flags and then executes
        // the title's pending bindings through executeBindingsOn.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(darkTitle);
    }

}
