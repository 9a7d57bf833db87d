/*
 * Shows a book row used in several lists, and logs its exposure differently depending on the page
 * it is on. Callers may set recommendation ids with setRecommendInfo or setTrackInfo and then call
 * a bindData form. The long form drops the tags and two page strings and forwards to the short
 * form. The short form stores the book's fields and fills in the name, author, introduction and
 * view count. It also changes visibility on the author and search pages, loads the cover and logs
 * an exposure of type "1". reportExposure picks module, channel and column values from fromPage,
 * and falls back to the LogInfo and then to fixed secondary-page values.
 */
package com.ixtarex.buenovela.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryBookBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.BookItemClickListener;

import java.util.List;

import exposure.ExposureBuilder;

import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;

public class SecondaryBookItemView extends RelativeLayout {
    public ItemStoreSecondaryBookBinding binding;
    public String bookId;
    public String coverUrl;
    public String authorId;
    public String authorName;
    public String viewCount;
    public String columnName;
    public String channelId;
    /**
     * extraOne comes from bindData; extraTwo to extraSix come from setRecommendInfo. bindData does
     * not clear extraTwo to extraSix, so a reused view keeps the last ids set on it.
     */
    public String extraOne = "";
    public String extraTwo = "";
    public String extraThree = "";
    public String extraFour = "";
    public String extraFive = "";
    public String extraSix = "";
    /**
     * Holds the book name, not an id; it is logged as the content name.
     */
    public String sourceId;
    public List<String> tags;
    public String fromPage;
    /**
     * List position, logged as a string in the position slots.
     */
    public int position;
    /**
     * Set from bindData's extraType argument; it feeds both the cover badge and ExposureBuilder.
     */
    public int extraType;
    public LogInfo logInfo;

