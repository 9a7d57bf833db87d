/*
 * Runs after an author lookup. It loads the saved book for the observer's book id, copies the
 * author's avatar onto it and writes it back through BookManager. A book that is not in the
 * database is left alone.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.AuthorInfo;

public final class UpdateBookAvatarTask implements Runnable {

    public final AuthorInfoObserver owner;
    public final AuthorInfo authorInfo;

    public UpdateBookAvatarTask(AuthorInfoObserver owner, AuthorInfo authorInfo) {
        this.owner = owner;
        this.authorInfo = authorInfo;
    }

    @Override
    public void run() {
        Book book = DBUtils.getBookInstance().findBookInfo(owner.bookId);
        if (book == null) return;
        book.authorAvatar = authorInfo.getAvatar();
        BookManager.getInstance().updateBook(book);
    }
}
