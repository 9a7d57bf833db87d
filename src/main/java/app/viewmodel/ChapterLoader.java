/*
 * Single source that emits all chapters stored for one book ID, reading them from the database at
 * subscribe time on the subscribing thread.
 */
package app.viewmodel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

public final class ChapterLoader implements SingleOnSubscribe<List<Chapter>> {
    public final String bookId;

    public ChapterLoader(String str) {
        this.bookId = str;
    }

    @Override
    public final void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
        // An exception from the query reaches the Single as an error, since subscribe may throw.
        emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(this.bookId));
    }
}
