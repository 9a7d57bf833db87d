/*
 * Applies a fetched chapter list for bookId to the chapter database through dealAllChapterUpdate
 * with the given updateType, and ties the request's subscription to the owner's disposables.
 */
package app.viewmodel;

import network.ApiCallback;
import app.util4.ListUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ChapterListInfo;

import io.reactivex.disposables.Disposable;

public final class ChapterListCallback extends ApiCallback<ChapterListInfo> {
    public final ReaderViewModel2 owner;
    public final String bookId;
    public final int updateType;

    public ChapterListCallback(ReaderViewModel2 owner, String bookId, int updateType) {
        this.owner = owner;
        this.bookId = bookId;
        this.updateType = updateType;
    }

    @Override
    public void onSubscribe(Disposable b) {
        owner.disposables.add(b);
    }

    @Override
    public void onSuccess(ChapterListInfo info) {
        // A null reply or an empty list leaves the database as it is; failures are ignored too.
        if (info == null || ListUtils.isEmpty(info.list)) {
            return;
        }
        DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, info.list, updateType);
    }

    @Override
    public void onFailure(int errorCode, String message) {
    }
}
