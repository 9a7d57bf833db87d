/*
 * Observes a Boolean unlock result. On true it shows a message, opens the book when pageFrom is 2,
 * and dispatches result 10035 on the RxBus holder. In either case the activity then finishes.
 */
package ui.order.unlock;

import androidx.lifecycle.Observer;

import app.callback3.RxBus;

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;

import app.startup.ResultDispatcher;

import toast.ToastUtils;

import app.util4.BookOpener;

public final class ResultObserver implements Observer {
    public final WhiteUnlockChapterActivity activity;

    public ResultObserver(WhiteUnlockChapterActivity whiteUnlockChapterActivity) {
        this.activity = whiteUnlockChapterActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean success = (Boolean) obj;
        WhiteUnlockChapterActivity host = this.activity;
        if (success) {
            ToastUtils.showResMessage(2131953321);
            // For pageFrom 2 the book is opened before the result is dispatched.
            if (host.getPageFrom() == 2) {
                BookOpener.openBook(host, host.bookId);
            }
            ResultDispatcher.dispatch(10035, RxBus.Holder.INSTANCE);
        }
        // finish also runs on false, so an unsuccessful result closes the screen too.
        host.finish();
    }
}
