/*
 * Observable source that wipes local data when subscribed. It clears all shared preferences; the
 * books, chapters, bookmarks and search history in the database; the cache repository on a
 * background thread; the app files directory; the novel directory; and the CacheManager store. It
 * then emits the image cache size from FileUtils and completes. The steps run in the order written
 * on the subscribing thread, except the cache clear, which is queued.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.manager.CacheManager;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.network.ThreadPools;
import com.ixtarex.buenovela.AppContext;
import app.util4.FileUtils;
import app.util4.SpHelper;
import cache2.CacheClearer;
import cache2.CacheRepository;

public final class LocalDataClearer implements ObservableOnSubscribe<String> {
    public final OtherResultViewModel viewModel;

    public LocalDataClearer(OtherResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Create the preferences editor on demand, then wipe all stored preferences
        SpHelper.getInstance();
        if (SpHelper.editor == null) {
            Context context = SpHelper.appContext;
            // Without a context the editor stays null and the preference wipe is skipped, while
            // every later step still runs.
            if (context != null) {
                SpHelper.editor = context.getSharedPreferences("buenovela.sp", 0).edit();
            }
        }
        SharedPreferences.Editor editor = SpHelper.editor;
        if (editor != null) {
            // commit writes synchronously, so the preferences are empty before the database steps
            // start.
            editor.clear().commit();
        }
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        CacheRepository.getInstance();
        // This is only queued, so it may still be running when onNext fires.
        ThreadPools.executeBackground(new CacheClearer());
        FileUtils.clearDirectory(AppContext.getInstance().getFilesDir().getAbsolutePath() + File.separator);
        FileUtils.clearDirectory(FileUtils.getNovelDir());
        CacheManager.getInstance().deleteAll();
        // The size is read after all the deletions above and emitted as a String.
        emitter.onNext(FileUtils.getImageCacheSize(this.viewModel.getApplication().getApplicationContext()));
        emitter.onComplete();
    }
}
