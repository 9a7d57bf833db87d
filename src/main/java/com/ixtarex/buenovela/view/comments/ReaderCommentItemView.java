/*
 * A comment card for a reader-side comment list. Construction inflates the layout with a 24dp
 * bottom margin and wires row, avatar, like, count and report clicks; bindData then stores the
 * comment and comment type that those handlers read at click time. bindData switches between a
 * full view and a short notice view depending on CommentRows.isShown, and likeComment updates the
 * model, tells the CommentListener and refreshes the like views in one step.
 */
package com.ixtarex.buenovela.view.comments;

import app.listeners.ListItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemReaderCommentBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;
import app.util4.ScreenUtils;
import app.util4.DeviceUtils;

/**
 * [评论item]
 */
public class ReaderCommentItemView extends RelativeLayout {

    public ViewItemReaderCommentBinding binding;
    /**
     * Null until bindData is first called with a non-null item.
     */
    public CommentItemBean comment;
    public CommentListener commentListener;
    /** The comment type the detail page opens with. */
    public int commentType;
    /**
     * Passed to the detail page as its source; it defaults to "4" and nothing in this class
     * changes it.
     */
    public String source = "4";

    public ReaderCommentItemView(@NonNull Context context) {
        super(context);
        inflateBinding();
        setupListeners();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        setupListeners();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        setupListeners();
    }

    public final void inflateBinding() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a 24dp bottom margin spaces the cards; no padding is set.
        layoutParams.bottomMargin = ScreenUtils.dpToPx(getContext(), 24);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_reader_comment, this, true);
    }

    public final void setupListeners() {
        // 设置整体点击事件
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // comment and commentType are read at click time, so rebinding the view needs no new
                // listener.
                Navigator.openCommentDetail(getContext(), comment, source, commentType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置封面点击事件
        binding.commentCover.setOnClickListener(new ListItemClickListener(this, 1));

        // 设置喜欢点击事件
        binding.commentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // No isPraise check here: a second like is blocked only because bindData and
                // likeComment disable this icon once the comment is liked.
                likeComment(ReaderCommentItemView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.commentLikeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The count stays clickable after a like, so it checks isPraise itself before
                // liking.
                if (!comment.isPraise()) {
                    likeComment(ReaderCommentItemView.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置举报事件
        binding.imageViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (commentListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Runs only with a bound comment and a listener; the id goes out as text.
                commentListener.onReport(comment.getPullBlack(), comment.isHide(), "" + comment.getId(), comment.getContent(), comment.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Static so one code path serves both the icon and the count. The model is updated before the
     * label so the label reads the new count: 9 likes become 10, shown as "10". The icon is then
     * disabled so it cannot like again until bindData re-enables it for an unliked comment.
     */
    public static void likeComment(ReaderCommentItemView commentView) {
        commentView.comment.setLikeNum(commentView.comment.getLikeNum() + 1);
        commentView.comment.setPraise(true);

        commentView.commentListener.onLike(commentView.comment.getId());

        // liked icon
        commentView.binding.commentLike.setImageResource(2131755019);
        commentView.binding.commentLikeNum.setText(String.valueOf(commentView.comment.getLikeNum()));
        commentView.binding.commentLike.setEnabled(false);
    }

    /**
     * Shows the comment; a hidden or blocked one shows only the avatar, the name and a notice.
     * Every branch sets each toggled view, because rows are recycled.
     */
    public void bindData(CommentItemBean item, String bookId, int commentType) {
        // A null item leaves the earlier comment, type and views untouched.
        if (item == null) {
            return;
        }
        comment = item;
        // Kept with the comment so a later row click opens detail with this type.
        this.commentType = commentType;
        // The avatar loads in both states.
        CommentRows.loadAvatar(binding.commentCover, item);
        boolean shown = CommentRows.isShown(item);
        // The two flags are opposite, so each view is either in the full layout or in the notice
        // layout, never both.
        int visibleWhenShown = shown ? View.VISIBLE : View.GONE;
        int visibleWhenHidden = shown ? View.GONE : View.VISIBLE;
        binding.commentTitle2.setVisibility(visibleWhenHidden);
        binding.commentContent2.setVisibility(visibleWhenHidden);
        binding.commentCover2.setVisibility(visibleWhenHidden);
        binding.commmentTime.setVisibility(visibleWhenShown);
        binding.commentLike.setVisibility(visibleWhenShown);
        binding.commentLikeNum.setVisibility(visibleWhenShown);
        binding.commentIcon.setVisibility(visibleWhenShown);
        binding.commentIconNum.setVisibility(visibleWhenShown);
        binding.commentTitle.setVisibility(visibleWhenShown);
        binding.commentContent.setVisibility(visibleWhenShown);
        if (shown) {
            binding.commentCover.setAlpha(1.0f);
            binding.commentTitle.setText(item.getUserNickname());
            // Shown as the time elapsed since the comment's ctime, formatted by DeviceUtils.
            binding.commmentTime.setText(DeviceUtils.formatTimeAgo(getContext(), item.getCtime()));
            binding.commentContent.setText(item.getContent());
            binding.commentLikeNum.setText(String.valueOf(item.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(item.getReplyNum()));
            // A liked comment keeps its like icon disabled, so it cannot be liked twice.
            binding.commentLike.setEnabled(!item.isPraise());
            // The icon matches the enabled state: the liked image when disabled, the other when
            // still likable; likeComment sets the same liked image.
            binding.commentLike.setImageResource(item.isPraise() ? 2131755019 : 2131755021);
        } else {
            binding.commentTitle2.setText(item.getUserNickname());
            // Notice text and placeholder background for a hidden or blocked comment; the user's
            // name still shows.
            binding.commentContent2.setText(2131952787);
            binding.commentCover2.setBackgroundResource(2131232463);
        }
        // Pendant and report icon are bound by CommentRows in both states.
        CommentRows.bindPendant(binding.imgPendant, item);
        CommentRows.bindReport(binding.imageViewReport, item);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
