/*
 * Shelf operation block that inflates a layout holding a top area, a paging banner and a bottom
 * area. setOperation feeds the first banner of an operation into the pager through
 * AlgorithmOperationAdapter, whose tap callback reports the book through reportBannerExposure.
 * setEnabledScroll records the requested scroll state in scrollEnabled and calls one of two banner
 * methods.
 */
package com.ixtarex.buenovela.view.shelf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.AlgorithmOperationAdapter;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.NewShelfBanner;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.to.aboomy.pager2banner.Banner;

import format.PromotionTypeFormatter;

public class ShelfOperationView extends FrameLayout {

    /** Told the position of a tapped operation item. */
    public interface OnClickListener {
        void onClick(int position);
    }

    public Context context;
    public RelativeLayout topLayout;
    public Banner banner;
    public RelativeLayout bottomLayout;

    /**
     * Looks up the book at position in the banner's list, so position must be a valid index or get
     * throws, and a null entry sends nothing. For types "BOOK" and "READER" the report names the
     * book and adds its promotion type. Any other type names the banner and sends an empty
     * promotion type.
     */
    public static void reportBannerExposure(String eventType, NewShelfBanner model, int position,int layerIndex){
        Book book = model.getBooks().get(position);
        if (book != null) {
            String promotionType = "";
            String bookName = model.getName();
            if(TextUtils.equals(model.getType(), "BOOK")||TextUtils.equals(model.getType(), "READER")){
                bookName = book.getBookName();
                if (book.promotionInfo != null) {
                    promotionType = book.promotionInfo.getPromotionType() + "";
                }
            }
            // layerIndex and position are passed as strings through PromotionTypeFormatter.format.
            // The banner's layer id and the book's recommendation ids fill the remaining slots.
            BigDataReporter.getInstance().logItemExposure("sj", eventType, "reading", "Shelf", "0", "sjyyw", "shelfAlgorithm",
                    PromotionTypeFormatter.format(layerIndex,""), book.bookId, bookName, PromotionTypeFormatter.format(position, ""),
                    model.getType(), "", TimeUtils.nowTimestamp(),  model.getLayerId(), book.bookId,
                    book.moduleId, book.recommendSource, book.sessionId, book.experimentId, promotionType,book.ext);
        }

    }



    public ShelfOperationView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_operation, this);
        topLayout = findViewById(R.id.ry_layout);
        banner = findViewById(R.id.banner_layout);
        bottomLayout = findViewById(R.id.ry_bottom_layout);
    }


    /** Pages the books of the operation's first banner; a tap is reported as event "2". */
    public void setOperation(NewShelfOperation operation) {
        // A null operation or an empty list returns early and leaves any adapter from an earlier
        // call on the banner.
        if (operation == null || operation.getList().isEmpty()) {
            return;
        }
        NewShelfBanner model = operation.getList().get(0);
        banner.setAdapter(new AlgorithmOperationAdapter(context, model, "sj",
                position -> reportBannerExposure("2", model, position, 0)));
    }

    /**
     * Holds the last state passed to setEnabledScroll. It starts true and is not changed while the
     * banner is null.
     */
    public Boolean scrollEnabled = true;

    public void setEnabledScroll(Boolean scrollEnabled) {
        if (this.banner == null) {
            return;
        }
        // The argument is unboxed here, so a null value throws.
        if (scrollEnabled) {
            this.scrollEnabled = true;
            banner.o();
        } else {
            this.scrollEnabled = false;
            banner.I();
        }
    }

}
