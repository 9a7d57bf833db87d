/*
 * Handles the result of posting from a comment dialog. Both outcomes end the dialog's loading
 * state first. On success, it dispatches a result event on the default RxBus and then, depending
 * on the dialog's fromType, either reports an event with the activity's tag name or shows a toast.
 * On failure, it shows an error toast.
 */
package app.dialog;

import com.ixtarex.buenovela.base.BaseActivity;

import app.callback3.RxBus;
import app.chapter.EventReporter;
import app.network.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.startup.ResultDispatcher;
import toast.ToastUtils;
import app.util4.ErrorToast;

public final class PostCallback extends ApiCallback {

    public final CommentDialog owner;

    public PostCallback(CommentDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object resp) {
        CommentDialog dialog = owner;
        // Loading ends (type 2) on both success and error, before any UI work.
        dialog.toggleLoading(2);
        BaseActivity activity = dialog.activity;
        // Success handling is skipped once the activity is finishing. A fromType of 10 reports an
        // event instead of showing the toast.
        if (activity != null && !activity.isFinishing()) {
            RxBus bus = RxBus.getDefault();
            ResultDispatcher.dispatch(10007, bus);
            if (dialog.fromType == 10) {
                EventReporter.report(10037, activity.getTagName(), bus);
            } else {
                ToastUtils.show(2131953107);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        owner.toggleLoading(2);
        ErrorToast.show(code, msg, "Post failed");
    }
}
