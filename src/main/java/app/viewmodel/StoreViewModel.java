package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.analytics.ReportParams;
import app.core.ViewStateModel;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * Store page state. pageNo starts at 1 and a page holds 20 items. fromCode, fromName and
 * fromTitle go into the reported event.
 */
public final class StoreViewModel extends ViewStateModel {
    /** The sections of the last non-empty page, as the secondary store list shows them. */
    public final MutableLiveData<List<SectionInfo>> storeData = new MutableLiveData<>();
    /** refreshingLiveData under the name the secondary store screen observes. */
    public final MutableLiveData<Boolean> refreshLiveData = refreshingLiveData;
    public int pageNo = 1;
    public final int pageSize = 20;
    public String fromCode = "";
    public String fromName = "";
    public String fromTitle = "";

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Marks the passed book as added to the shelf and fills its fields only; nothing is saved
     * here.
     */
    public final void applyBookFromSection(Book book, SectionInfo recordsBean, StoreItemInfo storeItem, int position) {
        String dateTime = TimeUtils.nowTimestamp();
        String columnId = String.valueOf(recordsBean.getColumnId());
        String name = recordsBean.getName();

        ReportParams.setAdEventParams("xtyej", fromCode, fromName, fromTitle, columnId, name, String.valueOf(position), storeItem.getBookId(), storeItem.getBookName(), "0", storeItem.getActionType(), "", dateTime
                , "", "", "", "", "", "", "", ""
                , "", "", "", "");
        // readerFrom is read after the event params are set and is left unchanged when params is
        // null.
        JSONObject params = ReportParams.adEventParams;
        if (params != null) {
            book.readerFrom = params.toString();
        }
        book.isAddBook = 1;
        book.initStatus = 2;
        book.bookMark = "normal";
    }
}
