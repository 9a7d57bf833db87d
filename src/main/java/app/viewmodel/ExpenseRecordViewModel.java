/*
 * View model holding the LiveData for the expense record list and a page counter that starts at 0,
 * both set from outside this class.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.ExpenseRecordInfo;

import java.util.List;

import app.core.ViewStateModel;

public final class ExpenseRecordViewModel extends ViewStateModel {
    public final MutableLiveData<List<ExpenseRecordInfo>> expenseRecords;
    public int pageNo;

    public ExpenseRecordViewModel(@NonNull Application application) {
        super(application);
        this.expenseRecords = new MutableLiveData<>();
        this.pageNo = 0;
    }
}
