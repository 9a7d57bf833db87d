/*
 * Lists book comments, each in a BookCommentShareView. updateComments appends to or replaces the
 * list and redraws it. Each holder installs a listener on its view once, at creation. That
 * listener forwards like, page-change and comment clicks to the adapter's commentsListener, which
 * is read when each event fires, so a listener set after rows exist still receives events.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.view.detail.BookCommentShareComponent;
import com.ixtarex.buenovela.view.detail.BookCommentShareView;

import java.util.ArrayList;
import java.util.List;

public class BookCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CommentItemBean> comments;
    public Context context;
    public BookCommentShareComponent.CommentsComponentListener commentsListener;

    public BookCommentAdapter(Context context) {
        this.context = context;
        this.comments = new ArrayList<>();
    }

    public void setCommentsListener(BookCommentShareComponent.CommentsComponentListener listener) {
        this.commentsListener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder created for one position at another. onCreateViewHolder ignores the type and
        // builds the same view each time.
        return position;
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns CommentViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bind(comments.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the Context given to the adapter's constructor, not the parent's.
        return new CommentViewHolder(new BookCommentShareView(context));
    }

    /**
     * Passing true clears the current comments first. Passing false appends the new ones after
     * them.
     */
    public void updateComments(List<CommentItemBean> list, boolean isOverwrite) {
        if (isOverwrite) {
            this.comments.clear();
        }
        this.comments.addAll(list);
        this.notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public BookCommentShareView commentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            commentView = (BookCommentShareView) itemView;
            commentView.setCommentsViewListener(new BookCommentShareView.CommentsViewListener() {
                @Override
                public void onLikeClick(Boolean isLike, Boolean isDislike, String commentId, String parentId, String book_id) {
                    // Each callback checks for a null listener at call time, so events before
                    // setCommentsListener are dropped.
                    if (commentsListener != null) {
                        commentsListener.onLikeClick(isLike, isDislike, commentId, parentId, book_id);
                    }
                }

                @Override
                public void onPageChange(int page) {
                    if (commentsListener != null) {
                        commentsListener.onPageChange(page);
                    }
                }

                @Override
                public void onCommentClick(CommentItemBean itemBean) {
                    if (commentsListener != null) {
                        commentsListener.onCommentClick(itemBean);
                    }
                }
            });
        }

        public void bind(CommentItemBean itemBean, int position) {
            commentView.bindComment(itemBean, position);
        }
    }
}
