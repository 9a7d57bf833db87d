/*
 * Loads a paged list of book content, 15 items per page, and publishes each non-null reply through
 * bookContent. updatePage moves the shared page counter, and loadDailyNewList requests whatever
 * page it holds. When a request fails or returns nothing, the counter steps back so the next
 * load-more retries the same page. The inherited error flag is raised for failures and for an
 * empty first page, and cleared for a non-empty page or an empty later page.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.BookContentInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;

public class SyveTraDailyNewListViewModel extends BaseViewModel {

    /**
     * The page last requested; it starts at 1, and this class's own rollbacks never take it below
     * 1.
     */
    public int page = 1;

    public MutableLiveData<BookContentInfo> bookContent = new MutableLiveData<>();

    public SyveTraDailyNewListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDailyNewList(int type, String country, int category){
        RequestApiLib.getInstance().fetchReadingContent(type, page, 15, country, category, new BaseObserver<BookContentInfo>() {
            @Override
            public void onFailure(int code, String message) {
                // Undoes the increment from updatePage(false) so the failed page is requested
                // again; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                setErrorLiveData(true);
                ErrorUtils.errorToast(code, message, R.string.str_fail);
            }

            @Override
            public void onSuccess(BookContentInfo bookContentInfo) {
                if (bookContentInfo != null) {
                    // Published even when records are empty, so observers receive every non-null
                    // reply.
                    bookContent.setValue(bookContentInfo);
                    if (!ListUtils.isEmpty(bookContentInfo.getRecords())) {
                        setErrorLiveData(false);
                    } else {
                        // An empty page 1 means nothing to show and is flagged as an error. An
                        // empty later page only ends the list: for example, an empty page 3 drops
                        // the counter back to 2 with no error.
                        if (page == 1) {
                            setErrorLiveData(true);
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            setErrorLiveData(false);
                        }
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    setErrorLiveData(true);
                }
            }
        });
    }

    public int getPage() {
        return page;
    }

    /**
     * A refresh resets the counter to 1; otherwise it advances, for example from 2 to 3, so the
     * next load fetches the following page.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            return;
        }
        page++;
    }

}
