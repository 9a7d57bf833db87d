package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

public final class ChapterLoader implements vz.ppw_2<List<Chapter>> {
    public final String bookId;

    public ChapterLoader(String str) {
        this.bookId = str;
    }

    @Override
    public final void Buenovela(vz.ppq_2<List<Chapter>> emitter) throws Exception {
        emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(this.bookId));
    }
}
