/*
 * A header card for the comment detail screen: it inflates its layout once at construction, wires
 * like, avatar and report clicks, and later shows a comment through bindData. bindData stores the
 * comment in a field that the click handlers read at click time, so they act on whatever comment
 * was bound last. Text, icons and visibility come from CommentRows.bindDetail, and this card adds
 * the star rating on top. Like and report actions go out through the CommentListener set with
 * setCommentListener.
 */
package com.ixtarex.buenovela.view.comments;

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
import com.ixtarex.buenovela.databinding.ViewItemCommentDetailTopBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fc.ClickActionListener;
import app.util4.ScreenUtils;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommentDetailTopItemView extends RelativeLayout {

    /**
     * Filled by initLayout, which every constructor runs before setupListeners; the listener setup
     * dereferences it, so that order is required.
     */
    public ViewItemCommentDetailTopBinding binding;
    public CommentItemBean comment;
    public CommentListener commentListener;

    public CommentDetailTopItemView(@NonNull Context context) {
        super(context);
        initLayout();
        setupListeners();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        setupListeners();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        setupListeners();
    }

    public final void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only top padding is set, 12dp converted to pixels for the screen's density.
        setPadding(0, ScreenUtils.dpToPx(getContext(), 12), 0, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail_top, this, true);
    }

    public final void setupListeners() {
        // 设置点赞点击事件
        binding.commentLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Disabled before any check, so even a click with no comment or an already-liked
                // comment leaves the icon disabled.
                binding.commentLike.setEnabled(false);
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (comment.isPraise()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                comment.setPraise(true);
                binding.commentLike.setImageResource(R.drawable.praise_yes_icon);
                // The label shows the new count before the model is updated; both end at the same
                // value, e.g. 12 likes becomes 13 in label and model.
                binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum() + 1));
                comment.setLikeNum(comment.getLikeNum() + 1);
                commentListener.onLike(comment.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置封面点击事件
        binding.commentCover.setOnClickListener(new ClickActionListener(CommentDetailTopItemView.this, 0));

        // 设置举报点击事件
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
                // The two checks above stop the call, so onReport only runs with a bound comment
                // and a listener; the comment id is passed as text.
                commentListener.onReport(comment.getPullBlack(), comment.isHide(), "" + comment.getId(), comment.getContent(), comment.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Shows the comment by the rules of CommentRows.bindDetail.
     */
    public void bindData(CommentItemBean item) {
        // A null item leaves the previous comment and views in place.
        if (item == null) {
            return;
        }
        comment = item;
        CommentRows.bindDetail(item, binding.commentTitle, binding.commentTitle2, binding.commentContent,
                binding.commentContent2, binding.commentTime, binding.commentLike, binding.commentLikeNum,
                binding.commentIcon, binding.commentIconNum, binding.commentCover, binding.authorImg,
                binding.imgPendant, binding.imageViewReport, binding.ratingBar);
        // The rating is only set for a comment that CommentRows.isShown accepts; for any other the
        // bar is left as bindDetail set it.
        if (CommentRows.isShown(item)) {
            // Parsing sits in the try because getRate is text: a null or non-numeric value is
            // caught and printed, and the bar keeps its previous rating.
            try {
                // The rate is on a ten-point scale; the bar shows half of it, to one decimal.
                float rating = new BigDecimal(Double.parseDouble(item.getRate()) / 2.0)
                        .setScale(1, RoundingMode.HALF_UP).floatValue();
                // For a rate of "8.5": 8.5 / 2 = 4.25, rounded HALF_UP to one decimal, gives 4.3.
                binding.ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
