package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.List;

/**
 * Holds the shelf book list; nothing in this class sets it.
 */
public final class ShelfBooksViewModel extends ViewStateModel {
    public final MutableLiveData<List<Book>> shelfBooks = new MutableLiveData<>();

    public ShelfBooksViewModel(@NonNull Application application) {
        super(application);
    }
}
