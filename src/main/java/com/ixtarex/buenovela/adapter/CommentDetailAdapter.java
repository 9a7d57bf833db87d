/*
 * Shows a comment detail list in a RecyclerView: the first row is drawn by a
 * CommentDetailTopItemView and every later row by a CommentDetaliItemView. Rows come from items,
 * which refreshData replaces or extends before redrawing the whole list. Each holder passes the
 * adapter's commentListener to its view when the holder is built, so setCommentListener has to run
 * before the list creates its holders.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.view.comments.CommentDetailTopItemView;
import com.ixtarex.buenovela.view.comments.CommentDetaliItemView;
import com.ixtarex.buenovela.view.comments.CommentListener;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The entry at index 0 is always bound to the top view, and the rest are bound to normal
     * views.
     */
    public List<CommentItemBean> items;
    public Context context;
    public static int TYPE_TOP = 1;
    public static int TYPE_NORMAL = 2;

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Read only in the holder constructors, so a holder created earlier keeps the listener that
     * was set at that time.
     */
    public CommentListener commentListener;

    public CommentDetailAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public List<CommentItemBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the top type. With three items, positions 1 and 2 are normal. An
        // empty list has no rows.
        if (position == 0) return TYPE_TOP;
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new CommentTopViewHolder(new CommentDetailTopItemView(context));
        } else {
            return new CommentViewHolder(new CommentDetaliItemView(context));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Works out the type again from the position instead of checking the holder's class. This
        // matches because onCreateViewHolder built the holder for that same type.
        if (getItemViewType(position) == TYPE_TOP) {
            ((CommentTopViewHolder) holder).bind(items.get(position));
        } else {
            ((CommentViewHolder) holder).bind(items.get(position));
        }
    }

    /**
     * With clear true the new page replaces the rows, and otherwise it is appended. The full
     * redraw also rebinds the top row.
     */
    public void refreshData(List<CommentItemBean> _items, boolean clear) {
        if (clear) {
            items.clear();
        }
        items.addAll(_items);
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentDetaliItemView detailView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            detailView = (CommentDetaliItemView) itemView;
            detailView.setCommentListener(commentListener);
        }

        public void bind(CommentItemBean item) {
            detailView.bindData(item);
        }
    }

    public class CommentTopViewHolder extends RecyclerView.ViewHolder {
        public CommentDetailTopItemView topDetailView;

        public CommentTopViewHolder(View itemView) {
            super(itemView);
            topDetailView = (CommentDetailTopItemView) itemView;
            topDetailView.setCommentListener(commentListener);
        }

        public void bind(CommentItemBean item) {
            topDetailView.bindData(item);
        }
    }
}
