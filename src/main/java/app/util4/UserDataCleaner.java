/*
 * Clears the previous account's local data on a background thread, started by
 * DeviceInfoUtils.onUserLogin when the account counts as switched. Cache, bookmarks and search
 * history always go, while books and chapters go only when forced or the uid changed.
 */
package app.util4;

import android.text.TextUtils;

import app.network.ThreadPools;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.manager.CacheManager;
import com.ixtarex.buenovela.model.UserInfo;

/**
 * 清理用户数据的异步任务
 */
public final class UserDataCleaner implements Runnable {
    
    public final boolean forceClear;
    public final UserInfo userInfo;
    /**
     * The uid read from prefs before onUserLogin stored the new one.
     */
    public final String previousUid;
    public final boolean loggedIn;
    
    public UserDataCleaner(boolean forceClear, UserInfo userInfo, String previousUid, boolean loggedIn) {
        this.forceClear = forceClear;
        this.userInfo = userInfo;
        this.previousUid = previousUid;
        this.loggedIn = loggedIn;
    }
    
    @Override
    public void run() {
        // 根据条件决定是否清除书籍和章节缓存
        boolean shouldClearBooks = forceClear || 
            !TextUtils.equals(userInfo.getUid(), previousUid);
        
        // forceClear carries onUserLogin's isNewUser, so a new user on the same uid still loses
        // books and chapters.
        if (shouldClearBooks) {
            DBUtils.getBookInstance().deleteAllBooK();
            DBUtils.getChapterInstance().deleteAllChapter();
        }
        
        // 清除通用缓存
        CacheManager.getInstance().deleteAll();
        
        // 清除书签和搜索历史
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        
        // 分离缓存引用
        CacheManager.getInstance().detachCache();
        
        // 清除活动对话框ID列表
        UserPrefs.setString("sp.activity_dialog_ids", "");
        
        // 用户变化或未登录时，延迟执行后续任务
        if (!TextUtils.equals(userInfo.getUid(), previousUid) || !loggedIn) {
            // Schedules ReportTask410025 with a delay of 50 only when the uid changed or the user
            // is not logged in.
            ThreadPools.executeDelayed(new ReportTask410025(), 50);
        }
    }
}
