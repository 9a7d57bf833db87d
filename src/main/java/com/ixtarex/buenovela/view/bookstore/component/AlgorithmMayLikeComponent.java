/*
 * Renders a single recommended-book card from a store section and sends its exposure event. The
 * binding is inflated once in the constructor, and clicks on the whole view go to a
 * MayLikeClickListener given this component. bindData copies the tracking values into public
 * fields, shows the section's first item and then calls logExposure, which reads those fields and
 * bookItem.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendAlgorithmBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sobot.chat.utils.StringUtils;

import app.adapter.SectionKeyBuilder;
import app.bookstore.ui.MayLikeClickListener;
import app.bookstore.ui.ViewVisibilityRunnable;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

import format.PromotionTypeFormatter;

public class AlgorithmMayLikeComponent extends RelativeLayout {

    public final ViewItemStoreRecommendAlgorithmBinding binding;
    public LogInfo logInfo;
    public StoreItemInfo bookItem;
    public String channelId;
    public String pageCode;
    public String pageSource;
    public String sectionPath;
    public String sectionName;
    public String layerId;
    /**
     * position is sent as the card's position, and position - startPosition as its index within
     * the run.
     */
    public int position, startPosition;
    /**
     * Passed to LogInfo and to the exposure event.
     */
    public String moduleName;

    public AlgorithmMayLikeComponent(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_store_recommend_algorithm, this, true);
        setOnClickListener(new MayLikeClickListener(this));
    }

    /**
     * Shows the section's first book and logs its exposure, as the store list does for this row;
     * a section without books logs nothing.
     * sectionPosition 1 marks a card that continues a run of these cards, which hides the title
     * (but at position 0); startPosition is where the run starts; moduleName is the page tag.
     */
    public final void bindData(SectionInfo section, String channelId, String pageCode, String pageSource, int position, int sectionPosition, int startPosition, String moduleName) {
        this.moduleName = moduleName;
        this.channelId = channelId;
        this.pageCode = pageCode;
        this.pageSource = pageSource;
        this.position = position;
        this.startPosition = startPosition;
        // The title's visibility is set before the null check, so it changes even when the section
        // is null. For example, sectionPosition 1 at position 3 hides the title.
        binding.tvTitle.setVisibility(sectionPosition == 1 && position > 0 ? GONE : VISIBLE);
        if (section == null) {
            return;
        }
        sectionPath = SectionKeyBuilder.build(section, new StringBuilder(), "");
        sectionName = section.getName();
        layerId = section.getLayerId();
        TextStyler.setFontAlt(binding.tvTitle);
        TextViewUtils.setText(binding.tvTitle, section.getName());
        TextStyler.setFontAltTwo(binding.bookIntroduction);
        TextStyler.setFontAltTwo(binding.bookVisitors);
        if (!ListUtils.isEmpty(section.getItems())) {
            bookItem = section.getItems().get(0);
            binding.bookName.setText(bookItem.getBookName());
            // A line count of 0 means the title is not measured yet, so the intro's lines are set
            // after layout.
            if (bookItem.getBookNameLineCount() == 0) {
                // The posted ViewVisibilityRunnable is given this component and 0, and runs only
                // after the name view's layout pass.
                binding.bookName.post(new ViewVisibilityRunnable(this, 0));
            } else {
                // A title of two or more lines leaves two intro lines; a one-line title leaves
                // three.
                binding.bookIntroduction.setMaxLines(bookItem.getBookNameLineCount() >= 2 ? 2 : 3);
            }
            logInfo = new LogInfo(moduleName, channelId, pageCode, pageSource, sectionPath, sectionName, position + "", null, null, null, null);
            // The key-book flag is copied from the section into the LogInfo.
            logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
            ImageLoader2.with(getContext()).load(binding.bookCover, bookItem.getCover());
            // getIntroduction must not be null here, since trim is called on it directly.
            binding.bookIntroduction.setText(bookItem.getIntroduction().trim());
            // The score shows only when the rating is a number of at least 8.0.
            boolean showScore = StringUtils.isDouble(bookItem.getRatings()) && Double.parseDouble(bookItem.getRatings()) >= 8.0;
            binding.score.setVisibility(showScore ? VISIBLE : GONE);
            // The rating text is set even when the score view is hidden.
            binding.score.setText(bookItem.getRatings());
            binding.bookVisitors.setText(bookItem.getViewCountDisplay());
            binding.bookViews.setText(getContext().getString(R.string.str_views));
            binding.bookCover.setCornerMark(30, "");
            logExposure("1");
        }
    }

    /**
     * bookItem is read without a null check, so this must be called only after bindData has found
     * a first book.
     */
    public final void logExposure(String type) {
        int discountType = 0;
        int discount = 0;
        PromotionInfo promotionInfo = bookItem.getPromotionInfo();
        if (promotionInfo != null) {
            discountType = promotionInfo.getPromotionType();
            discount = promotionInfo.getReductionRatio();
        }
        // Position 4 with startPosition 2 sends "4" as the position and "2" as the index. The
        // promotion type is formatted with an empty prefix, and 0 is used when there is no
        // promotion.
        BigDataReporter.getInstance().logItemExposure(layerId, type, channelId, pageCode, pageSource, sectionPath, sectionName, position + "", bookItem.getBookId(), bookItem.getBookName(),
                (position - startPosition) + "", "BOOK", "", TimeUtils.nowTimestamp(),
                moduleName, bookItem.getBookId(), bookItem.getModuleId(), bookItem.getRecommendSource(), bookItem.getSessionId(),
                bookItem.getExperimentId(), PromotionTypeFormatter.format(discountType, ""), bookItem.getExtStr());
    }
}
