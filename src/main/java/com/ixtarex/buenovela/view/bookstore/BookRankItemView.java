/*
 * Displays one entry of a ranked book row. It inflates a fixed-width card, and bindData stores the
 * book and tracking fields, then sets the trailing right margin, the 1-based rank badge, up to two
 * labels, the cover and a promotion or membership corner mark. Last, it logs an exposure with code
 * "1". reportExposure reads the promotion type from the list element at position, so itemList and
 * position must be set first. Taps go to a BookRankItemClickListener built in each constructor
 * that inflates.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.click.handler.BookRankItemClickListener;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookRankBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import da.MemberManager;

import format.PromotionTypeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.ui.spec.StringUtils2;

import exposure.ExposureBuilder;

import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;

public class BookRankItemView extends RelativeLayout {

    public ViewItemBookRankBinding binding;
    public StoreItemInfo storeItem;
    public String sourceName;
    public String bookName;
    public String bookId;

    public String fromPage;
    public String moduleName;
    public String sectionId;

    public String layerName;

    public String tabName;

    public String trackingParamC;
    public String trackingParamA;
    public String trackingParamB;

    public int sourceType;

    /*曝光上报*/
    public String pageName;
    public String extraParam;
    public int position;

    /**
     * Raw list of StoreItemInfo elements; reportExposure casts the element at position.
     */
    public ArrayList itemList;

    public BookRankItemView(Context context) {
        super(context);
        extraParam = "";
        pageName = "";
        initView();
        setOnClickListener(new BookRankItemClickListener(this));
    }

    public BookRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        extraParam = "";
        pageName = "";
        initView();
        setOnClickListener(new BookRankItemClickListener(this));


    }

    public BookRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        extraParam = "";
        pageName = "";
        initView();
        setOnClickListener(new BookRankItemClickListener(this));
    }

    /**
     * Unlike the other constructors, this one inflates nothing and sets no click listener, so
     * binding stays null until init is called.
     */
    public BookRankItemView(Context context, int i) {
        super(context);
    }

    /**
     * The text shows the 1-based rank, e.g. index 4 shows "5". Indexes 0, 1 and 2 get the first,
     * second and third rank backgrounds, and every other index gets the generic circle.
     */
    private void setPosComponentStyle(int index) {
        binding.postion.setText((index + 1) + "");
        if (index == 0) {
            binding.postion.setBackgroundResource(R.drawable.ic_rank_first);
        } else if (index == 1) {
            binding.postion.setBackgroundResource(R.drawable.ic_rank_second);
        } else if (index == 2) {
            binding.postion.setBackgroundResource(R.drawable.ic_rank_three);
        } else {
            binding.postion.setBackgroundResource(R.drawable.banner_bef_cir);
        }
    }


    public final void reportExposure( String actionType) {

        // Casts itemList.get(position), so itemList must be non-null and position must be within
        // its bounds. bindData sets both before its own call.
        PromotionInfo promotionInfo = ((StoreItemInfo)itemList.get(position)).getPromotionInfo();
        // A missing promotion is reported as type 0 through PromotionTypeFormatter.
        int tmpPromotionType = 0;
        if (null != promotionInfo) {
            tmpPromotionType = promotionInfo.getPromotionType();
        }

        // Sends the stored page, tab, source and tracking fields with the book id, name and
        // position. The book id is sent twice and the item type is fixed to "BOOK".
        BigDataReporter.getInstance().logItemExposure(pageName, actionType
                , tabName, sourceName, trackingParamC, trackingParamA ,trackingParamB
                , ExposureBuilder.build(sourceType,"",new StringBuilder()), bookId, bookName, String.valueOf(position), "BOOK", ""
                , TimeUtils.nowTimestamp(), extraParam, bookId, fromPage, moduleName, sectionId, layerName, PromotionTypeFormatter.format(tmpPromotionType,""),((StoreItemInfo)itemList.get(position)).getExtStr());
    }

    /** initView under the name the list adapters use. */
    public final void init() {
        initView();
    }

    public final void initView() {

        // Every card is 236dp wide with wrapped height. bindData later casts these params to
        // MarginLayoutParams to set its right margin, so they must stay that type.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ScreenUtils.dpToPx(getContext(), 236), LayoutParams.WRAP_CONTENT));

        binding = (ViewItemBookRankBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_rank, this
                , true);
    }

    public final void bindData(StoreItemInfo storeItemInfo, String itemBookName, String itemBookId, String itemCover
            , int listPosition, List listItemLabels, String displaySource, String moduleCode, String sCode
            , String layerCode, String tabCode, String sourceCode
            , String trackingParamC,String trackingParamA,String trackingParamB
            , int sourceType, ArrayList initItemList) {
        storeItem = storeItemInfo;
        bookId = itemBookId;
        bookName = itemBookName;
        fromPage = displaySource;

        moduleName = moduleCode;
        sectionId = sCode;

        layerName = layerCode;

        tabName = tabCode;

        position = listPosition;

        sourceName = sourceCode;

        this.trackingParamC = trackingParamC;
        this.trackingParamA = trackingParamA;
        this.trackingParamB = trackingParamB;

        this.sourceType = sourceType;

        itemList = initItemList;

        // The margin is reset to 0 first because a rebound view keeps its old params.
        ViewGroup.MarginLayoutParams rvParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        rvParams.rightMargin = 0;
        // The last full group of three items, or the last partial group, gets a 204dp right
        // margin. With 6 items, positions 3 to 5 get it. With 7 items, 7 % 3 is 1, so only
        // position 6 does. With 8 items, positions 6 and 7 do.
        if (itemList.size() % 3 == 0) {
            //position从0开始
            if (position >= itemList.size() - 3) {
                rvParams.rightMargin = ScreenUtils.dpToPx(getContext(), 204);
            }

        } else {
            if (position >= itemList.size() - itemList.size() % 3) {
                rvParams.rightMargin = ScreenUtils.dpToPx(getContext(), 204);
            }
        }

        TextStyler.setTextIfNotEmpty(binding.bookName, itemBookName);

        setPosComponentStyle(listPosition);


        int paddingLeft = ScreenUtils.dpToPx(getContext(), 8);
        int paddingRight = ScreenUtils.dpToPx(getContext(), 20);

        // Cleared first so that a rebind with no labels does not keep the previous text.
        binding.tvBookStyle.setText("");
        String bookContentType = "";
        // Only the first two labels are used: the first stands alone, and the second is appended
        // through StringUtils2.concatWith with a two-space separator. With a single label, only
        // that label is shown.
        if (!ListUtils.isEmpty(listItemLabels) && listItemLabels != null && listItemLabels.size() > 0) {
            // 最多显示两个标签
            int length = listItemLabels.size() < 2 ? listItemLabels.size() : 2;
            for (int j = 0; j < length; j++) {
                if (j == 0) {
                    bookContentType = (String) listItemLabels.get(j);
                } else {
                    bookContentType = StringUtils2.concatWith(bookContentType, "  ").append((String) listItemLabels.get(j)).toString();
                }
            }
            TextStyler.setTextIfNotEmpty(binding.tvBookStyle, bookContentType);
        }

        ImageLoader2.getLoader(getContext()).load(binding.image, itemCover);

        // Both stay 0 when the item has no PromotionInfo, which sends it to the membership branch
        // below.
        int tmpPromotionType = 0;
        int tmpReductionRatio = 0;
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (null != promotionInfo) {
            tmpPromotionType = promotionInfo.getPromotionType();
            tmpReductionRatio = promotionInfo.getReductionRatio();

        }

        // Free books take priority over any promotion: leftMark1 shows the free text and the other
        // marks are hidden.
        if (storeItemInfo.getFreeBook() == 1) {
            binding.tvMark1.setText(TextFormatUtils.getStringSafe(getContext(), R.string.text_free_show));
            binding.leftMark1.setVisibility(VISIBLE);
            binding.leftMark2.setVisibility(GONE);
            binding.leftMark3.setVisibility(GONE);
            binding.leftMark4.setVisibility(GONE);
        } else if (tmpPromotionType > 0) {
            // Type 1 shows the ratio on leftMark1, e.g. a reduction ratio of 30 gives "30% OFF".
            if (tmpPromotionType == 1) {
                binding.tvMark1.setText(tmpReductionRatio + "% OFF");
                binding.leftMark1.setVisibility(VISIBLE);
                binding.leftMark2.setVisibility(GONE);
                binding.leftMark3.setVisibility(GONE);
                binding.leftMark4.setVisibility(GONE);
            } else if (tmpPromotionType == 2) {
                binding.leftMark1.setVisibility(GONE);
                binding.leftMark2.setVisibility(VISIBLE);
                binding.leftMark3.setVisibility(GONE);
                binding.leftMark4.setVisibility(GONE);
            } else if (tmpPromotionType == 3) {
                binding.leftMark1.setVisibility(GONE);
                binding.leftMark2.setVisibility(GONE);
                binding.leftMark3.setVisibility(GONE);
                binding.tvMark4.setText(tmpReductionRatio + "% OFF");
                if (MemberManager.getInstance().member) {
                    binding.leftMark4.setVisibility(VISIBLE);
                } else {
                    binding.leftMark4.setVisibility(GONE);
                }
            } else if (tmpPromotionType == 100) {
                binding.leftMark1.setVisibility(GONE);
                binding.leftMark2.setVisibility(GONE);
                binding.leftMark3.setVisibility(VISIBLE);
                binding.leftMark4.setVisibility(GONE);
            } else {
                binding.leftMark1.setVisibility(GONE);
                binding.leftMark2.setVisibility(GONE);
                binding.leftMark3.setVisibility(GONE);
                binding.leftMark4.setVisibility(GONE);
            }
        } else {
            // With no promotion, leftMark3 is shown when MemberManager allows the short membership
            // mark for this item's member value; otherwise no mark is shown.
            if (MemberManager.getInstance().canShowShortMember(storeItemInfo.getMember())) {
                binding.leftMark1.setVisibility(GONE);
                binding.leftMark2.setVisibility(GONE);
                binding.leftMark3.setVisibility(VISIBLE);
                binding.leftMark4.setVisibility(GONE);
            } else {
                binding.leftMark1.setVisibility(GONE);
                binding.leftMark2.setVisibility(GONE);
                binding.leftMark3.setVisibility(GONE);
                binding.leftMark4.setVisibility(GONE);
            }
        }

        // Every bind logs an exposure with code "1", so binding the same view again logs it again.
        reportExposure("1");
    }

}
