/*
 * Holds shelf sync state and starts the background work. syncShelf queues a SyncRunnable that
 * sorts local books into the four SimpleBook lists and uploads them; refreshShelf queues a
 * BookShelfSyncTask2. Those lists are shared mutable state written by that runnable.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import app.network.ThreadPools;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.model.SimpleBook;

import java.util.ArrayList;
import java.util.List;

public final class ShelfSyncViewModel extends ViewStateModel {

    /** Ids of shelf books deleted here that the server has yet to be told of. */
    public ArrayList pendingBooks = new ArrayList<>();

    public final MutableLiveData<List<Book>> shelfBooks = new MutableLiveData<>();

    public final MutableLiveData<NewShelfOperation> shelfOperation = new MutableLiveData<>();

    public final MutableLiveData<Boolean> syncing = new MutableLiveData<>();

    /**
     * Filled by SyncRunnable from books with initStatus 1; favoriteBooks, readingBooks and
     * finishedBooks take 2, 3 and 4.
     */
    public final ArrayList<SimpleBook> normalBooks = new ArrayList<>();

    public final ArrayList<SimpleBook> favoriteBooks = new ArrayList<>();

    public final ArrayList<SimpleBook> readingBooks = new ArrayList<>();

    public final ArrayList<SimpleBook> finishedBooks = new ArrayList<>();

    /**
     * Sent with the other four lists, but SyncRunnable neither fills nor clears it.
     */
    public final ArrayList<SimpleBook> mergedBooks = new ArrayList<>();

    public ShelfSyncViewModel(@NonNull Application application) {
        super(application);
    }

    // 书架同步接口请求
    public final void syncShelf(Boolean syncBookList) {
        String userId = UserPrefs.getNonEmptyString("sp.user.id");
        // Without a stored user id, no sync is started.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ThreadPools.executeBackground(new SyncRunnable(this, syncBookList));
    }

    public final void refreshShelf(Boolean toast) {
        ThreadPools.executeBackground(new BookShelfSyncTask2(this, toast));
    }
}
