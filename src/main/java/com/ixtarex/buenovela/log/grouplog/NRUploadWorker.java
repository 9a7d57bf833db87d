/*
 * Runs as a WorkManager task that, when the network is available, asks the GroupLogReporter
 * singleton to flush with codes 105 and then 104. It logs only when AppLogger.debugEnabled is set.
 * Every outcome ends the work: no network and a finished flush both report success, and any
 * exception reports failure.
 */
package com.ixtarex.buenovela.log.grouplog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.report.GroupLogReporter;
import app.util4.AppLogger;
import com.ixtarex.buenovela.utils.NRNetworkUtils;

/**
 * 基于 WorkManager 的日志上传 Worker
 */
public class NRUploadWorker extends Worker {
    
    public NRUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) { 
        super(context, params); 
    }
    
    @NonNull
    @Override
    public final Result doWork() {
        try {
            // 检查网络连接状态
            if (!NRNetworkUtils.isNetworkAvailable(getApplicationContext())) {
                // 网络不可用，直接返回成功
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("[NRGroupLog] isNetworkAvailable false");
                }
                // Reporting success rather than retry means WorkManager does not schedule a retry
                // for this run just because the device was offline.
                return Result.success();
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logError("[NRGroupLog] 执行上报逻辑开始");
            }
            // 网络可用，执行上传
            GroupLogReporter instance = GroupLogReporter.getInstance();
            // 执行上报
            instance.scheduleFlush(105, true);
            instance.scheduleFlush(104, true);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("[NRGroupLog] 执行上报逻辑完毕");
            }
            return Result.success();
        } catch (Exception e) {
            // 异常时返回失败
            if (AppLogger.debugEnabled) {
                AppLogger.logError("[NRGroupLog] doWork error: " + e.getMessage());
            }
            // Failure also ends this run without a retry; only retry() would reschedule it.
            return Result.failure();
        }
    }
}
