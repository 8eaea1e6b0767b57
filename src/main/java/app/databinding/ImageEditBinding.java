package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base holding the image editor's views. Subclasses supply the listener handling through
 * setListener.
 */
public abstract class ImageEditBinding extends ViewDataBinding {

    /**
     * Never assigned in this class.
     */
    public View.OnClickListener mListener;
    public final AppCompatImageView imageViewOne;
    public final AppCompatImageView imageViewTwo;
    public final MaterialButton buttonOne;
    public final AppCompatImageView imageViewThree;
    public final AppCompatImageView imageViewFour;
    public final MaterialButton buttonTwo;
    public final AppCompatEditText editText;
    public final AppCompatImageView imageViewFive;
    public final AppCompatImageView imageViewSix;
    public final LinearLayoutCompat toolsOne;
    public final LinearLayoutCompat toolsTwo;
    public final LinearLayoutCompat toolsThree;
    public final RelativeLayout imagePreview;
    public final RecyclerView recyclerViewOne;
    public final RecyclerView recyclerViewTwo;
    public final TabLayout tabLayout;

    /**
     * There are 16 views, passed positionally. Image views, buttons and layouts of the same type
     * are interleaved, so a swapped argument still compiles. The order must match the subclass's
     * casts exactly. For example, buttonOne is third and buttonTwo is sixth.
     */
    public ImageEditBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialButton materialButton, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, MaterialButton materialButton2, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TabLayout tabLayout2) {
        super(obj, view, i);
        this.imageViewOne = appCompatImageView;
        this.imageViewTwo = appCompatImageView2;
        this.buttonOne = materialButton;
        this.imageViewThree = appCompatImageView3;
        this.imageViewFour = appCompatImageView4;
        this.buttonTwo = materialButton2;
        this.editText = appCompatEditText;
        this.imageViewFive = appCompatImageView5;
        this.imageViewSix = appCompatImageView6;
        this.toolsOne = linearLayoutCompat;
        this.toolsTwo = linearLayoutCompat2;
        this.toolsThree = linearLayoutCompat3;
        this.imagePreview = relativeLayout;
        this.recyclerViewOne = recyclerView;
        this.recyclerViewTwo = recyclerView2;
        this.tabLayout = tabLayout2;
    }

    /**
     * Each subclass decides how the listener reaches the views.
     */
    public abstract void setListener(View.OnClickListener onClickListener);

    public View.OnClickListener getListener() {
        return mListener;
    }
}
