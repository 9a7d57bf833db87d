/*
 * Pages through the promotion records of one book. loadPromotionList either restarts at page 1 or
 * asks for the page after pageIndex. requestPromotionPage advances pageIndex only when a page with
 * records arrives, so a next page that fails or comes back empty can be requested again with the
 * same number. The refresh flag reports whether more pages remain. The error flag marks a failed
 * request or an empty first page.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.writer.BookPromotionListBean;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

/**
 * 书籍推广列表
 */
public class BookPromotionListViewModel extends BaseViewModel {

    public String bookId;

    public MutableLiveData<BookPromotionListBean> promotionList = new MutableLiveData<>();

    /**
     * Last page that returned records. It starts at 1 before any response.
     */
    public int pageIndex = 1;

    public BookPromotionListViewModel(@NonNull Application application) {
        super(application);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void loadPromotionList(boolean isFirstLoad, String bookId) {
        this.bookId = bookId;
        if (isFirstLoad) {
            pageIndex = 1;
            requestPromotionPage(pageIndex, bookId);
        } else {
            // Request the following page without committing to it. pageIndex changes only after a
            // successful response.
            requestPromotionPage(pageIndex + 1, bookId);
        }
    }

    public void requestPromotionPage(int page, String bookId) {
        RequestApiLib.getInstance().fetchBookPromotions(bookId, page, new BaseObserver<BookPromotionListBean>() {
            @Override
            public void onSuccess(BookPromotionListBean bookPromotionListBean) {
                if (bookPromotionListBean != null) {
                    if (bookPromotionListBean.getGraphDateResponse().getRecords() != null && bookPromotionListBean.getGraphDateResponse().getRecords().size() > 0) {
                        setErrorLiveData(false);
                        // Commit the page number only now that records have arrived.
                        pageIndex = page;
                        promotionList.setValue(bookPromotionListBean);
                        // More pages remain while the total exceeds the current page. For example,
                        // 5 pages with current 3 gives true, and current 5 gives false.
                        if (bookPromotionListBean.getGraphDateResponse().getPages() > bookPromotionListBean.getGraphDateResponse().getCurrent()) {
                            setRefreshLiveData(true);
                        } else {
                            setRefreshLiveData(false);
                        }
                    } else if (page == 1) {
                        setErrorLiveData(true);
                    } else {
                        setErrorLiveData(false);
                    }
                } else {
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // Any failure raises the error flag whatever the page. The toast falls back to an
                // empty message.
                setErrorLiveData(true);
                ErrorUtils.errorToast(errorCode, error, "");
            }
        });
    }
}
