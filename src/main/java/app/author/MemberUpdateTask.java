/*
 * Task that syncs a stored book's member value with a given one: it looks up the book by the
 * activity's bookId and writes the row back only when the value differs.
 */
package app.author;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;

public final class MemberUpdateTask implements Runnable {
    public final BookDetailActivity activity;
    public final int memberType;

    public MemberUpdateTask(BookDetailActivity activity, int memberType) {
        this.activity = activity;
        this.memberType = memberType;
    }

    @Override
    public final void run() {
        Book dbInfo = DBUtils.getBookInstance().findBookInfo(activity.bookId);
        // No write happens when no row exists for the id or the value already matches, so a repeat
        // run costs only a lookup.
        if (dbInfo != null && dbInfo.getMember() != memberType) {
            dbInfo.setMember(memberType);
            DBUtils.getBookInstance().updateBook(dbInfo);
        }
    }
}
