/*
 * State holder for a user record screen. It keeps LiveData for the user's basic info and the
 * record list. currentPage is a plain int that starts at 0 and notifies no observers when it
 * changes.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.RecordInfo;

import java.util.List;

public final class UserRecordViewModel extends ViewStateModel {
    public final MutableLiveData<BasicUserInfo> basicUserInfo = new MutableLiveData<>();
    public final MutableLiveData<List<RecordInfo>> recordList = new MutableLiveData<>();
    public int currentPage = 0;

    public UserRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
