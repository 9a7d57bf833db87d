/*
 * An RxJava Single source that reads every shelf book from the database on subscribe and emits the
 * list, on whatever thread subscribes.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.List;

public final class ShelfBooksSource implements SingleOnSubscribe<List<Book>> {
    @Override
    public final void subscribe(SingleEmitter<List<Book>> emitter) throws Exception {
        emitter.onSuccess(DBUtils.getBookInstance().findAllShelfBooks());
    }
}
