/*
 * Handles a chapter list reply for a request made by the shelf view model. A non-empty list is
 * passed to the chapter table together with the list version given at construction. Errors, null
 * replies and empty lists are ignored.
 */
package app.viewmodel;

import network.ApiObserver;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ChapterListInfo;

import app.util4.ListUtils;
import io.reactivex.disposables.Disposable;

public final class ChapterListObserver4 extends ApiObserver<ChapterListInfo> {
    public final BookShelfViewModel owner;
    public final String bookId;
    public final int chapterListVersion;

    public ChapterListObserver4(BookShelfViewModel owner, String bookId, int chapterListVersion) {
        this.owner = owner;
        this.bookId = bookId;
        this.chapterListVersion = chapterListVersion;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is tracked in the owner's disposables.
        owner.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccess(ChapterListInfo chapterListInfo) {
        // A null reply or an empty list leaves the stored chapters untouched.
        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
            return;
        }
        DBUtils.getChapterInstance().dealAllChapterUpdate(bookId,
                chapterListInfo.list, chapterListVersion);
    }
}
