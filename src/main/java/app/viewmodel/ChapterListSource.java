/*
 * Loads every stored chapter of one book from the local database and emits the list as the
 * Single's success value. The query runs on whichever thread subscribes. The RxJava 2 emitter
 * turns a null list into a NullPointerException error.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

// 查询章节
public final class ChapterListSource implements SingleOnSubscribe<List<Chapter>> {

    public final String bookId;

    public ChapterListSource(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(bookId);
        emitter.onSuccess(chapters);
    }
}
