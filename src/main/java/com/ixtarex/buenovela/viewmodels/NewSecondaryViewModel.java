/*
 * Loads one store listing page by page into mBookStore and, for type 1, puts the first book of
 * each free-book section on the user's shelf. Paging is driven from outside: callers call
 * updatePage, then loadBookStore reads page and pageSize. For each qualifying book, freeBooks
 * writes it to the local database through addBook2Shelf on BnSchedulers.child, asks the server to
 * add it to the shelf, and finally stores the collected ids in SpData. setPageInfo supplies the
 * pageName, sourcePage and module values that fillBook passes to click logging.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewSecondaryViewModel extends BaseViewModel {

    public MutableLiveData<BookStoreModel> mBookStore = new MutableLiveData<>();

    /**
     * Starts at 1 and changes only in updatePage; loadBookStore never moves it itself.
     */
    public int page = 1;
    public int pageSize = 20;
    public String pageName = "";
    public String sourcePage = "";
    public String module = "";

    public NewSecondaryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Logs the click event "xtyej" with the page info, the section's column id and name, the
     * position, and the book's id, name and action type. It then marks the book as added:
     * isAddBook 1, initStatus 2, bookMark "normal". readerFrom is overwritten only when
     * GHUtils.extra is not null.
     */
    public final void fillBook(Book bookInfo, SectionInfo item, StoreItemInfo data, int index) {
        GHUtils.logClick("xtyej", pageName, sourcePage,
                module, String.valueOf(item.getColumnId()), item.getName(),
                String.valueOf(index), data.getBookId(), data.getBookName(), "0",
                data.getActionType(), "", TimeUtils.getFormatDate(), "",
                "", "", "", "", "", "", "", "", "", "", "");
        JSONObject extra = GHUtils.extra;
        if (extra != null) {
            bookInfo.readerFrom = extra.toString();
        }
        bookInfo.isAddBook = 1;
        bookInfo.initStatus = 2;
        bookInfo.bookMark = "normal";
    }

    /**
     * Only sections of view type 10 with at least one item qualify, and from each only the first
     * item, if its book id is non-empty. Example: if the type 10 section at index 1 has an empty
     * book id and the one at index 2 has "b7", one id is collected and logged with index 2.
     */
    public final void freeBooks(List<SectionInfo> sections) {
        List<String> bookIds = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo section = sections.get(i);
            // The loop index is copied into an effectively final local so the lambda can capture
            // it.
            int index = i;
            if (section.getViewType() == 10 && !ListUtils.isEmpty(section.items)) {
                StoreItemInfo storeItemInfo = section.items.get(0);
                if (!TextUtils.isEmpty(storeItemInfo.getBookId())) {
                    // The database write goes through BnSchedulers.child while the server request
                    // below starts at once. Nothing orders the two against each other.
                    BnSchedulers.child(() -> {
                        addBook2Shelf(storeItemInfo, section, index);
                    });

                    bookIds.add(storeItemInfo.getBookId());
                    // The server response is ignored; the callbacks do nothing beyond registering
                    // the subscription.
                    RequestApiLib.getInstance().addToShelf(storeItemInfo.getBookId(), new BaseObserver<ShelfAdded>() {
                        @Override
                        public void onSuccess(ShelfAdded data) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            rxManager.add(d);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            }
        }
        // Runs after the loop, so the saved JSON holds every collected id, and it is written even
        // when none qualified.
        SpData.setFreeBookIds(GsonUtils.toJson(bookIds));
    }

    /**
     * A book missing from the database is created, filled from the store item and inserted. A
     * stored book with isAddBook not 1 is filled and updated. A book already on the shelf is left
     * alone. AdjustLog.logAddShelf runs only in the first two cases.
     */
    public final void addBook2Shelf(StoreItemInfo item, SectionInfo section, int index) {
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(item.getBookId());
        if (bookInfo == null) {
            bookInfo = new Book();
            fillBook(bookInfo, section, item, index);
            bookInfo.bookId = item.getBookId();
            bookInfo.bookName = item.getBookName();
            bookInfo.cover = item.getCover();
            bookInfo.pseudonym = item.getPseudonym();
            bookInfo.introduction = item.getIntroduction();
            bookInfo.viewCountDisplay = item.getViewCountDisplay();
            bookInfo.language = item.getLanguage();
            DBUtils.getBookInstance().insertBook(bookInfo);
            AdjustLog.logAddShelf();
        } else if (bookInfo.isAddBook != 1) {
            fillBook(bookInfo, section, item, index);
            DBUtils.getBookInstance().updateBook(bookInfo);
            AdjustLog.logAddShelf();
        }
    }

    public void updatePage(boolean firstPage) {
        if (firstPage) {
            page = 1;
        } else {
            page++;
        }
    }


    public void setPageInfo(String pageName, String sourcePage, String module) {
        this.pageName = pageName;
        this.sourcePage = sourcePage;
        this.module = module;
    }

    /**
     * Whether more pages exist comes from the response. With 3 pages, current 2 sets refresh to
     * true and current 3 sets it to false.
     */
    public void loadBookStore(String groupId, int type) {
        RequestApiLib.getInstance().fetchBookStore(groupId, type, page, pageSize, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(BookStoreModel data) {
                if (data != null) {
                    if (!ListUtils.isEmpty(data.getRecords())) {
                        data.checkSupport("", 0);
                        mBookStore.setValue(data);
                        // Only type 1 puts free books on the shelf, and it does so for every page
                        // that has records.
                        if (type == 1) {
                            freeBooks(data.getRecords());
                        }

                        setErrorLiveData(false);
                        if (data.getPages() > data.getCurrent()) {
                            //有更多
                            setRefreshLiveData(true);
                        } else {
                            //没有更多
                            setRefreshLiveData(false);
                        }
                    } else {
                        // Empty records raise the error state only on page 1, while a null model
                        // raises it on any page.
                        if (page == 1) {
                            setErrorLiveData(true);
                        } else {
                            setErrorLiveData(false);
                        }
                    }
                } else {
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // If nothing has been shown yet, the error state is raised; otherwise a short
                // failure toast appears. In both cases ErrorUtils.errorToast also runs, with an
                // empty fallback.
                if (mBookStore.getValue() == null) {
                    setErrorLiveData(true);
                } else {
                    ToastAlone.showShort(R.string.str_fail);
                }
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }
}
