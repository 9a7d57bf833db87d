/*
 * Renders one recommended-book card inside a store section and logs its exposure. bindData stores
 * the tracking values in public fields and picks a top, middle or bottom background by the card's
 * place in its run. It fills the cover, score, name, intro, view count, rank tag or labels and the
 * cover badge from the section's first item, then calls report("1"). report reads those same
 * fields, plus bookItem and promotionType, so it depends on bindData having set them. The click
 * listener and the posted layout tasks are each given this component, so they can read the same
 * public state.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAlgorithmItemRecommendBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.adapter.SectionKeyBuilder;
import ui.BookNameLayoutTask;
import app.bookstore.ui.TargetClickListener;
import app.bookstore.ui.ViewCountRunnable;
import app.bookstore.ui.ViewCountVisibilityTask;
import app.util4.AppLogger;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

import java.util.List;

import org.json.JSONObject;

import exposure.ExposureBuilder;

public class AlgorithmBookRecommendComponent extends RelativeLayout {
    public ViewAlgorithmItemRecommendBinding binding;
    public StoreItemInfo bookItem;
    /**
     * Tracking values copied in bindData and reused by report for every exposure event.
     */
    public String channelId, pageCode, pageSource, sectionPath, sectionName, layerId;
    /**
     * position is the card's list position and startPosition is where its run starts. report logs
     * position - startPosition as the index inside the run: for example, 7 and 5 give "2".
     */
    public int position, startPosition;
    /**
     * Promotion type of the shown book. It is reset to 0 for completed books and when there is no
     * promotion, and report formats it into the exposure event.
     */
    public int promotionType = 0;
    /**
     * Rebuilt on every report call from the current tracking fields.
     */
    public LogInfo logInfo;

    public AlgorithmBookRecommendComponent(Context context) {
        super(context);
        initView();
    }

    public AlgorithmBookRecommendComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmBookRecommendComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_item_recommend, this, true);
        TextStyler.setFontAlt(binding.tvTitle);
        TextStyler.setFontAlt(binding.bookName);
        TextStyler.setFontAltTwo(binding.bookIntroduction);
        TextStyler.setFontAltTwo(binding.viewsNum);
        TextStyler.setFontAltTwo(binding.viewsUnit);
        TextStyler.setFontAltTwo(binding.tvTagCategory);
        TextStyler.setFontAltTwo(binding.tvTagNum);
        TextStyler.setFontAltTwo(binding.tvRankTip);
        TextStyler.setFontAltThree(binding.bookScore);
        // Taps anywhere on the card go to a TargetClickListener that is given this component and
        // 0.
        binding.relItem.setOnClickListener(new TargetClickListener(this, 0));

    }

    /**
     * section must not be null, because its key, name and layer are read before any check.
     * parentViewWith is handed only to the posted view-count tasks.
     */
    public final void bindData(SectionInfo section, String channelId, String pageCode, String pageSource, int position, int sectionPosition, int startPosition, boolean isEnd, int parentViewWith) {
        this.channelId = channelId;
        this.pageCode = pageCode;
        this.pageSource = pageSource;
        this.position = position;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.setLength(0);
        sectionPath = SectionKeyBuilder.build(section, stringBuilder, "");
        sectionName = section.getName();
        this.startPosition = startPosition;
        layerId = section.getLayerId();

        // sectionPosition 0 marks the first card of a run. Only that card shows the section title
        // and uses the top background; later cards use the bottom background when isEnd is true
        // and the middle one otherwise.
        if (sectionPosition == 0) {
            if (!TextUtils.isEmpty(section.getName())) {
                TextStyler.setTextIfNotEmpty(binding.tvTitle, section.getName());
                binding.tvTitle.setVisibility(VISIBLE);
            } else {
                binding.tvTitle.setVisibility(GONE);
            }
            binding.relItem.setBackgroundResource(R.drawable.bg_list_top_section);
        } else {
            binding.tvTitle.setVisibility(GONE);
            if (isEnd) {
                binding.relItem.setBackgroundResource(R.drawable.bg_list_bottom_section);
            } else {
                binding.relItem.setBackgroundResource(R.drawable.bg_list_middle_section);
            }
        }

        List<StoreItemInfo> itemList = section.getItems();
        // With no items, the views keep their old content and no exposure is reported.
        if (!ListUtils.isEmpty(itemList)) {
            bookItem = itemList.get(0);
            ImageLoader2.getLoader(getContext()).loadImage(binding.bookCover, bookItem.getCover());
            if (!TextUtils.isEmpty(bookItem.getRatings())) {
                // The rating text is parsed as a double. A score of 8 or more is shown exactly as
                // given, so "8.5" shows "8.5", while "7.9" hides the score.
                if (Double.parseDouble(bookItem.getRatings()) >= 8) {
                    binding.bookScore.setText(bookItem.getRatings());
                    binding.bookScore.setVisibility(View.VISIBLE);
                } else {
                    binding.bookScore.setVisibility(View.GONE);
                }
            } else {
                binding.bookScore.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bookItem.getBookName())) {
                binding.bookName.setText(bookItem.getBookName());
            } else {
                binding.bookName.setText("");
            }
            // The title's line count is only known after layout; otherwise reuse the stored count
            if (bookItem.getBookNameLineCount() == 0) {
                binding.bookName.post(new BookNameLayoutTask(this));
            } else if (bookItem.getBookNameLineCount() >= 2) {
                binding.bookIntroduction.setMaxLines(3);
            } else {
                binding.bookIntroduction.setMaxLines(4);
            }
            if (!TextUtils.isEmpty(bookItem.getIntroduction())) {
                // The intro is trimmed, so leading and trailing whitespace from the data does not
                // take up lines.
                binding.bookIntroduction.setText(bookItem.getIntroduction().trim());
            } else {
                binding.bookIntroduction.setText("");
            }
            if (!TextUtils.isEmpty(bookItem.getViewCountDisplay())) {
                binding.viewsNum.setText(bookItem.getViewCountDisplay());
            } else {
                binding.viewsNum.setText("");
            }

            // rankTagType 1 shows a rank number and category in llRankTip, and 2 shows a text tip
            // in tvRankTip. Any other value shows the view count and the label row instead.
            if (bookItem.getRankTagType() == 1) {  //tag
                binding.bookViews.setVisibility(View.GONE);
                binding.bookLabel.setVisibility(View.GONE);
                binding.tvRankTip.setVisibility(View.GONE);
                binding.llRankTip.setVisibility(View.VISIBLE);
                // The rank number is formatted into the str_rank_tag_num string.
                TextStyler.setTextIfNotEmpty(binding.tvTagNum, getResources().getString(R.string.str_rank_tag_num, bookItem.getRankTagNum()));
                TextStyler.setTextIfNotEmpty(binding.tvTagCategory, bookItem.getRankTagName());
                // A positive hideViewCountView is a stored decision: 1 shows the view count and
                // any other positive value hides it. A value of 0 or less leaves the choice to a
                // task posted on llRankTip, which runs after layout and is given this component
                // and the parent width.
                if (bookItem.getHideViewCountView() > 0) {
                    if (bookItem.getHideViewCountView() == 1) {
                        binding.bookViews.setVisibility(View.VISIBLE);
                    } else {
                        binding.bookViews.setVisibility(View.GONE);
                    }
                } else {
                    binding.llRankTip.post(new ViewCountRunnable(this, parentViewWith));
                }
            } else if (bookItem.getRankTagType() == 2) {  // tips
                binding.bookViews.setVisibility(View.GONE);
                binding.bookLabel.setVisibility(View.GONE);
                binding.tvRankTip.setVisibility(View.VISIBLE);
                binding.llRankTip.setVisibility(View.GONE);
                TextStyler.setTextIfNotEmpty(binding.tvRankTip, bookItem.getRankTagName());
                // Same stored-or-deferred view-count rule as the tag case, but here the deferred
                // task is posted on tvRankTip.
                if (bookItem.getHideViewCountView() > 0) {
                    if (bookItem.getHideViewCountView() == 1) {
                        binding.bookViews.setVisibility(View.VISIBLE);
                    } else {
                        binding.bookViews.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvRankTip.post(new ViewCountVisibilityTask(this, parentViewWith));
                }
            } else {
                binding.bookViews.setVisibility(View.VISIBLE);
                binding.bookLabel.setVisibility(View.VISIBLE);
                binding.tvRankTip.setVisibility(View.GONE);
                binding.llRankTip.setVisibility(View.GONE);
                ViewGroup labelLayout = binding.bookLabel;
                List<String> labelList = bookItem.getLabels();
                // Labels are rebuilt from scratch on each bind, so a recycled card keeps none of
                // the previous book's labels.
                labelLayout.removeAllViews();
                if (!ListUtils.isEmpty(labelList)) {
                    for (int j = 0; j < labelList.size(); j++) {
                        TextView textView = new TextView(getContext());
                        // The first label is one line, with an ellipsis at the end if it is too
                        // long. Later labels get a " · " prefix, so ["Romance","CEO"] shows
                        // "Romance" then " · CEO". An empty label still adds an unstyled-text,
                        // blank TextView.
                        if (j == 0) {
                            if (!TextUtils.isEmpty(labelList.get(j))) {
                                textView.setText(labelList.get(j));
                                textView.setMaxLines(1);
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                            }
                        } else {
                            if (!TextUtils.isEmpty(labelList.get(j))) {
                                textView.setText(" · " + labelList.get(j));
                                textView.setMaxLines(1);
                            }
                        }
                        TextStyler.setFontAltTwo(textView);
                        TextStyler.setTextColorSafe(textView, getResources().getColor(R.color.black_80));
                        TextStyler.setTextSizeSp(textView, 11);
                        labelLayout.addView(textView);
                    }
                }
            }
            // lengthType 2 puts the str_store_completed label on the cover and resets
            // promotionType to 0. Any other value clears the right mark with -1 and draws the
            // discount label from the promotion: type 1 with ratio 30 gives "30% OFF", and no
            // promotion gives type 0 with "0% OFF".
            if (bookItem.lengthType == 2) {
                promotionType = 0;
                binding.bookCover.setCoverLabel(getContext().getResources().getString(R.string.str_store_completed), 9, 4, (int) getResources().getDimension(R.dimen.qb_px_8));
            } else {
                binding.bookCover.setRightMark(-1);
                int discount = 0;
                PromotionInfo promotionInfo = bookItem.getPromotionInfo();
                promotionType = 0;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    discount = promotionInfo.getReductionRatio();
                }
                binding.bookCover.setDiscountLabel(promotionType, discount + "% OFF");
            }
            // Sent last, after every field that report reads has been set for this book.
            report("1");
        }
    }

    /**
     * Does nothing until bindData has found a first book. type "1" is the value bindData sends.
     */
    public final void report(String type) {
        if (bookItem == null)
            return;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.setLength(0);
        String positionStr = ExposureBuilder.build(position, "", stringBuilder);
        logInfo = new LogInfo("sc", channelId, pageCode, pageSource, sectionPath, sectionName, positionStr, null, null, null, null);

        String extStr = bookItem.getExt();
        // Only type "1" adds rankTagType to the ext JSON. An empty ext becomes a new object such
        // as {"rankTagType":1}, and a non-empty one is parsed and extended. If parsing or put
        // fails, the error is logged and extStr keeps its earlier value.
        if (TextUtils.equals("1", type)) {
            if (TextUtils.isEmpty(extStr)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("rankTagType", bookItem.getRankTagType());
                    extStr = jsonObject + "";
                } catch (Exception e) {
                    AppLogger.logError("JSONException");
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(extStr);
                    jsonObject.put("rankTagType", bookItem.getRankTagType());
                    extStr = jsonObject.toString();
                } catch (Exception e) {
                    AppLogger.logError("JSONException");
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.setLength(0);
        // The event carries position - startPosition as a string. promotionType is formatted by
        // ExposureBuilder with an empty prefix, the same way the position was.
        BigDataReporter.getInstance().logItemExposure("sc", type, channelId, pageCode, pageSource, sectionPath, sectionName, positionStr, bookItem.getBookId(), bookItem.getBookName(),
                (position - startPosition) + "", "BOOK", "", TimeUtils.nowTimestamp(),
                layerId, bookItem.getBookId(), bookItem.getModuleId(), bookItem.getRecommendSource(), bookItem.getSessionId(),
                bookItem.getExperimentId(), ExposureBuilder.build(promotionType, "", sb), extStr);
    }
}
