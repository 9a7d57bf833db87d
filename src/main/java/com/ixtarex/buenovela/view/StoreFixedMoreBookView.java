/*
 * Fills a LinearLayout with book cards built from a list of StoreItemInfo, either as a horizontal
 * row sized for three covers or as a vertical list that also shows introductions and view counts.
 * Each populate call first clears the existing children. For every item it then inflates a card,
 * binds the title, cover and corner mark, posts deferred text tasks, adds the card, reports
 * exposure and attaches a click listener, both keyed by the item's index. The horizontal gap comes
 * from itemMargin, which the constructor computes once from the display width.
 */
package com.ixtarex.buenovela.view;

import app.listeners.DeferredCallbackRunnable;
import app.listeners.StoreBookClickListener;
import app.listeners.StoreSectionClickListener;
import app.listeners.TextLineLimiter;
import app.listeners.ViewDeferredTask;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;

import app.bookstore.ui.BookTwoItemHelper;
import app.bookstore.ui.BookTwoOffsetItemHelper;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.WindowUtils;

import da.MemberManager;
import w9.HttpConfig;

import java.util.List;

public class StoreFixedMoreBookView extends LinearLayout {
    /**
     * Serves both as the right margin of the last horizontal cover and as the floor for
     * itemMargin.
     */
    public static final int defaultValue = 0;
    /**
     * Pixel gap placed to the right of every horizontal cover except the last. The constructor
     * clamps it, so it is never negative.
     */
    public final int itemMargin;

