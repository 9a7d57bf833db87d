/*
 * Builds and sends one analytics event for a reader action on a book, as a Runnable that can run
 * off the caller's thread. run() looks the book up in the local database to add its length type,
 * then reports the action, book id and chapter id. Any exception is printed and swallowed, so a
 * failed lookup or report never escapes the executing thread.
 */
package app.analytics;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.HashMap;

import app.util4.AppLogger;

public final class BookActionReportTask implements Runnable {
    public final String bookId;
    public final String action;
    public final long chapterId;
    public final int actionType;

    public BookActionReportTask(int actionType, String bookId, String action, long chapterId) {
        this.bookId = bookId;
        this.action = action;
        this.chapterId = chapterId;
        this.actionType = actionType;
    }

    @Override
    public final void run() {
        String action = this.action;
        long chapterId = this.chapterId;

        try {
            Book book = DBUtils.getBookInstance().findBookInfo(this.bookId);
            HashMap<String, Object> params = new HashMap<>();
            params.put("action", action);
            params.put("bookId", this.bookId);
            // The chapter id goes out as a string, e.g. 1024L becomes "1024".
            params.put("chapterId", String.valueOf(chapterId));
            // With no stored book, lengthType is simply left out, and the debug line then shows
            // null for it.
            if (book != null) {
                params.put("lengthType", book.lengthType);
            }

            // action_type is attached only for action "2"; any other action, including null, omits
            // it.
            boolean withActionType = "2".equals(action);
            int actionType = this.actionType;
            if (withActionType) {
                params.put("action_type", actionType);
            }

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("actionType : " + actionType + ", lengthType : " + params.get("lengthType"));
            }

            EventLogger.report("dzjsbgdj", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
