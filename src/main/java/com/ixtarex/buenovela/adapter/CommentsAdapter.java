/*
 * Lists comments in a RecyclerView, one CommentsView per row, and passes each view's actions on to
 * one listener held by the adapter. Rows are kept in items, which refreshData replaces or extends
 * before redrawing every row. Each holder installs its forwarding callbacks once, when it is
 * created. Those callbacks read itemClickListener at the moment each event happens, so the
 * listener can be set or changed at any time.
 */
package com.ixtarex.buenovela.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.view.comments.CommentsView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {
    public List<CommentItemBean> items = new ArrayList<>();
    public CommentsItemClickListener itemClickListener;

    public void setItemClickListener(CommentsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<CommentItemBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, final int position) {
        holder.bind(items.get(position));
        // Stores the row's position at bind time as the view's tag. Because this runs on every
        // bind, a recycled view is always re-tagged with its current row.
        holder.commentsView.setTag(position);
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsViewHolder(new CommentsView(parent.getContext()));
    }

    /**
     * With clear true the new page replaces the current rows, and with clear false it is appended
     * to them.
     */
    public void refreshData(List<CommentItemBean> _items, boolean clear) {
        if (clear) {
            items.clear();
        }
        items.addAll(_items);
        notifyDataSetChanged();
    }

    public class CommentsViewHolder extends RecyclerView.ViewHolder {
        public CommentsView commentsView;

        public CommentsViewHolder(@NonNull View itemView) {
            super(itemView);
            commentsView = (CommentsView) itemView;
            setupListener();
        }

        private void setupListener() {
            // One CommentsViewListener is created per holder and reused for every item that holder
            // later shows.
            commentsView.setCommentsViewListener(new CommentsView.CommentsViewListener() {
                @Override
                public void onCommentAction(Boolean isLiked, Boolean isReply, String commentId, String userId, String content) {
                    // Each callback drops the event when no itemClickListener is set.
                    if (itemClickListener != null) {
                        itemClickListener.onCommentAction(isLiked, isReply, commentId, userId, content);
                    }
                }

                @Override
                public void onReplyClick(int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onReplyClick(position);
                    }
                }

                @Override
                public void onCommentClick(CommentItemBean model) {
                    if (itemClickListener != null) {
                        itemClickListener.onCommentClick(model);
                    }
                }
            });
        }

        public void bind(CommentItemBean item) {
            // A null entry skips bindData, so the view keeps showing whatever it showed for its
            // previous item.
            if (item != null) {
                commentsView.bindData(item);
            }
        }
    }

    public interface CommentsItemClickListener {
        void onCommentAction(Boolean isLiked, Boolean isReply, String commentId, String userId, String content);

        void onReplyClick(int position);

        void onCommentClick(CommentItemBean model);
    }
}
