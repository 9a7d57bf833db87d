/*
 * Opens the chapter list screen when the chapters row of the detail panel is tapped. It reads the
 * book, its id, the author flag and the promotion type from the hosting BookDetailActivity. It
 * logs a click event with the book id and length type, looks up the last chapter stored for the
 * book, and passes all of it to ChapterListActivity through intent extras. It does nothing while
 * the activity has no book id or no loaded book.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.analytics.EventLogger;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailChaptersListener;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import app.util4.ClickThrottle;

import toast.ToastUtils;

public final class ChaptersClickHandler implements View.OnClickListener {
    public final DetailPanelView.ChaptersClickListener listener;

    public ChaptersClickHandler(DetailPanelView.ChaptersClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (listener != null) {
            // The listener must be a BookDetailChaptersListener; its this$0 field gives the
            // activity.
            BookDetailActivity activity = ((BookDetailChaptersListener) listener).this$0;
            if (!TextUtils.isEmpty(activity.bookId)) {
                Book book = activity.book;
                if (book != null) {
                    String bookId = activity.bookId;
                    int lengthType = book.lengthType;
                    HashMap<String, Object> map = MapBuilder.of("bookId", bookId);
                    map.put("lengthType", lengthType);
                    // The event is logged before the throttle check, so rapid repeated taps are
                    // logged each time even when the throttle blocks navigation.
                    EventLogger.logEvent("xqmldj", map);
                    Chapter chapter = DBUtils.getChapterInstance().findLastChapter(activity.bookId);
                    // With no chapter stored locally the cid extra is 0; for a stored chapter with
                    // id 42 it is 42.
                    long chapterId = chapter != null ? chapter.getId().longValue() : 0L;
                    String currentBookId = activity.bookId;
                    Book currentBook = activity.book;
                    int chapterCount = currentBook.chapterCount;
                    boolean isAuthor = activity.isSelfAuthor;
                    int promotionType = activity.promotionType;
                    String grade = currentBook.grade;
                    // A throttled click skips navigation but still reaches the analytics call at
                    // the end.
                    if (!ClickThrottle.isFastClick()) {
                        if (TextUtils.isEmpty(currentBookId)) {
                            ToastUtils.show(2131952745);
                        } else {
                            Intent intent = new Intent(activity, ChapterListActivity.class);
                            intent.putExtra("percent", "");
                            intent.putExtra("bookId", currentBookId);
                            intent.putExtra("chapterSize", chapterCount);
                            intent.putExtra("isAuthor", isAuthor);
                            intent.putExtra("promotionType", promotionType);
                            intent.putExtra("grade", grade);
                            intent.putExtra("cid", chapterId);
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
