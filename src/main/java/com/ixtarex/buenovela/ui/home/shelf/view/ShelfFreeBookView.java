/*
 * A single book row on the shelf, built as a RelativeLayout that inflates its data-binding layout
 * into itself. Its public fields hold one row's identity, position and recommendation fields.
 * bindBookInfo or bindData fills these fields and then calls showBook to draw the row. setStatInfo
 * fills the remaining recommendation fields. reportExposure sends all of them as one exposure
 * event. The click handling set up in the constructor is built around the view itself.
 */
package com.ixtarex.buenovela.ui.home.shelf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShelfFreeBookInfoLayoutBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.ShelfBookInfoModel;
import com.ixtarex.buenovela.utils.TimeUtils;

import exposure.ExposureBuilder;

import click.ShelfClickListener;

import app.shelf.ShelfBookIntroRunnable;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

import java.util.List;

public class ShelfFreeBookView extends RelativeLayout {

    /**
     * Created once in the constructor; showBook writes the cover, texts and label line through it.
     */
    public final ViewShelfFreeBookInfoLayoutBinding binding;
    public ShelfFreeBookViewListener listener;
    /**
     * Set only by bindData; while it stays null, reportExposure sends nothing.
     */
    public LogInfo logInfo;
    /**
     * Set to 2 by bindData; bindBookInfo leaves it unchanged.
     */
    public int bookStatus;

    public int itemPosition;

    public int pageType;
    public String chapterId;
    public String bookId;
    public String coverUrl;
    public String bookName;
    public String shelfType;
    public String sourceTag;
    public String trackId;
    public String extraParams;


    public ShelfFreeBookView(Context context) {
        this(context, null);
    }

    public ShelfFreeBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default margins are 15dp on top, left and right and 8dp at the bottom; setBottomDistance
        // later replaces the whole set.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dpToPx(getContext(), 15);
        params.bottomMargin = ScreenUtils.dpToPx(getContext(), 8);
        params.rightMargin = ScreenUtils.dpToPx(getContext(), 15);
        params.leftMargin = ScreenUtils.dpToPx(getContext(), 15);
        setLayoutParams(params);

        // Attached to this view (attachToRoot true), so the binding's views become children of
        // this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_shelf_free_book_info_layout,
                this, true);
        setOnClickListener(new ShelfClickListener(this, 1));
    }

    public final void reportExposure(String event) {

        if (logInfo != null) {
            // The exposure takes its channel and column fields from logInfo and the rest from this
            // view's fields. The type is fixed as "BOOK" and the time is taken at the moment of
            // the call.
            BigDataReporter.getInstance().logItemExposure("fscej", event, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(), logInfo.getColumn_name(),
                    logInfo.getColumn_pos(), shelfType, bookId, String.valueOf(itemPosition),
                    "BOOK", "",
                    TimeUtils.nowTimestamp(), bookName, shelfType, coverUrl, chapterId, sourceTag, trackId, ExposureBuilder.build(pageType, "", new StringBuilder()), extraParams);
        }

    }

    /**
     * Builds fresh params, so when is_bottom is false the bottom margin is 0, not the
     * constructor's 8dp; when it is true the bottom margin is 28dp. The other three margins are
     * 15dp either way.
     */
    public void setBottomDistance(boolean is_bottom) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        if (is_bottom)
            params.bottomMargin = ScreenUtils.dpToPx(getContext(), 28);

        params.topMargin = ScreenUtils.dpToPx(getContext(), 15);
        params.rightMargin = ScreenUtils.dpToPx(getContext(), 15);
        params.leftMargin = ScreenUtils.dpToPx(getContext(), 15);
        setLayoutParams(params);
    }

    /** A row of the free-books shelf (ShelfFreeAdapter): no promotion and no log info. */
    public void bindBookInfo(ShelfBookInfoModel info, int position) {
        // shelfType receives the model's book id and bookId receives its name; reportExposure
        // reads them in those slots.
        shelfType = info.getBookId();
        bookId = info.getBookName();
        itemPosition = position;
        // Passing 0 for promotionType means the cover shows no promotion mark for these rows.
        showBook(info.getFreeBook(), info.getBookName(), info.getIntroduce(), info.getBookUrl(), info.getBookStyle(), 0);
    }

    /** The recommendation fields of the exposure, in reportExposure's order. */
    public void setStatInfo(String moduleId, String recommendSource, String sessionId, String experimentId, String ext) {
        // Each argument goes to a field that reportExposure sends in the matching position, for
        // example moduleId into coverUrl and experimentId into trackId.
        coverUrl = moduleId;
        chapterId = recommendSource;
        sourceTag = sessionId;
        trackId = experimentId;
        extraParams = ext;
    }

    /**
     * A row of the second free list (FreeSecondAdapter). Status 2 makes a click report through
     * reportExposure with the list's log info.
     */
    public void bindData(int freeBook, String name, String intro, String cover, List<String> labels, String id,
                         int position, String pageName, int promotionType, LogInfo logInfo) {
        bookStatus = 2;
        shelfType = id;
        bookId = name;
        bookName = pageName;
        itemPosition = position;
        pageType = promotionType;
        // Kept by reference, so later changes to the caller's LogInfo show up in this row's
        // exposure reports.
        this.logInfo = logInfo;
        showBook(freeBook, name, intro, cover, labels, promotionType);
    }

    /** Cover with its free and promotion marks, name, intro and at most two labels. */
    public final void showBook(int freeBook, String name, String intro, String cover, List<String> labels, int promotionType) {
        ImageLoader2.getLoader(getContext()).load(binding.imgBook, cover);
        binding.imgBook.setPromotionState(0L, promotionType, 0, freeBook, 0, 0);
        TextStyler.setText(binding.tvBookName, name);
        TextStyler.setText(binding.tvBookIntro, intro);
        // Posted so the name is laid out before its line count picks the intro's lines.
        binding.tvBookName.post(new ShelfBookIntroRunnable(this));
        String style = "";
        if (!ListUtils.isEmpty(labels)) {
            // Only the first two labels are shown, joined by two spaces. For example, ["Romance",
            // "CEO", "Drama"] gives "Romance  CEO", and a one-item list gives just that item.
            style = labels.size() > 1 ? labels.get(0) + "  " + labels.get(1) : labels.get(0);
        }
        // An empty list sets an empty string, which clears any label line left from an earlier
        // binding of this view.
        binding.tvBookStyle.setText(style);
    }

    public void setShelfFreeBookViewListener(ShelfFreeBookViewListener listener) {
        this.listener = listener;
    }

    /** Told the book id when the row is tapped. */
    public interface ShelfFreeBookViewListener {
        void onBookClick(String bookID);
    }

}
