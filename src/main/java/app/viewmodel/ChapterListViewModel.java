/*
 * Holds one screen's chapter list in chapters, which ChapterListObserver2 fills.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

import app.core.ViewStateModel;

public final class ChapterListViewModel extends ViewStateModel {
    /**
     * Has no value until the first list is set.
     */
    public final MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();

    public ChapterListViewModel(@NonNull Application application) {
        super(application);
    }
}
