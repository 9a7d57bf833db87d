package app.util4;

import android.app.Activity;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;

import io.reactivex.SingleObserver;
import app.startup.StartupState;
import io.reactivex.disposables.Disposable;

/**
 * 书籍加载回调处理器
 * 1. 处理书籍数据加载完成后的回调
 * 2. 处理加载错误情况
 * 3. 管理Activity生命周期检查
 */
public final class BookLoadCallback implements SingleObserver {

    /** 关联的Activity */
    public final Activity activity;
    /** 书籍ID */
    public final String bookId;

    /**
     * 构造函数
     * @param activity 关联的Activity
     * @param bookId 书籍ID
     */
    public BookLoadCallback(Activity activity, String bookId) {
        this.activity = activity;
        this.bookId = bookId;
    }

    /**
     * 订阅回调
     * @param disposable 用于取消订阅的对象
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * 加载成功回调
     * @param book 加载到的书籍数据
     */
    @Override
    public void onSuccess(Object book) {
        // 检查Activity是否不可用（已销毁）
        if (CommonUtils2.isActivityDestroyed(activity)) {
            return;
        }
        
        StartupState.installSource = "activityPage";
        
        // A null book still sets installSource but opens nothing.
        if (book != null) {
            // 跳转对应书籍
            if (!ClickThrottle.isFastClick()) {
                // The id is taken from the loaded book, and opening is skipped while
                // ClickThrottle reports a repeat within 600 ms.
                BookOpener.openBookFrom(((BaseActivity) activity), ((Book) book).bookId, true, "ts");
            }
        }
    }

    /**
     * 加载错误回调
     * @param e 错误异常
     */
    @Override
    public void onError(Throwable e) {
        // 检查Activity是否不可用（已销毁）
        if (CommonUtils2.isActivityDestroyed(activity)) {
            return;
        }
        // 加载错误，打开阅读器
        StartupState.installSource = "activityPage";
        // No book was loaded, so the reader is opened with the requested id.
        Navigator.openReader(((BaseActivity) activity), bookId, "ts");
    }
}
