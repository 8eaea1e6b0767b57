package app.generated.callback;

import android.view.View;

/**
 * Click listener a binding attaches to its views: it hands each click to the binding, together
 * with the number the binding gave this listener.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    final ItemClickHandler mListener;
    final int mSourceId;

    public ClickListenerAdapter(ItemClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onItemClick(mSourceId, view);
    }

    public interface ItemClickHandler {
        void onItemClick(int sourceId, View view);
    }
}
