/*
 * Concrete binding for the text editor panel, built on ImageEditBinding. It maps seventeen slots.
 * On each pass with bit 0 or 1 set, it attaches one shared click delegate to six buttons. On full
 * rebinds only, it also fills the color list and builds a horizontal font picker from seventeen
 * bundled typefaces. setListener sets bit 0, so only the button listeners are redone, while
 * invalidateAll sets bit 1, which redoes everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.video.editor.R;

import app.editor.adapter.FontAdapter;
import shared.helpers.ViewHelpers;

import java.util.ArrayList;

public class TextEditorBinding extends ImageEditBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 16 come from these ids. Slots 1 to 8 hold the views that carry binding
        // expressions and are found by their tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.rl_text_enter, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.et_text, 11);
        sViewsWithIds.put(R.id.iv_set, 12);
        sViewsWithIds.put(R.id.ll_text, 13);
        sViewsWithIds.put(R.id.tl_text_options, 14);
        sViewsWithIds.put(R.id.ll_font_size, 15);
        sViewsWithIds.put(R.id.ll_font_setting, 16);
    }
    public final LinearLayoutCompat rootLayout;
    public EditorClickDelegate clickDelegate;
    // bit 0: listener changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TextEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TextEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (MaterialButton) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (MaterialButton) bindings[4]
            , (AppCompatEditText) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[15]
            , (LinearLayoutCompat) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TabLayout) bindings[14]
            );
        // These calls clear the binding tags that were used to locate the views during
        // mapBindings.
        this.btnAddText.setTag(null);
        this.btnBringTextToFront.setTag(null);
        this.btnDecrease.setTag(null);
        this.btnDeleteText.setTag(null);
        this.btnEditText.setTag(null);
        this.btnIncrease.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rvColor.setTag(null);
        this.rvFont.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // mListener is inherited. It is stored before the flag is set so the next pass reads the
        // new value.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        EditorClickDelegate delegate = null;
        // One delegate serves all six buttons, so the listener must tell them apart by the View
        // passed to onClick. With a null listener, every button gets null and loses its click
        // handler.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            delegate = clickDelegate;
            if (delegate == null) {
                delegate = new EditorClickDelegate();
                clickDelegate = delegate;
            }
            delegate.value = listener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddText.setOnClickListener(delegate);
            this.btnBringTextToFront.setOnClickListener(delegate);
            this.btnDecrease.setOnClickListener(delegate);
            this.btnDeleteText.setOnClickListener(delegate);
            this.btnEditText.setOnClickListener(delegate);
            this.btnIncrease.setOnClickListener(delegate);
        }
        // Only bit 1 gates this block. For example, setListener leaves the flags at 0x1, and 0x1 &
        // 0x2 is 0, so the fonts are not reloaded; the first pass after invalidateAll has 0x2 and
        // builds both lists.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewHelpers.setupColorList(this.rvColor, 2);

            // Fills the font picker with the bundled typefaces
            RecyclerView recyclerView = this.rvFont;
            Context context = recyclerView.getContext();
            // The adapter receives the typefaces in this array order, so list positions follow it.
            int[] fontIds = {
                R.font.abel, R.font.aladin, R.font.bevan, R.font.carter_one, R.font.gravitas_one,
                R.font.lato_medium, R.font.opensans_regular, R.font.peralta, R.font.prosto_one,
                R.font.quicksand_regular, R.font.sfui_heavy, R.font.sfui_light, R.font.sfui_medium,
                R.font.sfui_regular, R.font.sfui_semibold, R.font.titan_one, R.font.vast_shadow
            };
            ArrayList<Typeface> fonts = new ArrayList<>();
            for (int fontId : fontIds) {
                // getFont can return null, and the throw below then ends the pass before any
                // adapter is set.
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, fontId);
                if (typeface == null) {
                    throw new NullPointerException();
                }
                fonts.add(typeface);
            }
            Context adapterContext = recyclerView.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(adapterContext, LinearLayoutManager.HORIZONTAL, false);
            // A new LinearLayoutManager and FontAdapter are created on every full rebind and
            // replace the previous ones.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new FontAdapter(adapterContext, fonts));
        }
    }
    public static class EditorClickDelegate implements View.OnClickListener{
        public View.OnClickListener value;
        @Override
        public void onClick(View view) {
            // value is set before the delegate is ever attached, because executeBindings installs
            // it only when the listener is non-null.
            this.value.onClick(view);
        }
    }
}
