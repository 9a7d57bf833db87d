/*
 * Loads the shelf book with the given id from the database and emits it to a Single subscriber.
 */
package app.util4;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

/**
 * 书架书籍加载器
 * 根据书籍ID从数据库加载书架书籍
 */
public final class ShelfBookLoader implements SingleOnSubscribe<Book> {

	public final String bookId;

	public ShelfBookLoader(String bookId) {
		this.bookId = bookId;
	}

	@Override
	public void subscribe(SingleEmitter<Book> emitter) {
		Book book = DBUtils.getBookInstance().findShelfBookByBookId(bookId);
		// A book missing from the shelf is signalled as an error, so subscribers get onError
		// rather than a null success.
		if (book == null) {
			emitter.onError(new NullPointerException());
		} else {
			emitter.onSuccess(book);
		}
	}
}
