/*
 * Measures reading time with one shared static start time. A start or enter call sets the time,
 * and the next end call turns it into a duration that is handed to ReadTimeUpdater on a background
 * thread. All statuses go through one synchronized method, so concurrent calls cannot interleave
 * their updates.
 */
package app.util4;

import app.network.ThreadPools;

/**
 * 时长追踪工具
 * 
 * 状态说明：
 * - status = 1: 开始
 * - status = 2: 结束
 * - status = 3: 进入
 */
public final class DurationTracker {
    
    public static long startTime = 0;
    
    /**
     * 追踪时长
     * @param status 状态：1=开始, 2=结束, 3=进入
     * @param bookId 书籍ID
     * @param chapterId 章节ID
     */
    public static synchronized void track(int status, String bookId, String chapterId) {
        switch (status) {
            case 1:
                // 开始追踪
                startTime = System.currentTimeMillis();
                break;
            case 2:
                // 结束追踪
                long currentTime = System.currentTimeMillis();
                // An end is ignored unless a start is pending. Resetting to 0 makes a second end
                // report nothing. For example, a start at 1000 ms and an end at 2500 ms report
                // 1500.
                if (currentTime > startTime && startTime > 0) {
                    long actualDuration = currentTime - startTime;
                    ReadTimeUpdater reader = new ReadTimeUpdater(actualDuration, bookId, chapterId, false);
                    ThreadPools.executeBackground(reader);
                    startTime = 0;
                }
                break;
            case 3:
                // 进入追踪
                ThreadPools.executeBackground(new ReadTimeUpdater(0L, bookId, chapterId, true));
                startTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
    }
}
