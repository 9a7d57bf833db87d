/*
 * Emits once, when subscribed: the chapters of the dialog's book that come after its
 * lastChapterId, read from the database. The fields are read at subscribe time, so the cursor is
 * whatever showChapters stored last.
 */
package app.dialog;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

public final class ChapterListSource implements SingleOnSubscribe<List<Chapter>> {
    public final CatalogBottomDialog dialog;

    public ChapterListSource(CatalogBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void subscribe(SingleEmitter<List<Chapter>> source) throws Exception {
        source.onSuccess(DBUtils.getChapterInstance().findOtherChapters(dialog.bookId, dialog.lastChapterId));
    }
}
