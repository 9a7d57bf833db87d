/*
 * Single source that, when subscribed, reads one book's bookmarks from the database and emits the
 * result as its only success value.
 */
package app.viewmodel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.ixtarex.buenovela.db.DBUtils;

public final class BookMarkLoader implements SingleOnSubscribe {
    public final String bookId;

    public BookMarkLoader(String str) {
        this.bookId = str;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // The query runs on whatever thread the subscription happens on.
        singleEmitter.onSuccess(DBUtils.getBookMarkInstance().getMarksbyBookID(this.bookId));
    }
}
