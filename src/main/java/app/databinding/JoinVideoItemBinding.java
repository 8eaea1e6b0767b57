/*
 * Abstract binding for the join-video list item, holding the remove button and the thumbnail view
 * that the concrete subclass maps from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public abstract class JoinVideoItemBinding extends ViewDataBinding {

  public final AppCompatImageView removeButton;
  public final SimpleDraweeView thumbnailView;

  public JoinVideoItemBinding(Object bindingComponent, View root, int localFieldCount
  , AppCompatImageView removeButton
  , SimpleDraweeView thumbnailView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.removeButton = removeButton;
    this.thumbnailView = thumbnailView;
  }

  /**
   * Inflates item_join_video through the data-binding library with the default component; when
   * attachToRoot is true, the new view is also added to root.
   */
  public static JoinVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_join_video, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
