/*
 * Shows one date group of history: a formatted date, a count of videos in singular or plural form,
 * and a horizontal preview list built from the group's model. setItem() stores the model, marks it
 * dirty and asks for a rebind. executeBindings() later reads and clears dirtyFlags under the lock
 * and rebuilds all three views when bit 1 or bit 2 is present.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.video.editor.R;

import app.editor.adapter.HistoryPreviewAdapter;
import app.ui.media.MediaUtils;
import app.editor.model.HistoryModel;

import java.io.File;
import java.util.List;

/**
 * Binds a HistoryModel to a date label, a video count and a preview list. Bits in dirtyFlags: 1
 * means the item changed and 2 means a full rebind. Bits 4 and 8 are only ever set in the local
 * copy inside executeBindings(), to pick the singular or plural text.
 */
public class VideoGroupBinding extends DateWiseHistoryListBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll() then narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatTextView videoCount;
    public final RecyclerView recyclerView;

    public VideoGroupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four slots found by binding tags alone, with no ID map: 0 is the root, 1 the date text,
        // 2 the count text and 3 the preview list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private VideoGroupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoCount = (AppCompatTextView) bindings[2];
        this.videoCount.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.dateText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(HistoryModel historyModel) {
        // The model is stored before the flag is set, so a pass that sees bit 1 reads this model.
        this.mItem = historyModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryModel historyModel = this.mItem;
        // Bits 1 and 2 both lead to the same full refresh, since there is nothing finer to update.
        long itemFlags = flags & 3L;
        int count;
        String dateString;
        int multiple;
        if (itemFlags != 0L) {
            List<File> list;
            long date;
            // A null model falls back to date 0 and no list, so the count becomes 0 and the date
            // is whatever formatDate returns for 0.
            if (historyModel != null) {
                list = historyModel.filesList;
                date = historyModel.getDate();
            } else {
                date = 0L;
                list = null;
            }
            if (list != null) {
                count = list.size();
            } else {
                count = 0;
            }
            dateString = MediaUtils.INSTANCE.formatDate(date);
            // Only counts above 1 are plural, so 0 and 1 both use the singular string; for
            // example, 3 files give the plural text formatted with 3.
            if (count > 1) {
                multiple = 1;
            } else {
                multiple = 0;
            }
            // picks which count text gets formatted below
            if (itemFlags != 0L) {
                if (multiple != 0) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
        } else {
            count = 0;
            dateString = null;
            multiple = 0;
        }
        // Each string is formatted only when its bit is set, so a pass that refreshes the item
        // builds exactly one of the two.
        String singleText = (4L & flags) != 0L ? String.format(this.videoCount.getResources().getString(R.string.video), new Object[]{Integer.valueOf(count)}) : null;
        String pluralText = (8L & flags) != 0L ? String.format(this.videoCount.getResources().getString(R.string.videos), new Object[]{Integer.valueOf(count)}) : null;
        // When neither bit is set, countText stays null but goes unused, because the views are
        // only touched under the same check.
        String countText = (flags & 3L) != 0L ? multiple != 0 ? pluralText : singleText : null;
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCount, countText);
            RecyclerView recyclerView = this.recyclerView;
            // With no model, the list keeps whatever adapter and layout it had before. Otherwise,
            // each refresh replaces them with a new horizontal layout manager and a new adapter
            // for the model.
            if (historyModel != null) {
                Context context = recyclerView.getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(new HistoryPreviewAdapter(context, historyModel));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }
}
