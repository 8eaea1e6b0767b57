/*
 * Concrete home screen binding that turns variable and LiveData changes into bits of dirtyFlags
 * and applies them on the next executeBindings pass. The setters and onChange handlers only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, then runs
 * each block whose mask overlaps them. Bit 3 is the click listener, 4 the ad list, 5 the view
 * model, 0 and 2 the grouped-files and total-count LiveData, and 6 a full invalidation that is
 * part of every mask. The included title bar is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.model.HomeAd;

import app.ui.dialog.SpacingItemDecoration;
import app.media.gallery.GalleryViewModel;
import app.editor.model.HistoryModel;
import app.editor.adapter.HomeAdAdapter;
import app.editor.adapter.HomeHistoryAdapter;


import java.util.ArrayList;
import java.util.List;

public class HomeScreenBindingImpl extends HomeScreenBinding {
    
    /**
     * Root view at binding slot 0. Like historyRecycler at slot 5, it exists only in this
     * subclass.
     */
    public final LinearLayoutCompat rootLayout;
    
    public final RecyclerView historyRecycler;
    
    /**
     * Slot 0, the root, includes layout_title, whose binding lands in slot 30 of a 33-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    
    /**
     * The two label views are looked up by id into slots 31 and 32.
     */
    public static final SparseIntArray viewsWithIds;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 64 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Created on the first pass that has a non-null listener and reused afterwards, so later
     * listener changes only swap its inner listener.
     */
    public HomeClickForwarder clickForwarder;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(33);
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{30}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_my_video, 31);
        viewsWithIds.put(R.id.tv_store_name, 32);
    }
    
    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 33-slot array, indexed as set up in
        // the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, includes, viewsWithIds));
    }
    
    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares three observable slots, 0 to 2, matching the cases in onFieldChange. Each slot
        // is cast to the type the parent constructor expects in its parameter order; for example,
        // slot 6 becomes btCompress and slot 30 the title binding.
        super(bindingComponent, view, 3, (MaterialButton) bindings[6], (MaterialButton) bindings[20], (MaterialButton) bindings[17], (MaterialButton) bindings[11], (MaterialButton) bindings[8], (MaterialButton) bindings[19], (MaterialButton) bindings[21], (MaterialButton) bindings[13], (MaterialButton) bindings[16], (MaterialButton) bindings[18], (MaterialButton) bindings[12], (MaterialButton) bindings[24], (MaterialButton) bindings[27], (MaterialButton) bindings[7], (MaterialButton) bindings[25], (MaterialButton) bindings[26], (MaterialButton) bindings[23], (MaterialButton) bindings[10], (MaterialButton) bindings[9], (MaterialButton) bindings[15], (MaterialButton) bindings[14], (MaterialButton) bindings[29], (MaterialButton) bindings[22], (MaterialButton) bindings[28], (LinearLayoutCompat) bindings[2], (RecyclerView) bindings[1], (TitleBarBinding) bindings[30], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[4]);
        this.btBoomerang.setTag(null);
        this.btMoreSoonEnd.setTag(null);
        this.btRemoveWatermark.setTag(null);
        this.btCut.setTag(null);
        this.btAddWatermark.setTag(null);
        this.btMoreSoonMiddle.setTag(null);
        this.btCompress.setTag(null);
        this.btRotate.setTag(null);
        this.btMute.setTag(null);
        this.btConvertToGif.setTag(null);
        this.btSlowMotion.setTag(null);
        this.btCrop.setTag(null);
        this.btTrim.setTag(null);
        this.btBlurMask.setTag(null);
        this.changeFormat.setTag(null);
        this.btSpeedUp.setTag(null);
        this.btReverse.setTag(null);
        this.btResize.setTag(null);
        this.btJoin.setTag(null);
        this.btExtractAudio.setTag(null);
        this.btMirror.setTag(null);
        this.btExtractImage.setTag(null);
        this.btSplit.setTag(null);
        this.btChromaKey.setTag(null);
        this.historyLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.historyRecycler = (RecyclerView) bindings[5];
        this.historyRecycler.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCount.setTag(null);
        this.tvViewAll.setTag(null);
        // Stores this binding on the root view under the data binding id, so the binding can be
        // found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass. Without it, nothing would be bound until a setter ran.
        invalidateAll();
    }
    
    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // Bit 3 (value 8) is one of the two bits in the listener mask 72 that executeBindings
        // tests.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    /**
     * Only fieldId 0 sets bit 1 and reports the change as handled. Any other id returns false and
     * leaves the flags alone.
     */
    public final boolean onChangeHistoryAds(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Marks bit 2 (value 4), which is in masks 101 and 100, so the count text is refreshed on the
     * next pass.
     */
    public final boolean onChangeViewModelTotalCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then the included title bar, whose
        // pending work runs inside this binding's pass.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. This is enough because 64
            // is part of every mask executeBindings tests (72, 101, 97, 100 and 80), so every
            // block runs.
            this.dirtyFlags = 64;
        }
        // The title bar is reset too, since its bindings run at the end of this binding's pass.
        this.titleBinding.invalidateAll();
        requestRebind();
    }
    
    /**
     * Marks bit 0 (value 1), which is in masks 101 and 97, so the history section is recomputed.
     */
    public final boolean onChangeViewModelGroupedFiles(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setHomeAds(List<HomeAd> homeAds) {
        this.homeAds = homeAds;
        synchronized (this) {
            // Bit 4 (value 16) selects the ad recycler block through mask 80.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(GalleryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 (value 32) re-runs both LiveData blocks, since a new model means new LiveData
            // objects to observe.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded because the included binding keeps its own lifecycle owner and the super call
        // does not reach it.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 to the grouped-files LiveData and slot 2 to the
        // total-count LiveData. Any slot above 2 is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelGroupedFiles(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHistoryAds(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelTotalCount(fieldId);
    }
    
    @Override
    public void executeBindings() {
        long flags;
        View.OnClickListener listener;
        List<HomeAd> ads;
        GalleryViewModel model;
        ArrayList historyList;
        int historyVisibility;
        String countValue;
        LiveData countData;
        LiveData historyData;
        ArrayList loadedHistory;
        HomeClickForwarder forwarder = null;
        synchronized (this) {
            // Takes and clears the bits in one locked step. A change that arrives while the views
            // are updated then sets new bits and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read after the snapshot. A setter that runs between the two steps
        // still leaves its bit set, so the next pass applies its value again.
        listener = this.clickListener;
        ads = this.homeAds;
        model = this.viewModel;
        // Bit 3 marks a new click listener, bit 6 a full invalidation
        long listenerChanged = flags & 72;
        // A null listener leaves forwarder null, so the listener step below sets a null click
        // listener on every button and on tvViewAll.
        if (listenerChanged != 0 && listener != null) {
            if (this.clickForwarder == null) {
                forwarder = new HomeClickForwarder();
                this.clickForwarder = forwarder;
            } else {
                forwarder = this.clickForwarder;
            }
            forwarder.listener = listener;
        }
        if ((flags & 101) != 0) {
            // Mask 97 covers bits 0, 5 and 6: the grouped-files value, the model, or a full
            // invalidation.
            long historyChanged = flags & 97;
            if (historyChanged != 0) {
                if (model != null) {
                    historyData = model.getGroupedFiles();
                } else {
                    historyData = null;
                }
                // Registers the LiveData as local field 0, so its later updates arrive through
                // onFieldChange. A null value drops any earlier registration.
                updateLiveDataRegistration(0, historyData);
                if (historyData != null) {
                    loadedHistory = (ArrayList) historyData.getValue();
                } else {
                    loadedHistory = null;
                }
                int size;
                if (loadedHistory != null) {
                    size = loadedHistory.size();
                } else {
                    size = 0;
                }
                // An absent or empty list counts as no history and gives visibility GONE.
                // Otherwise the visibility is VISIBLE.
                boolean hasHistory = size > 0;
                if (historyChanged != 0) {
                    flags |= hasHistory ? 256 : 128;
                }
                historyList = loadedHistory;
                historyVisibility = hasHistory ? View.VISIBLE : View.GONE;
            } else {
                historyList = null;
                historyVisibility = 0;
            }
            // Mask 100 covers bits 2, 5 and 6. A missing model, missing LiveData or null value all
            // give count 0, so the text reads "0". A value of 12 gives "12".
            if ((flags & 100) != 0) {
                if (model != null) {
                    countData = model.getTotalCount();
                } else {
                    countData = null;
                }
                // Registers the count LiveData as local field 2.
                updateLiveDataRegistration(2, countData);
                Integer count = countData != null ? (Integer) countData.getValue() : null;
                if (count == null) {
                    count = 0;
                }
                countValue = String.valueOf(count.intValue());
            } else {
                countValue = null;
            }
        } else {
            countValue = null;
            historyList = null;
            historyVisibility = 0;
        }
        if (listenerChanged != 0) {
            this.btBoomerang.setOnClickListener(forwarder);
            this.btMoreSoonEnd.setOnClickListener(forwarder);
            this.btRemoveWatermark.setOnClickListener(forwarder);
            this.btCut.setOnClickListener(forwarder);
            this.btAddWatermark.setOnClickListener(forwarder);
            this.btMoreSoonMiddle.setOnClickListener(forwarder);
            this.btCompress.setOnClickListener(forwarder);
            this.btRotate.setOnClickListener(forwarder);
            this.btMute.setOnClickListener(forwarder);
            this.btConvertToGif.setOnClickListener(forwarder);
            this.btSlowMotion.setOnClickListener(forwarder);
            this.btCrop.setOnClickListener(forwarder);
            this.btTrim.setOnClickListener(forwarder);
            this.btBlurMask.setOnClickListener(forwarder);
            this.changeFormat.setOnClickListener(forwarder);
            this.btSpeedUp.setOnClickListener(forwarder);
            this.btReverse.setOnClickListener(forwarder);
            this.btResize.setOnClickListener(forwarder);
            this.btJoin.setOnClickListener(forwarder);
            this.btExtractAudio.setOnClickListener(forwarder);
            this.btMirror.setOnClickListener(forwarder);
            this.btExtractImage.setOnClickListener(forwarder);
            this.btSplit.setOnClickListener(forwarder);
            this.btChromaKey.setOnClickListener(forwarder);
            this.tvViewAll.setOnClickListener(forwarder);
        }
        // Mask 97 lies inside mask 101, so historyVisibility and historyList here are always the
        // values computed in this pass.
        if ((flags & 97) != 0) {
            this.historyLayout.setVisibility(historyVisibility);
            RecyclerView historyView = this.historyRecycler;
            // A null or empty list only hides historyLayout. The recycler keeps whatever adapter
            // and layout manager it had before.
            if (historyList != null && !historyList.isEmpty()) {
                Context context = historyView.getContext();
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                historyView.setHasFixedSize(true);
                historyView.setLayoutManager(manager);
                // Gathers the items of the history entries and keeps at most ten of them
                ArrayList items = new ArrayList<>();
                // Whole entry lists are added while fewer than ten items are held, so the total
                // can pass ten. For example, entries of 4, 4 and 5 items give 13, and the check
                // then stops before a fourth entry.
                for (HistoryModel history : (ArrayList<HistoryModel>) historyList) {
                    if (items.size() >= 10) {
                        break;
                    }
                    items.addAll(history.filesList);
                }
                List limited;
                // Trims an overlong list to its first ten items; the 13 from the example above
                // become 10.
                if (10 < items.size()) {
                    ArrayList firstTen = new ArrayList<>(10);
                    int taken = 0;
                    for (Object item : items) {
                        firstTen.add(item);
                        if (++taken == 10) {
                            break;
                        }
                    }
                    limited = firstTen;
                } else {
                    int size = items.size();
                    // Ten or fewer items are copied. Zero and one item use the immutable empty
                    // list and single-element list.
                    limited = size != 0 ? size != 1 ? new ArrayList<>(items) : java.util.Collections.singletonList(items.get(0)) : java.util.Collections.emptyList();
                }
                // The result is copied again into a new ArrayList, so the adapter gets its own
                // list whatever shape limited had.
                ArrayList adapterItems = new ArrayList<>();
                adapterItems.addAll(limited);
                historyView.setAdapter(new HomeHistoryAdapter(context, adapterItems));
            }
        }
        // Mask 80 covers bits 4 and 6. Each run sets a new layout manager, attaches a snap helper
        // and adds a spacing decoration. A null ad list sets a null adapter.
        if ((flags & 80) != 0) {
            RecyclerView adsView = this.recyclerView;
            Context context = adsView.getContext();
            adsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START).attachToRecyclerView(adsView);
            adsView.addItemDecoration(new SpacingItemDecoration());
            HomeAdAdapter adapter;
            if (ads != null) {
                adapter = new HomeAdAdapter(ads, context);
            } else {
                adapter = null;
            }
            adsView.setAdapter(adapter);
        }
        if ((flags & 100) != 0) {
            // Mask 100 matches the count block above, so countValue here is the string computed in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countValue);
        }
        // Runs the title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.titleBinding);
    }
    
    /**
     * One instance is shared by all the home screen buttons, so replacing its listener field
     * redirects every button without registering listeners again. It calls the listener without a
     * null check, and it is handed to views only after a non-null listener has been stored in it.
     */
    public static class HomeClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;
        
        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
