/*
 * Keeps the rows in mList and appends one footer row at index mList.size() whenever the list is
 * not empty. The final onCreateViewHolder and onBindViewHolder send footer positions to the
 * built-in footer text and all others to the subclass's onCreateHolder and onBindHolder. The
 * footer state and the retry listener are set from the same package through setFooterState and
 * setRetryListener, and the footer is rebound whenever the state changes.
 */
package com.garvoza.client.lib.widget.more;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加载更多的适配器. Subclasses bind the rows of mList; this class adds a footer row after them
 * (while mList is not empty) that shows the load-more state set by {@link MoreRecyclerView}:
 * more to load, loading, no more, or failed (a tap on a failed footer loads again).
 */
public abstract class BaseMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclass view types must differ from this value, or their rows would be built as footers.
     */
    static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    static final int FOOTER_MORE = 0;
    static final int FOOTER_LOADING = 1;
    static final int FOOTER_NO_MORE = 2;
    static final int FOOTER_ERROR = 3;

    /**
     * Row positions map straight to indexes in this list; the footer sits just past its end.
     */
    protected List mList = new ArrayList();

    private int mFooterState = FOOTER_MORE;
    private View.OnClickListener mRetryListener;

    /**
     * A refresh replaces the rows, otherwise the new rows are added after the old ones.
     */
    @SuppressWarnings("unchecked")
    public void addData(List list, boolean isRefresh) {
        // A refresh clears first; a null list adds nothing but still notifies, so a refresh with
        // null empties the list and hides the footer.
        if (isRefresh) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 12 dp padding on every side of the footer text.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xff999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(footer);
        }
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            TextView footer = (TextView) holder.itemView;
            switch (mFooterState) {
                case FOOTER_LOADING:
                    footer.setText(R.string.lib_widget_loading);
                    break;
                case FOOTER_NO_MORE:
                    footer.setText(R.string.lib_widget_no_more);
                    break;
                case FOOTER_ERROR:
                    footer.setText(R.string.lib_widget_error);
                    break;
                default:
                    footer.setText(R.string.lib_widget_load_more);
                    break;
            }
            // Holders are reused, so the retry listener is attached only in the error state and
            // removed in every other one.
            footer.setOnClickListener(mFooterState == FOOTER_ERROR ? mRetryListener : null);
            footer.setClickable(mFooterState == FOOTER_ERROR);
            return;
        }
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; 10 rows give 11 items with the footer
        // at position 10.
        return mList.isEmpty() ? 0 : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Subclasses that override this must still return TYPE_FOOTER at mList.size().
        return position == mList.size() ? TYPE_FOOTER : super.getItemViewType(position);
    }

    /** Whether the row at position is the footer. */
    boolean isFooter(int position) {
        // Matches getItemCount: with an empty list position 0 is not a footer, because no footer
        // exists.
        return !mList.isEmpty() && position == mList.size();
    }

    int getFooterState() {
        return mFooterState;
    }

    void setFooterState(int state) {
        // The state is kept even while the list is empty, so it applies once rows arrive; only the
        // footer row is rebound.
        mFooterState = state;
        if (!mList.isEmpty()) {
            notifyItemChanged(mList.size());
        }
    }

    void setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
