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

/**
 * Base for the home screen binding. Subclasses supply the views positionally and bind
 * clickListener, homeAds and viewModel.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
    
    public final TitleBarBinding historyBinding;
    
    public final AppCompatTextView tvStoreName;
    
    public final AppCompatTextView tvMyVideo;
    
    public final MaterialButton firstButton;
    
    public final MaterialButton fifteenthButton;
    
    public final MaterialButton fourteenthButton;
    
    public final LinearLayoutCompat historyLayout;
    
    public final RecyclerView recyclerView;
    
    public final MaterialButton seventeenthButton;
    
    public final MaterialButton sixthButton;
    
    public final AppCompatTextView tvViewAll;
    
    public final MaterialButton tenthButton;
    
    public final AppCompatTextView tvCount;
    
    public final MaterialButton twelfthButton;
    
    public final MaterialButton secondButton;
    
    public final MaterialButton thirdButton;
    
    public final MaterialButton thirteenthButton;
    
    public final MaterialButton fifthButton;
    
    public final MaterialButton twentyFirstButton;
    
    public final MaterialButton twentySecondButton;
    
    public final MaterialButton twentyThirdButton;
    
    public final MaterialButton twentyFourthButton;
    
    public final MaterialButton nineteenthButton;
    
    public final MaterialButton eighteenthButton;
    
    public final MaterialButton twentiethButton;
    
    public final MaterialButton eleventhButton;
    
    public final MaterialButton fourthButton;
    
    public final MaterialButton ninthButton;
    
    public final MaterialButton eighthButton;
    
    public final MaterialButton seventhButton;
    
    public final MaterialButton sixteenthButton;
    
    /**
     * Shared by every button and the store name text through one forwarder in the subclass.
     */
    protected View.OnClickListener clickListener;
    
    /**
     * A null list leaves the ad row with no adapter.
     */
    protected List<HomeAd> homeAds;
    
    /**
     * Source of the history list and the count. Null shows no history and a count of 0.
     */
    protected GalleryViewModel viewModel;
    
    /**
     * Parameters are positional, and HomeScreenBindingImpl passes view slots in exactly this
     * order, which is not the field declaration order. Reordering them here must be mirrored
     * there.
     */
    public HomeScreenBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton seventhButton, MaterialButton twentiethButton, MaterialButton eighteenthButton, MaterialButton twelfthButton, MaterialButton eleventhButton, MaterialButton eighthButton, MaterialButton twentySecondButton, MaterialButton fourteenthButton, MaterialButton ninthButton, MaterialButton seventeenthButton, MaterialButton thirteenthButton, MaterialButton firstButton, MaterialButton twentyFourthButton, MaterialButton sixteenthButton, MaterialButton fifteenthButton, MaterialButton nineteenthButton, MaterialButton twentyFirstButton, MaterialButton thirdButton, MaterialButton fifthButton, MaterialButton twentyThirdButton, MaterialButton fourthButton, MaterialButton secondButton, MaterialButton tenthButton, MaterialButton sixthButton, LinearLayoutCompat historyLayout, RecyclerView recyclerView, TitleBarBinding historyBinding, AppCompatTextView tvCount, AppCompatTextView tvMyVideo, AppCompatTextView tvStoreName, AppCompatTextView tvViewAll) {
        super(bindingComponent, view, localFieldCount);
        this.seventhButton = seventhButton;
        this.twentiethButton = twentiethButton;
        this.eighteenthButton = eighteenthButton;
        this.twelfthButton = twelfthButton;
        this.eleventhButton = eleventhButton;
        this.eighthButton = eighthButton;
        this.twentySecondButton = twentySecondButton;
        this.fourteenthButton = fourteenthButton;
        this.ninthButton = ninthButton;
        this.seventeenthButton = seventeenthButton;
        this.thirteenthButton = thirteenthButton;
        this.firstButton = firstButton;
        this.twentyFourthButton = twentyFourthButton;
        this.sixteenthButton = sixteenthButton;
        this.fifteenthButton = fifteenthButton;
        this.nineteenthButton = nineteenthButton;
        this.twentyFirstButton = twentyFirstButton;
        this.thirdButton = thirdButton;
        this.fifthButton = fifthButton;
        this.twentyThirdButton = twentyThirdButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.tenthButton = tenthButton;
        this.sixthButton = sixthButton;
        this.historyLayout = historyLayout;
        this.recyclerView = recyclerView;
        this.historyBinding = historyBinding;
        if (historyBinding != null) {
            historyBinding.mContainingBinding = this;
        }
        this.tvCount = tvCount;
        this.tvMyVideo = tvMyVideo;
        this.tvStoreName = tvStoreName;
        this.tvViewAll = tvViewAll;
    }
    
    /**
     * Each setter stores its value, marks its own dirty bit and requests a rebind in the subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
    
    public abstract void setHomeAds(List<HomeAd> homeAds);
    
    public abstract void setViewModel(GalleryViewModel viewModel);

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
