/*
 * Holds one screen's bookmark list in bookMarks, which BookMarkObserver fills.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.db.entity.BookMark;

import java.util.List;

import app.core.ViewStateModel;

public final class BookMarkViewModel extends ViewStateModel {
    /**
     * Has no value until the first result is set.
     */
    public final MutableLiveData<List<BookMark>> bookMarks = new MutableLiveData<>();

    public BookMarkViewModel(@NonNull Application application) {
        super(application);
    }
}
