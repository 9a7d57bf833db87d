/*
 * Handles a chapter-list reply for one book on behalf of ShelfSyncViewModel. A non-empty list is
 * passed with the book id and the request type to dealAllChapterUpdate. Empty or null replies and
 * errors leave the chapter store as it was.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ChapterListInfo;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.util4.ListUtils;

public final class ChapterListObserver extends ApiObserver {

    public final ShelfSyncViewModel parent;
    public final String bookId;
    /**
     * This class never reads type itself; it only forwards it to dealAllChapterUpdate.
     */
    public final int type;

    public ChapterListObserver(ShelfSyncViewModel parent, String bookId, int type) {
        this.parent = parent;
        this.bookId = bookId;
        this.type = type;
    }

    @Override
    public void onSuccess(Object data) {
        ChapterListInfo listInfo = (ChapterListInfo) data;
        if (listInfo != null && !ListUtils.isEmpty(listInfo.list)) {
            DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, listInfo.list, type);
        }
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }

}
