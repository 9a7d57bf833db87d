/*
 * Measures how long a chapter stays open and adds that time, in milliseconds, to the chapter's
 * stored read time. Calls come in order: type 1 starts the clock, type 2 stops it and adds the
 * elapsed time, and type 3 resets the stored total to zero and restarts the clock.
 */
package com.ixtarex.buenovela.utils;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.net.BnSchedulers;

public class ChapterReadTimeUtil {
    public static long lastStartTime;

    public static synchronized void setChapterTime(int type, String bookId, String chapterId) {
        switch (type) {
            case 1:
                lastStartTime = System.currentTimeMillis();
                break;
            case 2:
                long now = System.currentTimeMillis();
                // A stop with no start, or a second stop, sees lastStartTime 0 and adds nothing;
                // started at 1000 and stopped at 4000, 3000 is added and the clock is cleared.
                if (now > lastStartTime && lastStartTime > 0) {
                    long time = now - lastStartTime;
                    updateTime(time, bookId, chapterId, false);
                    lastStartTime = 0;
                }
                break;
            case 3:
                updateTime(0, bookId, chapterId, true);
                lastStartTime = System.currentTimeMillis();
                break;
        }

    }

    private static void updateTime(long time, String bookId, String chapterId, boolean toBeClear) {
        // The empty-id check, the lookup and the write all happen inside the Runnable handed to
        // BnSchedulers.child, not in the caller's code.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
                    return;
                }
                if (toBeClear) {
                    DBUtils.getChapterInstance().updateReaderTime(bookId, chapterId, 0);
                    return;
                }
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                if (chapter == null) {
                    return;
                }
                // A negative stored time counts as 0 before the new time is added.
                long readerTime = chapter.readTime > 0 ? chapter.readTime : 0;
                long total = readerTime + time;
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("updateTime_" + total);
                }
                DBUtils.getChapterInstance().updateReaderTime(bookId, chapterId, total);
            }
        });

    }
}
