/*
 * Binding base for a shared-video list item: an icon, a thumbnail drawee, a label text and a size
 * text, plus a path and a name. The two setters are abstract. The getters only read the protected
 * fields, so each returns null until an implementation stores a value there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public abstract class AbstractShareItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final SimpleDraweeView thumbnail;
    public final AppCompatTextView labelText;
    public final AppCompatTextView sizeText;
    /**
     * Stays null until a subclass setter writes it; `getSharePath` returns exactly this field.
     */
    protected String sharePath;
    protected String shareName;

    public AbstractShareItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, SimpleDraweeView thumbnail, AppCompatTextView labelText, AppCompatTextView sizeText) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.thumbnail = thumbnail;
        this.labelText = labelText;
        this.sizeText = sizeText;
    }

    /**
     * Implementations receive the path; `getSharePath` reflects it only if the implementation also
     * stores it in `sharePath`.
     */
    public abstract void setSharePath(String sharePath);

    public abstract void setShareName(String shareName);

    /**
     * Inflates `item_share_splitted_video` with the default binding component. `attachToRoot`
     * follows the usual `LayoutInflater` meaning.
     */
    @NonNull
    public static AbstractShareItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_splitted_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public String getSharePath() {
        return sharePath;
    }

    public String getShareName() {
        return shareName;
    }
}