    public SecondaryBookItemView(Context context) {
        super(context);
        initView();
        setOnClickListener(new BookItemClickListener(this));
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new BookItemClickListener(this));
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new BookItemClickListener(this));
    }

    /** reportExposure under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        reportExposure(action);
    }

    public final void reportExposure(String type) {
        // Branches are checked in order. The four named pages take priority even when a LogInfo is
        // set. LogInfo is used only for other pages, and the fixed secondary-page values only when
        // LogInfo is also null.
        if ("Search".equals(fromPage)) {
            // Channel "ssyyw" is logged with submodule SearchOperating; any other channel,
            // including null, is logged as SearchResult.
            String submodule = TextUtils.equals(channelId, "ssyyw") ? "SearchOperating" : "SearchResult";
            BigDataReporter.getInstance().logItemExposure("ssym", type,
                    "ssjg", "SearchResult", "0",
                    channelId, submodule, String.valueOf(position),
                    bookId, sourceId, String.valueOf(position),
                    "BOOK", columnName, TimeUtils.nowTimestamp(), extraOne,
                    bookId, extraTwo, extraThree, extraFour, extraFive, ExposureBuilder.build(extraType, "", new StringBuilder()), extraSix);
        } else if ("ReaderEnd".equals(fromPage)) {
            // As in the search and tag-search branches, columnName fills the thirteenth argument.
            // The LogInfo and fallback branches send an empty string there, and the author branch
            // sends its column id.
            BigDataReporter.getInstance().logItemExposure("zztj", type,
                    "zztj", "EndRecommend", "0",
                    "zztjsj", "A", String.valueOf(position),
                    bookId, sourceId, String.valueOf(position),
                    "BOOK", columnName, TimeUtils.nowTimestamp(), extraOne,
                    bookId, extraTwo, extraThree, extraFour, extraFive, ExposureBuilder.build(extraType, "", new StringBuilder()), extraSix);

        } else if ("Author".equals(fromPage)) {
            String columnId;
            String submodule;
            // authorId is compared with the stored user id. A match logs zzgry with AuthorPage;
            // anything else logs dzgry with UserPage.
            if (TextUtils.equals(authorId, UserPrefs.getNonEmptyString("sp.user.id"))) {
                columnId = "zzgry";
                submodule = "AuthorPage";
            } else {
                columnId = "dzgry";
                submodule = "UserPage";
            }

            // The submodule fills both the channel-name and column-name slots, and the column
            // position is fixed at "0".
            BigDataReporter.getInstance().logItemExposure("zzym", type,
                    "zzym", submodule, "0",
                    "zzsj", submodule, "0",
                    bookId, sourceId, String.valueOf(position),
                    "BOOK", columnId, TimeUtils.nowTimestamp(), extraOne,
                    bookId, extraTwo, extraThree, extraFour, extraFive, ExposureBuilder.build(extraType, "", new StringBuilder()), extraSix);
        } else if ("TagSearch".equals(fromPage)) {
            BigDataReporter.getInstance().logItemExposure("bqss", type,
                    "bqss", "TagSearchPage", "0",
                    "bqsssj", "TagSearchBook", "0",
                    bookId, sourceId, String.valueOf(position),
                    "BOOK", columnName, TimeUtils.nowTimestamp(), extraOne,
                    bookId, extraTwo, extraThree, extraFour, extraFive, ExposureBuilder.build(extraType, "", new StringBuilder()), extraSix);
        } else if (logInfo != null) {
            // Channel and column come from LogInfo, while the content fields still come from this
            // view's own values.
            BigDataReporter.getInstance().logItemExposure(logInfo.getModule(), type,
                    logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                    logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                    bookId, sourceId, String.valueOf(position),
                    "BOOK", "", TimeUtils.nowTimestamp(), extraOne,
                    bookId, extraTwo, extraThree, extraFour, extraFive, ExposureBuilder.build(extraType, "", new StringBuilder()), extraSix);
        } else {
            BigDataReporter.getInstance().logItemExposure("scej", type,
                    "scej", "SecondPage",
                    "0", "ejsj", "SecondBook", String.valueOf(position),
                    bookId, sourceId, String.valueOf(position),
                    "BOOK", "", TimeUtils.nowTimestamp(), extraOne,
                    bookId, extraTwo, extraThree, extraFour, extraFive, ExposureBuilder.build(extraType, "", new StringBuilder()), extraSix);

        }
    }

    public final void initView() {
        // Height and margins come from dimension resources; casting to int drops any fraction of a
        // pixel.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(2131165476));
        layoutParams.topMargin = (int) getResources().getDimension(2131165494);
        layoutParams.bottomMargin = (int) getResources().getDimension(2131165805);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_store_secondary_book, this, true);

    }

    /**
     * Called before bindData, whose exposure then carries these recommendation ids.
     */
    public final void setRecommendInfo(String moduleId, String recommendSource, String sessionId,
                                       String experimentId, String ext) {
        // moduleId through ext fill extraTwo through extraSix in order. Call this before bindData,
        // because bindData logs straight away.
        this.extraTwo = moduleId;
        this.extraThree = recommendSource;
        this.extraFour = sessionId;
        this.extraFive = experimentId;
        this.extraSix = ext;
    }

    public final void setTrackInfo(String moduleId, String recommendSource, String sessionId,
                                   String experimentId, String ext) {
        // Same effect as setRecommendInfo.
        setRecommendInfo(moduleId, recommendSource, sessionId, experimentId, ext);
    }

    /**
     * The form the search, tag-search, store-linear and secondary lists call: it also carries the
     * tag list and two page strings, which this view does not show.
     */
    public final void bindData(int type, String bookName, String bookId, String coverUrl, String authorName,
                               String content, String viewCount, int position, String fromPage,
                               String channelId, String extraOne, List<String> tags, String pageTag,
                               String columnName, LogInfo logInfo, String signStatus, String extraTag,
                               int promotionType, long endTime, int reductionRatio, int member, int lengthType) {
        // Argument mapping: promotionType goes to extraType, endTime to bookAuthorId,
        // reductionRatio to bookType, member to versionType and lengthType to delayPayStatus.
        // tags, pageTag and extraTag are not passed on.
        bindData(type, bookName, bookId, coverUrl, authorName, content, viewCount, position, fromPage,
                channelId, extraOne, columnName, logInfo, signStatus, promotionType, endTime,
                reductionRatio, member, lengthType);
    }

    public final void bindData(int type, String bookName, String bookId, String coverUrl, String authorName,
                         String content, String viewCount, int position, String fromPage,
                         String channelId, String extraOne, String columnName,
                         LogInfo logInfo, String signStatus, int extraType, long bookAuthorId,
                         int bookType, int versionType, int delayPayStatus){
        this.fromPage = fromPage;
        this.channelId = channelId;
        this.position = position;
        this.bookId = bookId;
        // The book name is stored as sourceId as well as shown.
        this.sourceId = bookName;
        this.coverUrl = coverUrl;
        this.authorName = authorName;
        this.viewCount = viewCount;
        this.columnName = columnName;
        this.extraOne = extraOne;
        this.logInfo = logInfo;
        // tags is reset to null on every bind.
        this.tags = null;
        this.extraType = extraType;

        TextStyler.highlightAll(binding.bookName, bookName, "");

        TextStyler.setTextIfNotEmpty(binding.author, authorName);

        TextStyler.setTextIfNotEmpty(binding.content, content);

        // The view count shows only when it is non-empty, and the search branch below hides it
        // again in every case.
        if (!TextUtils.isEmpty(viewCount)) {
            TextStyler.setTextIfNotEmpty(binding.eyeNum, viewCount);
            binding.eyeNum.setVisibility(View.VISIBLE);
        } else {
            binding.eyeNum.setVisibility(View.GONE);
        }

        // On the author page the tag flow layout is emptied and shown in place of the author row.
        // The sign tag appears only when authorId equals the stored user id and the sign status is
        // non-empty and neither SIGNED nor ARCHIVED.
        if ("Author".equals(fromPage)) {
            binding.tipFlowLayout.removeAllViews();
            binding.authorLayout.setVisibility(View.GONE);
            binding.tipFlowLayout.setVisibility(View.VISIBLE);
            ScreenUtils.dpToPx(getContext(), 8);
            if (TextUtils.equals(authorId, UserPrefs.getNonEmptyString("sp.user.id")) && !TextUtils.isEmpty(signStatus) && !TextUtils.equals(signStatus, "SIGNED") && !TextUtils.equals(signStatus, "ARCHIVED")) {
                binding.signTag.setVisibility(VISIBLE);
            } else {
                binding.signTag.setVisibility(View.GONE);
            }


        } else if ("Search".equals(fromPage)) {
            binding.eyeNum.setVisibility(View.GONE);
        }

        // Six badge inputs. Coming from the long form, these are endTime, promotionType,
        // reductionRatio, type, member and lengthType.
        binding.image.setImageData(bookAuthorId, extraType, bookType, type, versionType, delayPayStatus);
        ImageLoader2.getLoader(getContext()).load(binding.image, coverUrl);

        // Logged after every field is stored, so reportExposure sees the new page, position and
        // ids.
        reportExposure("1");
    }
}
