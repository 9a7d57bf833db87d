/*
 * Runnable that writes a new member value to the stored Book with the given bookId. It also
 * mirrors the value into the book's readerFrom JSON under the "member" key. Nothing is written
 * when no book is found or the book already holds that value.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.analytics.ReportParams;
import app.util4.JsonUtils2;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.HashMap;

public final class BookMemberUpdater implements Runnable {

    @Override public final void run() {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            return;
        }
        int oldMember = book.getMember();
        if (oldMember != member) {
            book.setMember(member);
            // readerFrom is rewritten only when it already holds text; an empty one stays empty,
            // but the member field is still saved.
            if (!TextUtils.isEmpty(book.readerFrom)) {
                HashMap jsonMap = ReportParams.parseFrom(book.readerFrom, new HashMap<>());
                jsonMap.put("member", member);
                book.readerFrom = JsonUtils2.mapToJsonString(jsonMap);
            }
            DBUtils.getBookInstance().updateBook(book);
        }
    }

    public BookMemberUpdater(String bookId, int member) {
        this.bookId = bookId;
        this.member = member;
    }

    public final String bookId;
    public final int member;
}
