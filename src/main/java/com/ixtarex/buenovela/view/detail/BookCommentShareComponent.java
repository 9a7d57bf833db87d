/*
 * Shows a comments section with a title, a vertical comment list, a "more" link and a rate-book
 * area. initView builds the list and its adapter. onClick routes the two taps through the listener
 * from setCommentsMoreListener up to the BookDetailActivity: "more" opens the comments list
 * screen, and rate-book opens the activity's chapter dialog. Both routes do nothing until a
 * listener is set and the panel's comments listener is non-null. The adapter is given the same
 * listener object.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ComponentDetailCommentShareBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.author.DetailPanelHolder;

import app.adapter.BookCommentShareAdapter;

import app.util4.ClickThrottle;
import app.util4.TextStyler;

public class BookCommentShareComponent extends RelativeLayout implements View.OnClickListener {
    public ComponentDetailCommentShareBinding binding;
    public BookCommentShareAdapter commentAdapter;
    public Listener commentsMoreListener;

    public BookCommentShareComponent(Context context) {
        super(context);
        initView(context);
    }

    public BookCommentShareComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_detail_comment_share, this, true);
        TextStyler.setTextIfNotEmpty(binding.title,getResources().getString(2131952790));
        binding.more.setOnClickListener(this);
        binding.layoutRateBook.setOnClickListener(this);

        // Vertical list with nested scrolling turned off, so it does not scroll on its own inside
        // a scrolling parent. The adapter starts with an empty item list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerComment.setLayoutManager(layoutManager);
        commentAdapter = new BookCommentShareAdapter();
        commentAdapter.context = getContext();
        commentAdapter.items = new ArrayList<>();
        binding.recyclerComment.setAdapter(commentAdapter);
        binding.recyclerComment.setNestedScrollingEnabled(false);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        int id = view.getId();
        // A rate-book tap takes the else branch. Any id other than rate-book and "more" reaches
        // only the click tracking at the end.
        if (id != R.id.layout_rate_book) {
            if (id == R.id.more) {//默认进入评论
                if (commentsMoreListener != null) {
                    // The listener is cast to PanelCommentsMoreListener and the panel's listener
                    // to DetailPanelHolder. Any other type throws ClassCastException.
                    DetailPanelView.CommentsListener panelListener = ((PanelCommentsMoreListener) commentsMoreListener).panel.commentsListener;
                    if (panelListener != null) {
                        BookDetailActivity activity = ((DetailPanelHolder) panelListener).activity;
                        String bookId = activity.bookId;
                        Book book = activity.book;
                        // Fast repeat taps are dropped here. The rate-book branch makes no such
                        // check.
                        if (!ClickThrottle.isFastClick()) {
                            Intent intent = new Intent(activity, CommentsListActivity.class);
                            intent.putExtra("bookId", bookId);
                            intent.putExtra("bookBean", book);
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        } else {
            if (commentsMoreListener != null) {
                DetailPanelView.CommentsListener panelListener = ((PanelCommentsMoreListener) commentsMoreListener).panel.commentsListener;
                if (panelListener != null) {
                    ((DetailPanelHolder) panelListener).activity.showChapterDialog();
                }
            }
        }
        // Runs for every click, including those the branches above ignore.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setCommentsMoreListener(Listener commentsMoreListener) {
        this.commentsMoreListener = commentsMoreListener;
        // commentAdapter is created in the constructor, so this is valid at any time after
        // construction. The adapter receives the same listener object.
        commentAdapter.listener = commentsMoreListener;
    }

    /**
     * Marker type with no methods. onClick casts it to PanelCommentsMoreListener before use.
     */
    public interface Listener {
    }

    /**
     * The size is passed unchanged to TextStyler.setTextSizeSp for the title.
     */
    public void setTitleSize(int size){
        TextStyler.setTextSizeSp(binding.title,size);
    }

}
