package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;
import app.chapter.ApiClientFactory;
import app.chapter.PayPreloader;
import app.core.ViewStateModel;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import app.reader.ReaderLaunchTask;
import app.startup.StartupState;
import app.tasks.MapBuilder;
import app.util4.JsonUtils2;

/**
 * Holds reader pay state: the current book, chapter and unit, plus the loading and order LiveData
 * used while unlocking.
 */
public final class ReaderViewModel extends ViewStateModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ChapterOrderInfo> orderInfo = new MutableLiveData<>();
    public final MutableLiveData<ChapterOrderInfo> pendingOrderInfo = new MutableLiveData<>();

    /**
     * chapterId, bookId and reductionRatio are set by changeChapter and read by the reports. unit
     * is not set in this class.
     */
    public long chapterId;
    public String bookId;
    public String unit;
    public int reductionRatio = 0;

    public ReaderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the auto-pay flag from the database on the calling thread.
     */
    public static void reportPayResult(ReaderViewModel readerViewModel, int i, int sourceType) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("result", Integer.valueOf(i));
        hashMap.put("prepage", BigDataReporter.getInstance().getPendingId());
        hashMap.put("autopay", Boolean.valueOf(DBUtils.getBookInstance().isAutoPayByBookId(readerViewModel.bookId)));
        hashMap.put("confirm", Boolean.valueOf(true));
        hashMap.put("bid", readerViewModel.bookId);
        hashMap.put("cid", Long.valueOf(readerViewModel.chapterId));
        hashMap.put("unit", readerViewModel.unit);
        hashMap.put("sourceType", Integer.valueOf(sourceType));
        // Sent as a percent string; for example, reductionRatio 20 becomes "20%".
        hashMap.put("reductionRatio", readerViewModel.reductionRatio + "%");
        BigDataReporter.getInstance().logEvent("dzdgjg", hashMap);
    }

    /**
     * str is the book id sent to buySingleBook and handed to BookCallback. It can differ from
     * this.bookId.
     */
    public final void loadPayInfo(String str) {
        // The toast flag turns true on the main thread before the request starts.
        ThreadPools.executeMain(new TrueResultPoster(this));
        HashMap<String, Object> hashMap = new HashMap<>();
        // The report source carries book info only when a current bookId is set; otherwise it uses
        // default params.
        String source = JsonUtils2.mapToJsonString(!TextUtils.isEmpty(this.bookId)
                ? ReportParams.attachBookInfo(this.bookId, hashMap)
                : ReportParams.attachAdEventParams(hashMap));
        BookApi.getInstance();
        BookCallback callback = new BookCallback(this, str);
        HashMap params = MapBuilder.of("bookId", str, "source", source);
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).buySingleBook(params)).subscribe(callback);
    }

    public final void reportPageType(int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bid", this.bookId);
        hashMap.put("cid", Long.valueOf(this.chapterId));
        hashMap.put("type", Integer.valueOf(i));
        hashMap.put("unit", this.unit);
        BigDataReporter.getInstance().logClickEvent("dgdz", "dgdj", null, hashMap);
    }

    /**
     * Does nothing for a null chapter. The fields are updated before the lookup, so they change
     * even when the book is not in the database.
     */
    public final void changeChapter(Chapter chapter, boolean openReader, String source, BaseActivity baseActivity, Boolean showDialog, boolean autoUnlock, int reductionRatio, boolean fromSeries) {
        if (chapter != null) {
            this.reductionRatio = reductionRatio;
            this.bookId = chapter.bookId;
            this.chapterId = chapter.id;
            Book findBookInfo = DBUtils.getBookInstance().findBookInfo(this.bookId);
            if (findBookInfo != null) {
                // An available chapter reopens the reader at it and finishes this activity, with
                // no unlock and no report.
                if (chapter.isAvailable()) {
                    if (!TextUtils.isEmpty(chapter.bookId)) {
                        StartupState.installSource = "changeChapter";
                        String chapterBookId = chapter.bookId;
                        long id = chapter.id;
                        // Without an activity, an available chapter changes only the fields.
                        if (baseActivity != null) {
                            ThreadPools.executeMain(new ReaderLaunchTask(baseActivity, chapterBookId, id, -1, false));
                            baseActivity.finish();
                        }
                    }
                    return;
                }
                // Page type 1 is reported before every unlock attempt.
                reportPageType(1);
                // The two flags are always opposite: !autoUnlock, then autoUnlock.
                PayPreloader.getInstance().loadChapterWithPay(findBookInfo, chapter, !autoUnlock, autoUnlock,
                        new ChapterUnlockListener(this, baseActivity, autoUnlock, findBookInfo, chapter, openReader, source, fromSeries, showDialog));
            }
        }
    }

    /**
     * Posts false through the main thread, so callers on any thread can use it.
     */
    public static void hideLoading(ReaderViewModel readerViewModel) {
        ThreadPools.executeMain(new FalseResultPoster(readerViewModel));
    }
}
