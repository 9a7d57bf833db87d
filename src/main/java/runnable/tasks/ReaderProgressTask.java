/*
 * Runnable holding one target: kind 0 passes it to MaxAdViewImpl.novelApp, and any other kind
 * treats it as an XoFile and saves its reading progress through the chapter access object from
 * DBUtils.
 */
package runnable.tasks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.ixtarex.buenovela.db.DBUtils;

import reader.xo.model.XoFile;

public final class ReaderProgressTask implements Runnable {
    // selects which wrapped call run() performs
    public final int kind;

    public final Object target;

    public ReaderProgressTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxAdViewImpl.novelApp((MaxAdViewImpl) target);
                return;
            default:

                XoFile xoFile = (XoFile) target;
                // Book id, chapter id and progress are read when run executes, so changes made to
                // the XoFile after the task is created are what get saved.
                DBUtils.getChapterInstance().updateReaderProgress(xoFile.bookId, xoFile.chapterId, xoFile.progress);
        }
    }
}