    /**
     * The index passed to the exposure call and to the click listener is the position in dataList,
     * so the helper can map events back to items. An empty list leaves the view with no children.
     */
    public final void populateHorizontal(List<StoreItemInfo> dataList, BookTwoOffsetItemHelper helper) {
        int size = itemMargin;
        setOrientation(LinearLayout.HORIZONTAL);
        setWeightSum(3);
        // Clearing first makes repeated calls replace the row instead of appending to it.
        removeAllViews();
        int length = dataList.size();
        for (int i = 0; i < length; i++) {
            StoreItemInfo bean = dataList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book2_content, null);
            BookImageView ivIcon = view.findViewById(2131362049);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivIcon.getLayoutParams();
            // This branch is checked before the first-item branch, so a one-item list gets no
            // margin. With three items and itemMargin 20, covers 0 and 1 get 20 and cover 2 gets
            // 0.
            if (i == dataList.size() - 1) {
                layoutParams.rightMargin = defaultValue;
            } else if (i == 0) {
                layoutParams.rightMargin = size;
            } else {
                layoutParams.rightMargin = size;
            }
            ivIcon.setLayoutParams(layoutParams);
            TextView tvTitle = view.findViewById(2131362032);
            tvTitle.setText(bean.getBookName());
            TextView mTag = view.findViewById(R.id.tv_tag);
            // Only the first label is shown. Without labels the tag is set to GONE, so it takes no
            // space in the card.
            if (!ListUtils.isEmptyList(bean.getLabels())) {
                mTag.setVisibility(VISIBLE);
                TextStyler.setTextIfNotEmpty(mTag, bean.getLabels().get(0));
                mTag.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_FC6059));
                mTag.setBackgroundResource(R.drawable.label_bg_store);
            } else {
                mTag.setVisibility(GONE);
            }
            getOrientation();

            // The cover load is skipped when the activity is finishing, so no Glide request is
            // started for a screen that is closing.
            Activity ac = (Activity) getContext();
            if (ac != null && !ac.isFinishing()) {
                new ImageLoader2.ImageRequest(Glide.with(ac)).load(ivIcon, bean.getCover());
            }
            PromotionInfo promotionInfo = bean.getPromotionInfo();
            // Both stay 0 without promotion info, so the promotion branch below cannot be taken.
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            // Mark priority is: free book, then a positive promotion type, then member, then state
            // 0. For example, a ratio of 30 gives the text "30% OFF".
            if (bean.getFreeBook() == 1) {
                ivIcon.initMarkState(1, TextFormatUtils.getStringSafe(getContext(), R.string.free));
            } else if (promotionType > 0) {
                ivIcon.initMarkState(promotionType, reductionRatio + "% OFF");
            } else if (MemberManager.getInstance().canShowMember(bean.getMember())) {
                ivIcon.initMarkState(100, "");
            } else {
                ivIcon.initMarkState(0, "");
            }
            // Posting queues the task on the title's message queue instead of running it inside
            // this loop.
            tvTitle.post(new ViewDeferredTask(tvTitle, 0));
            addView(view);
            // Exposure is reported as each card is added, always with the fixed value "1".
            helper.onExposure(i, "1");
            view.setOnClickListener(new StoreBookClickListener(helper, i));
        }
    }

    /**
     * Same flow as the horizontal row but stacked, using a different card layout and no margin
     * handling.
     */
    public final void populateVertical(List<StoreItemInfo> dataList, BookTwoItemHelper itemHelper) {
        setOrientation(LinearLayout.VERTICAL);
        removeAllViews();
        int length = dataList.size();
        for (int i = 0; i < length; i++) {
            StoreItemInfo bean = dataList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book3_content, null);
            BookImageView ivIcon = view.findViewById(2131362054);
            TextView ivStateTag = view.findViewById(R.id.iv_state_tag);

            TextView tvTitle = view.findViewById(2131362058);
            tvTitle.setText(bean.getBookName());
            TextView tvIntroduce = view.findViewById(R.id.tv_introduce);
            tvIntroduce.setText(bean.getIntroduction() + " ");
            TextView tvHotOpen = view.findViewById(R.id.tv_hot_open);
            // The view count is followed by a space and the localized popup string.
            tvHotOpen.setText(bean.getViewCountDisplay() + " " + getContext().getString(R.string.popup));
            getOrientation();

            Activity ac = (Activity) getContext();
            if (ac != null && !ac.isFinishing()) {
                new ImageLoader2.ImageRequest(Glide.with(ac)).load(ivIcon, bean.getCover());
            }

            PromotionInfo promotionInfo = bean.getPromotionInfo();
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            // Two tasks are posted on the same title view, this one and the line limiter further
            // down. They therefore run in that order after the loop.
            tvTitle.post(new DeferredCallbackRunnable(0, tvTitle, tvIntroduce));
            if (bean.getFreeBook() == 1) {
                ivIcon.initMarkState(1, TextFormatUtils.getStringSafe(getContext(), R.string.free));
            } else if (promotionType > 0) {
                ivIcon.initMarkState(promotionType, reductionRatio + "% OFF");
            } else if (MemberManager.getInstance().canShowMember(bean.getMember())) {
                ivIcon.initMarkState(100, "");
            } else {
                ivIcon.initMarkState(0, "");
            }

            tvTitle.post(new TextLineLimiter(tvTitle));
            addView(view);
            itemHelper.onExposure(i, "1");
            view.setOnClickListener(new StoreSectionClickListener(itemHelper, i));
        }
    }

    public StoreFixedMoreBookView(Context context) {
        this(context, null);
    }

    public StoreFixedMoreBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so itemMargin is always assigned.
     */
    public StoreFixedMoreBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Space left over by three covers, shared by the two gaps between them
        int margin = (WindowUtils.getDisplayWidth() - getResources().getDimensionPixelOffset(2131165717)
                - getResources().getDimensionPixelOffset(2131166111) * 3) / 2;
        // Example: a 1080 px display, a 60 px offset and 300 px covers give (1080-60-900)/2 = 60.
        // With 400 px covers the result is negative and becomes 0. Integer division drops odd
        // remainders, so 61 leftover pixels become 30.
        if (margin <= 0)
            margin = defaultValue;
        itemMargin = margin;
    }
}
