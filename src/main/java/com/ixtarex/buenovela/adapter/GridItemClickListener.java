/*
 * Handles a tap on a shelf grid cell. While the cell's checkbox is shown, the tap flips the cell's
 * selection. Otherwise it opens the reader for the holder's book. For a book marked RECOMMENDED it
 * also sends an exposure event to BigDataReporter, first filling any missing report fields on the
 * book from ReportParams. Every tap, whichever branch ran, is then passed to the Sensors
 * auto-tracking helper.
 */
package com.ixtarex.buenovela.adapter;

import android.text.TextUtils;
import android.view.View;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;

import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.shelf.BookGridItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import app.startup.StartupState;
import app.util4.Navigator;
import app.util4.TextFormatUtils;

import format.PromotionTypeFormatter;

public final class GridItemClickListener implements View.OnClickListener {
    public final ShelfAdapter.GridItemHolder holder;

    public GridItemClickListener(ShelfAdapter.GridItemHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(View v) {
        ShelfAdapter.GridItemHolder h = this.holder;
        int checkboxVisibility = h.gridItemView.binding.checkbox.getVisibility();
        // 0 is View.VISIBLE, and ShelfAdapter's grid bind shows the checkbox only in edit mode, so
        // in edit mode a tap selects and never opens the reader.
        if (checkboxVisibility == 0) {
            BookGridItemView bookGridItemView = this.holder.gridItemView;
            // Checks the cell when its box is unchecked and unchecks it when checked.
            bookGridItemView.setSelected(!this.holder.gridItemView.binding.checkbox.isChecked());
        } else if (h.book != null) {
            StartupState.installSource = "shelf";
            Navigator.openReaderDirect(h.adapter.activity, h.book.bookId, "sj");
            if ("RECOMMENDED".equals(this.holder.book.bookMark)) {
                // The promotion type as text, or an empty string when the book has no promotion
                // info; PromotionTypeFormatter formats it for the report below.
                String advertId =
                        this.holder.book.promotionInfo != null
                                ? this.holder.book.promotionInfo.getPromotionType() + ""
                                : "";
                // The report fields are filled once per book object. An empty moduleId means they
                // were not yet taken from ReportParams, and storing them on the book lets later
                // binds and taps reuse them.
                if (TextUtils.isEmpty(this.holder.book.moduleId)) {
                    HashMap<String, Object> map = new HashMap<>();
                    HashMap bookInfo = ReportParams.attachBookInfo(this.holder.book.readerFrom, map);
                    this.holder.book.moduleId = TextFormatUtils.toStringValue(bookInfo.get("model_id"));
                    this.holder.book.recommendSource = TextFormatUtils.toStringValue(bookInfo.get("rec_id"));
                    this.holder.book.sessionId = TextFormatUtils.toStringValue(bookInfo.get("log_id"));
                    this.holder.book.experimentId = TextFormatUtils.toStringValue(bookInfo.get("exp_id"));
                    this.holder.book.ext = TextFormatUtils.toStringValue(bookInfo.get("ext"));
                }
                // The argument layout matches the bind-time exposure in ShelfAdapter except in
                // three places: this call passes "2" where that one passes "1", it sends the
                // holder position as plain text instead of through PromotionTypeFormatter, and it
                // swaps the book id and the empty string after the timestamp.
                BigDataReporter.getInstance()
                        .logItemExposure(
                                "sj",
                                "2", "sj",
                                "Shelf",
                                "0",
                                "sjtjs",
                                "ShelfRecommend",
                                "0",
                                this.holder.book.bookId,
                                this.holder.book.bookName,
                                this.holder.position + "",
                                "READER",
                                "",
                                TimeUtils.nowTimestamp(),
                                this.holder.book.bookId,
                                "",
                                this.holder.book.moduleId,
                                this.holder.book.getRecommendSource(),
                                this.holder.book.sessionId,
                                this.holder.book.experimentId, PromotionTypeFormatter.format(advertId, ""),
                                this.holder.book.ext);
            }
        }
        // Runs for every tap, including selection toggles and taps on unbound holders.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
