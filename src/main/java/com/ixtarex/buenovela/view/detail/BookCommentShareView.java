/*
 * Shows one comment row and handles its like button in this class. A tap on the like icon selects
 * the icon. For a comment not yet liked, it raises the shown and stored like count by one and then
 * sends a like request. The request needs commentsViewListener and a chain of listeners leading to
 * the BookDetailActivity, whose view model and book id feed BookApi.likeComment together with the
 * comment id. Callers set commentItem directly and the listener through setCommentsViewListener.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemDetailCommentShareBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.BookApi;

import app.author.DetailPanelHolder;

import app.viewmodel.BookDetailViewModel;
import app.viewmodel.SubscribeCallback;

import app.adapter.BookCommentShareListener;

/**
 * A single comment row. Tapping the like icon likes the comment, tapping the row goes to
 * CommentShareClickListener, and the report icon goes to CommentMenuClickListener.
 */
public class BookCommentShareView extends FrameLayout implements View.OnClickListener {
    public ItemDetailCommentShareBinding binding;

    /**
     * Set from outside. While it is null, a like tap only selects the icon.
     */
    public CommentItemBean commentItem;
    public Listener commentsViewListener;

    public BookCommentShareView(Context context) {
        super(context);
        initView();
    }

    public BookCommentShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookCommentShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_detail_comment_share, this, true);

        binding.likeImg.setOnClickListener(this);
        setOnClickListener(new CommentShareClickListener(BookCommentShareView.this));
        binding.imageViewReport.setOnClickListener(new CommentMenuClickListener(BookCommentShareView.this));
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.like_img) {
            // Selected even when commentItem is null or the comment was already liked.
            binding.likeImg.setSelected(true);
            // isPraise guards repeat taps: after the first like, later taps change no count and
            // send no request.
            if (commentItem != null && !commentItem.isPraise()) {
                commentItem.setPraise(true);
                // Example: a likeNum of 5 is shown as "6" and then stored as 6.
                binding.likesNum.setText((commentItem.getLikeNum() + 1) + "");
                commentItem.setLikeNum(commentItem.getLikeNum() + 1);
                // The count changes before this check, so without a listener the local count rises
                // but no request is sent.
                if (commentsViewListener != null) {
                    long id2 = commentItem.getId();
                    // The listener must be a BookCommentShareListener, and the chain above it must
                    // resolve to PanelCommentsMoreListener and DetailPanelHolder. Any other type
                    // throws ClassCastException.
                    BookCommentShareComponent.Listener moreListener = ((BookCommentShareListener) commentsViewListener).holder.outer.listener;
                    if (moreListener != null) {
                        DetailPanelView.CommentsListener panelListener = ((PanelCommentsMoreListener) moreListener).panel.commentsListener;
                        if (panelListener != null) {
                            BookDetailActivity activity = ((DetailPanelHolder) panelListener).activity;
                            BookDetailViewModel viewModel = (BookDetailViewModel) activity.viewModel;
                            String bookId = activity.bookId;
                            BookApi bookApi = BookApi.getInstance();
                            SubscribeCallback callback = new SubscribeCallback(viewModel);
                            // The comment id, 0L and the book id go to the API. The callback wraps
                            // the activity's view model.
                            bookApi.likeComment(id2, 0L, callback, bookId);
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Accepts any Listener, but onClick later casts it to BookCommentShareListener.
     */
    public void setCommentsViewListener(Listener commentsViewListener) {
        this.commentsViewListener = commentsViewListener;
    }

    public interface Listener {
    }

}
