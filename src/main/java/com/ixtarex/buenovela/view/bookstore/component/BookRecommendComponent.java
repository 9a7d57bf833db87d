package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.ui.BookRecommendClickListener;
import app.bookstore.ui.BookRecommendClickListener2;
import app.bookstore.ui.RecommendTaskRunnable;

import format.PromotionTypeFormatter;

import app.adapter.SectionKeyBuilder;

import exposure.ExposureBuilder;

import da.MemberManager;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

import java.util.List;

/**
 * Shows the first book of a store section as a single recommendation card. Tapping the card and
 * tapping "more" go to separate listeners.
 */
public class BookRecommendComponent extends RelativeLayout {
    public final ViewItemStoreRecommendBinding binding;
    public String module;
    public LogInfo logInfo;
    public String columnId, columnName;
    public String layerId;
    public StoreItemInfo bookItem;
    public int columnPos;
    public String channelId, channelName, channelPos;

    public BookRecommendComponent(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_store_recommend, this, true);
        setOnClickListener(new BookRecommendClickListener2(this));
        binding.tvMore.setOnClickListener(new BookRecommendClickListener(this));
    }

    private String getExposureInfo(int columnPos) {
        StringBuilder sb = new StringBuilder();
        return ExposureBuilder.build(columnPos, "", sb);
    }

    /** The home store holder's form of bind: it also passes a free-tag flag before the margin. */
    public final void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, boolean showFreeTag, int topMargin, String md) {
        bind(sectionInfo, channelId, channelName, channelPos, columnPos, topMargin, md);
    }

    public final void bind(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, int topMargin, String md) {
        this.module = md;
        int type = 0;
        // The title row is hidden only when there is a top margin and the column is not the first
        // one. Column 0 always keeps its title.
        if (topMargin != 0 && columnPos > 0) {
            binding.titleParent.setVisibility(GONE);
        } else {
            binding.titleParent.setVisibility(VISIBLE);
        }
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        // Channel fields and title visibility are updated before this check, so a null section
        // still leaves them set from this call.
        if (sectionInfo == null) return;

        long columnIdLong = sectionInfo.getColumnId();
        String sectionName;
        // in the "mfsc" module, fixed column ids get a localized title
        if (TextUtils.equals(module, "mfsc")) {
            if (columnIdLong == 1000L) {
                String columnsFavorite = getContext().getString(R.string.columns_favoritesJumpWriTag);
                sectionName = columnsFavorite;
            } else if (columnIdLong == 1001L) {
                sectionName = getContext().getString(R.string.columns_withTag);
            } else if (columnIdLong == 1002L) {
                sectionName = getContext().getString(R.string.store_new_books);
            } else if (columnIdLong == 1003L) {
                sectionName = getContext().getString(R.string.store_completed_books);
            } else if (columnIdLong == 1004L) {
                sectionName = getContext().getString(R.string.store_hot_ranking);
            } else if (columnIdLong == 1005L) {
                sectionName = getContext().getString(R.string.store_free_books);
            } else if (columnIdLong == 1006L) {
                sectionName = getContext().getString(R.string.store_hot_updated);
            } else {
                sectionName = "";
            }
        } else {
            sectionName = "";
        }
        // The server-supplied name is kept unless a localized title was found. The section object
        // itself is renamed, so later reads of getName() see the new title.
        if (!TextFormatUtils.isBlank(sectionName)) {
            sectionInfo.setName(sectionName);
        }
        columnId = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
        columnName = sectionInfo.getName();
        layerId = sectionInfo.getLayerId();
        TextStyler.setFontAndTextAltFive(binding.tvTitle, sectionInfo.getName());
        setComponentStyle(columnPos);
        List<StoreItemInfo> list = sectionInfo.items;
        // Cleared first, so an empty list keeps no book of an earlier bind for clicks and logs.
        bookItem = null;
        if (!ListUtils.isEmpty(list)) {
            binding.tvBookStyle.setText("");
            bookItem = list.get(0);
            binding.bookName.setText(bookItem.getBookName());
            // A count of 0 means the name has not been measured yet. The work is posted to the
            // view's queue so it runs after the name text has been laid out.
            int linCounts = bookItem.getBookNameLineCount();
            if (linCounts == 0) {
                binding.bookName.post(new RecommendTaskRunnable(this, linCounts));
            } else {
                // A name on two or more lines leaves room for only two lines of introduction.
                // Otherwise three lines are shown.
                if (bookItem.getBookNameLineCount() >= 2) {
                    binding.bookIntroduction.setMaxLines(2);
                } else {
                    binding.bookIntroduction.setMaxLines(3);
                }
            }
            String exposureInfo = getExposureInfo(this.columnPos);
            // sectionName is "" here for every module other than "mfsc" and for unmapped ids. The
            // log entry then carries an empty section name, not the displayed title.
            logInfo = new LogInfo(module, channelId, channelName, channelPos, columnId, sectionName, exposureInfo, null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
            ImageLoader2.Loader loadB = ImageLoader2.getLoader(this.getContext());
            String url = list.get(0).getCover();
            loadB.loadLargeImage(binding.bookCover, url);
            binding.bookIntroduction.setText(bookItem.getIntroduction().trim());
            binding.score.setText(bookItem.getRatings() + " ");
            binding.bookVisitors.setText(bookItem.getViewCountDisplay() + " " + getContext().getString(R.string.columns_view));
            List<String> labels = bookItem.getLabels();
            if (labels != null && labels.size() > 0) {
                // At most two labels are shown, separated by two spaces. For example, ["A", "B",
                // "C"] becomes "A  B".
                int count = labels.size() < 2 ? labels.size() : 2;
                String tips = "";
                for (int i = 0; i < count; i++) {
                    if (i == 0) tips = labels.get(i);
                    else
                        tips += "  " + labels.get(i);
                }
                TextStyler.setTextIfNotEmpty(binding.tvBookStyle, tips);
            }
            // "mfsc" cards show labels instead of the rating. INVISIBLE keeps both views' space,
            // so the card height does not change between modules.
            if (module.equals("mfsc")) {
                binding.ratingbarParent.setVisibility(INVISIBLE);
                binding.tvBookStyle.setVisibility(VISIBLE);
            } else {
                binding.ratingbarParent.setVisibility(VISIBLE);
                binding.tvBookStyle.setVisibility(INVISIBLE);
            }
        }
        if (bookItem == null) return;
        int ratio = 0;
        PromotionInfo pInfo = bookItem.getPromotionInfo();
        if (pInfo != null) {
            type = pInfo.getPromotionType();
            ratio = pInfo.getReductionRatio();
        }
        // Badge priority is: free, then a promotion discount, then a member badge, then the
        // default. A ratio of 20 gives "20% OFF".
        if (bookItem.getFreeBook() == 1) {
            binding.bookCover.setPromotion(1, TextFormatUtils.getStringSafe(getContext(), R.string.free));
        } else if (type != 0) {
            binding.bookCover.setPromotion(type, ratio + "% OFF");
        } else if (MemberManager.getInstance().canShowShortMember(bookItem.getMember())) {
            binding.bookCover.setPromotion(100, "");
        } else {
            binding.bookCover.setPromotion(30, "");
        }
        // Exposure is reported on every bind, so rebinding the same card reports it again.
        report("1");
    }

    /**
     * Exposure uses the fixed column key "scdsjlm" rather than columnId. The element style comes
     * from the promotion type, which is 0 when there is no promotion.
     */
    public final void report(String md) {
        PromotionInfo pInfo = bookItem.getPromotionInfo();
        int type = 0;
        if (pInfo != null) {
            type = pInfo.getPromotionType();
            pInfo.getReductionRatio();
        }
        BigDataReporter.getInstance().logItemExposure(module, md, channelId, channelName, channelPos, "scdsjlm", columnName, String.valueOf(columnPos), bookItem.getBookId(), bookItem.getBookName(), String.valueOf(0), "BOOK", "", TimeUtils.nowTimestamp(), layerId, bookItem.getBookId(), bookItem.getModuleId(), bookItem.getRecommendSource(), bookItem.getSessionId(), bookItem.getExperimentId(), PromotionTypeFormatter.format(type, ""), bookItem.getExtStr());
    }

    private void setComponentStyle(int pos) {
    }
}
