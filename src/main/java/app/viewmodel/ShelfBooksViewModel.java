/*
 * Holds the shelf book list and a derived hasData flag kept in step with it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.List;

public final class ShelfBooksViewModel extends ViewStateModel {
    public final MutableLiveData<List<Book>> shelfBooks = new MutableLiveData<>();
    /** True while the last shelf list holds at least one book; it follows shelfBooks. */
    public final MediatorLiveData<Boolean> hasData = new MediatorLiveData<>();

    public ShelfBooksViewModel(@NonNull Application application) {
        super(application);
        // Null and empty lists both map to false; as a MediatorLiveData, hasData tracks shelfBooks
        // only while it has an active observer.
        hasData.addSource(shelfBooks, books -> hasData.setValue(books != null && !books.isEmpty()));
    }
}
