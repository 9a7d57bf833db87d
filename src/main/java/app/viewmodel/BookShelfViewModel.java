/*
 * Pushes the local shelf to the server in two background steps. syncShelf returns at once when no
 * user id is stored. Otherwise SyncBooksRunnable reads the books marked for sync, sorts them into
 * four lists by initStatus and submits them through BookApi together with allShelfBooks.
 * SyncCallback then hands a non-empty server list to BookShelfSyncTask3 on another background
 * task, and it shows the server's bonus expiry tip only for a forced sync.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.ThreadPools;
import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import app.util4.UserPrefs;
import toast.ToastUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.ShelfOperation;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.SyncBookShelf;

import java.util.ArrayList;
import java.util.List;

public final class BookShelfViewModel extends ViewStateModel {
    public MutableLiveData<List<Book>> shelfBooks;
    public ArrayList deletedBooks;
    public final ArrayList<SimpleBook> shelfType1Books = new ArrayList<>();
    public final ArrayList<SimpleBook> shelfType2Books = new ArrayList<>();
    public final ArrayList<SimpleBook> shelfType3Books = new ArrayList<>();
    public final ArrayList<SimpleBook> shelfType4Books = new ArrayList<>();
    public final ArrayList<SimpleBook> allShelfBooks = new ArrayList<>();
    public final MutableLiveData<ShelfOperation> shelfOperation = new MutableLiveData<>();

    public BookShelfViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * showToast becomes the runnable's force flag: it is passed to submitShelfBooks and gates the
     * bonus tip toast in SyncCallback.
     */
    public void syncShelf(Boolean showToast) {
        String userId = UserPrefs.getNonEmptyString("sp.user.id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ThreadPools.executeBackground(new SyncBooksRunnable(this, showToast));
    }




    /**
     * Holds the runnable rather than the view model, so it can read both the view model and the
     * force flag that started the request.
     */
    private static final class SyncCallback extends BaseObserver {
        private final SyncBooksRunnable runnable;

        SyncCallback(SyncBooksRunnable runnable) {
            super();
            this.runnable = runnable;
        }

        @Override
        public void onNetSuccess(Object data) {
            SyncBookShelf shelf = (SyncBookShelf) data;
            BookShelfViewModel vm = runnable.viewModel;
            // A null or empty list skips local processing, but the tip check below still runs for
            // any non-null result.
            if (shelf != null && !ListUtils.isEmpty(shelf.list)) {
                ThreadPools.executeBackground(new BookShelfSyncTask3(vm, shelf));
            }
            if (runnable.force && shelf != null && !TextUtils.isEmpty(shelf.bonusExpireTips)) {
                ToastUtils.show(shelf.bonusExpireTips);
            }
        }

        @Override
        public void onNetError(int errorCode, String errorMsg) {
            if (AppLogger.debugEnabled) {
                DebugLog.log("msg:", errorMsg);
            }
            // The error toast is shown on every failed sync, forced or not, while the log line
            // appears only in debug builds.
            ErrorToast.show(errorCode, errorMsg, "");
        }
    }

    private static final class SyncBooksRunnable implements Runnable {
        private final BookShelfViewModel viewModel;
        private final Boolean force;

        SyncBooksRunnable(BookShelfViewModel viewModel, Boolean force) {
            this.viewModel = viewModel;
            this.force = force;
        }

        @Override
        public void run() {
            BookShelfViewModel vm = viewModel;
            List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
            // These lists are new on each run, so repeated syncs never share bucket state; the
            // view model's shelfType lists are not filled here.
            ArrayList<SimpleBook> type1Books = new ArrayList<>();
            ArrayList<SimpleBook> type2Books = new ArrayList<>();
            ArrayList<SimpleBook> type3Books = new ArrayList<>();
            ArrayList<SimpleBook> type4Books = new ArrayList<>();
            if (!ListUtils.isEmpty(books)) {
                for (Book book : books) {
                    if (book == null) continue;
                    SimpleBook simple = new SimpleBook();
                    simple.bookId = book.bookId;
                    simple.lastReadTime = book.lastReadTime;
                    simple.read = book.hasRead == 1;
                    int addShelfType = book.initStatus;
                    simple.addShelfType = addShelfType;
                    // Only initStatus 1 to 4 lands in a list. For example, a book with initStatus
                    // 3 goes to type3Books, while one with 0 or 5 matches no case and is left out
                    // of the submission.
                    switch (addShelfType) {
                        case 4:
                            type4Books.add(simple);
                            break;
                        case 3:
                            type3Books.add(simple);
                            break;
                        case 2:
                            type2Books.add(simple);
                            break;
                        case 1:
                            type1Books.add(simple);
                            break;
                    }
                }
            }
            // allShelfBooks is passed as it stands at submit time, and nothing in this runnable
            // fills it.
            BookApi.getInstance().submitShelfBooks(force, type1Books, type2Books, type3Books, type4Books, vm.allShelfBooks, new SyncCallback(this));
        }

    }
}
