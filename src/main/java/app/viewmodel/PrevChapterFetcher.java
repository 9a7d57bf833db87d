/*
 * Single source that loads the stored chapter for the file's book and chapter id, then emits the
 * chapter before it from the database. A missing previous chapter is emitted as an error carrying
 * NullPointerException, because an RxJava Single cannot emit null.
 */
package app.viewmodel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import reader.xo.model.XoFile;

public final class PrevChapterFetcher implements SingleOnSubscribe {
    public final XoFile file;

    public PrevChapterFetcher(XoFile file) {
        this.file = file;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Chapter prev = DBUtils.getChapterInstance().findPrevChapterInfo(
                DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId));
        if (prev == null) {
            emitter.onError(new NullPointerException());
        } else {
            emitter.onSuccess(prev);
        }
    }
}
