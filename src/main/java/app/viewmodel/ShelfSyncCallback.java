/*
 * Handles the server's reply to the shelf upload that SyncRunnable sends. A reply carrying books
 * hands them, with the task's ShelfSyncViewModel, to BookShelfSyncTask4 on the background pool. A
 * sync started with syncNow also shows the reply's bonusExpireTips as a long toast. A failure
 * always shows an error toast; when ALog.DEBUG is set, it first logs the message under a tag
 * naming a calling stack frame.
 */
package app.viewmodel;

import android.text.TextUtils;

import network.ApiCallback;
import app.network.ThreadPools;
import toast.ToastUtils;
import app.util4.ErrorToast;
import app.util4.ListUtils;

import com.ixtarex.buenovela.model.SyncBookShelf;
import com.ixtarex.buenovela.utils.ALog;

/**
 * 同步书架到服务端
 */
public final class ShelfSyncCallback extends ApiCallback<SyncBookShelf> {
    public final SyncRunnable task;

    public ShelfSyncCallback(SyncRunnable task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(SyncBookShelf data) {
        ShelfSyncViewModel controller = task.controller;
        // Null replies and empty lists start no background work.
        if (data != null && !ListUtils.isEmpty(data.list)) {
            ThreadPools.executeBackground(new BookShelfSyncTask4(controller, data));
        }
        // The tip is shown only for syncNow requests and only when the reply has non-empty text.
        if (task.syncNow && data != null && !TextUtils.isEmpty(data.bonusExpireTips)) {
            ToastUtils.showLongToast(data.bonusExpireTips);
        }
    }

    @Override
    public final void onFailure(int errCode, String message) {
        if (ALog.DEBUG) {
            String msg = "msg:" + message;
            if (ALog.DEBUG) {
                // 日志标签附带调用方的类名、方法名和行号
                StringBuilder tag = new StringBuilder("cmt--");
                boolean debug = ALog.DEBUG;
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                String callerInfo;
                // Frame index 4 supplies the caller. A stack of four or fewer frames gives an
                // empty caller part, which leaves the tag as "cmt--" plus three spaces.
                if (stackTrace.length > 4) {
                    StringBuilder caller = new StringBuilder(256);
                    StackTraceElement element = stackTrace[4];
                    String className = element.getClassName();
                    int lastIndexOf = className.lastIndexOf(".");
                    // Trims the package: "a.b.Foo" has its last dot at index 3, so "Foo" is kept.
                    // A name with no dot, or whose last dot is its first or last character, is
                    // kept whole.
                    if (lastIndexOf > 0) {
                        lastIndexOf++;
                        if (lastIndexOf < className.length()) {
                            className = className.substring(lastIndexOf);
                        }
                    }
                    caller.append(className);
                    caller.append('.');
                    caller.append(element.getMethodName());
                    if (debug) {
                        if (element.isNativeMethod()) {
                            caller.append("(Native Method)");
                        } else {
                            String fileName = element.getFileName();
                            if (fileName == null) {
                                caller.append("(Unknown Source)");
                            } else {
                                int lineNumber = element.getLineNumber();
                                caller.append('(');
                                caller.append(fileName);
                                // A negative line number, which the platform reports when the line
                                // is unknown, leaves out the colon and number, e.g.
                                // "Foo.run(Foo.java)".
                                if (lineNumber >= 0) {
                                    caller.append(':');
                                    caller.append(lineNumber);
                                }
                                caller.append(')');
                            }
                        }
                    }
                    callerInfo = caller.toString();
                } else {
                    callerInfo = "";
                }
                ALog.d(tag.append(callerInfo).append("   ").toString(), msg);
            }
        }
        ErrorToast.showError(errCode, message, "");
    }
}
