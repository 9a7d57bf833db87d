/*
 * Loads chapters for the chapter list screen from the local database. subscribe asks
 * ChapterManager for the book's chapters other than lastChapterId and emits them as a single
 * success value, of the kind ChapterListSubscriber consumes.
 */
package app.author;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;

import java.util.List;

import reactive.ResultCallback;
import reactive.ResultEmitter;

public final class ChapterLoader implements ResultCallback<List<Chapter>> {

    public final ChapterListActivity activity;

    public ChapterLoader(ChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ResultEmitter<List<Chapter>> emitter) throws Exception {
        ChapterManager manager = DBUtils.getChapterInstance();
        ChapterListActivity a = activity;
        // Reads bookId and lastChapterId when subscribe runs, not when the loader is built, so
        // later changes to the activity fields are seen.
        List<Chapter> list = manager.findOtherChapters(a.bookId, a.lastChapterId);
        // An exception from the query leaves subscribe through its throws clause instead of
        // reaching onSuccess.
        emitter.onSuccess(list);
    }
}
