/*
 * Resolves the books directory once, under the app's internal files directory, when the class
 * loads. It also offers the shared entry points for chapter work: handing a chapter list to a
 * background update task, and starting a chapter request against the book API whose outcome
 * reaches the caller through PayCallback.
 */
package app.chapter;

import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.utils.ALog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.network.BookApi;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.util4.FileUtils;
import app.util4.ListUtils;

public class BasePayController {
    public static final String BOOK_DIR;

    static {
        FileUtils fileUtils = FileUtils.getInstance();
        // With a files directory of /f, BOOK_DIR becomes /f/novel/books/, ending in a separator.
        String filesPath = StartupState.getContext().getFilesDir().getAbsolutePath() + File.separator;
        BOOK_DIR = filesPath + "novel/books/";
    }

    /** The name other callers read the books directory under. */
    public static final String chapterDir = BOOK_DIR;

    public interface PayCallback {
        void onStart();

        void onError(int code, String msg);

        void onOrderInfo(ChapterOrderInfo chapterOrderInfo);
    }

    /**
     * An empty list returns without scheduling anything; otherwise the live data, book id and
     * chapters go to a ChapterUpdateTask on a background thread.
     */
    public static void submitListTask(MutableLiveData mutableLiveData, String bookId, List chapters) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        ThreadPools.executeBackground(new ChapterUpdateTask(mutableLiveData, bookId, chapters));
    }

    /**
     * 请求认证
     */
    public final void requestChapters(String bookId, int downloadNum, ArrayList<Long> capterIds, boolean autoPay, boolean showDialog, String readerFrom, boolean clickShow, boolean isAuto, final PayCallback payCallback) {
        payCallback.onStart();
        try {
            BookApi bookApi = BookApi.getInstance();
            ChapterLoadCallback loadCallback = new ChapterLoadCallback(this, bookId, payCallback);
            //是否自动订阅标识 isAuto (true 是)
            BookApi.loadChapters(bookId, capterIds, autoPay, showDialog, downloadNum, readerFrom, clickShow, isAuto, loadCallback);

        } catch (Exception e) {
            ALog.logError("pay Exception---------------" + e.getMessage());
            // onStart has already fired by this point. Only exceptions thrown while starting the
            // request land here, reported as code 17; later results come through
            // ChapterLoadCallback.
            payCallback.onError(17, "STATUS_ERROR");
        }
    }
}
