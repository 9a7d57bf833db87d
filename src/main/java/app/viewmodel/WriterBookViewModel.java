/*
 * Holds four LiveData values for the writer's book screen: the book list, a delete result, a
 * restore result and a request parameter map. The class has only a constructor, so all four are
 * set and observed from outside it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.StoreWriteDeleteBook;
import com.ixtarex.buenovela.model.StoreWriterBookList;
import com.ixtarex.buenovela.model.WriterBookRestoreModel;

import java.util.HashMap;

import app.core.ViewStateModel;

public final class WriterBookViewModel extends ViewStateModel {
    public final MutableLiveData<StoreWriterBookList> writerBookListLiveData = new MutableLiveData<>();
    public final MutableLiveData<StoreWriteDeleteBook> deleteBookLiveData = new MutableLiveData<>();
    public final MutableLiveData<WriterBookRestoreModel> restoreLiveData = new MutableLiveData<>();
    public final MutableLiveData<HashMap<String, Object>> paramsLiveData = new MutableLiveData<>();

    public WriterBookViewModel(@NonNull Application application) {
        super(application);
    }
}
