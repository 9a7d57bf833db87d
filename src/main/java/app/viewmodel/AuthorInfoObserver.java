/*
 * Handles an author lookup for one book on behalf of a ReaderViewModel2. When a reply carries
 * author info, UpdateBookAvatarTask is handed that info on a background pool and stores the avatar
 * on the saved book; errors are ignored.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.model.AuthorModel;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.network.ThreadPools;

public final class AuthorInfoObserver extends ApiObserver {

    public final ReaderViewModel2 parent;
    public final String bookId;

    public AuthorInfoObserver(ReaderViewModel2 parent, String bookId) {
        this.parent = parent;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(Object t) {
        AuthorModel model = (AuthorModel) t;
        if (model != null && model.getAuthorInfo() != null) {
            AuthorInfo info = model.getAuthorInfo();
            // The database write runs off the calling thread, and the task reads the book id back
            // from this observer.
            ThreadPools.executeBackground(new UpdateBookAvatarTask(this, info));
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
