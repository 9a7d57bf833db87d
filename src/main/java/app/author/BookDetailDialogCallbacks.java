/*
 * Receives a comment dialog's choices on the book detail page. Each action sends a logged-out user
 * to login and dismisses the activity's loadingDialog. A logged-in report opens a complaint web
 * page. Hide, show and onPullBlack go through BookApi only while enabledFlag is TRUE, and clear it
 * first so further taps are ignored until DialogDismissListener sets it back to TRUE.
 */
package app.author;

import android.net.Uri;

import com.ixtarex.buenovela.listener.ReportListener;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;

import app.network.BookApi;
import w9.HttpConfig;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.viewmodel.BookDetailViewModel;
import app.viewmodel.HideCommentObserver;
import app.viewmodel.SetMessageObserver;

public final class BookDetailDialogCallbacks implements ReportListener {

    public final DetailPanelHolder panelHolder;
    /**
     * commentId and content identify the comment the dialog was opened for; bookId goes to the API
     * calls and their observers.
     */
    public final String commentId;
    public final String content;
    public final String bookId;

    public BookDetailDialogCallbacks(DetailPanelHolder h, String commentId, String content, String bookId) {
        this.panelHolder = h;
        this.commentId = commentId;
        this.content = content;
        this.bookId = bookId;
    }

    @Override
    public void onReport() {
        DetailPanelHolder h = panelHolder;
        h.activity.getClass();
        if (UserPrefs.isLoggedIn()) {
            // The query carries sourceType=3, the comment id, the URL-encoded text and the
            // activity's book id rather than the bookId field. For example: base +
            // "?sourceType=3&commentId=c9&content=nice%20book&bookId=b1". Uri.encode keeps spaces
            // or & in the text from splitting the query.
            Navigator.openWebUrl(h.activity, HttpConfig.getComplaintUrl()
                            + "?sourceType=3&commentId=" + commentId
                            + "&content=" + Uri.encode(content)
                            + "&bookId=" + h.activity.book.bookId,
                    "readdetail");
        } else {
            Navigator.openLogin(h.activity);
        }
        // Runs on both branches, so the loading dialog closes whether the user was sent to the web
        // page or to login.
        h.activity.loadingDialog.dismiss();
    }

    @Override
    public void cancel() {
        panelHolder.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        DetailPanelHolder h = panelHolder;
        h.activity.getClass();
        boolean loggedIn = UserPrefs.isLoggedIn();
        BookDetailActivity a = h.activity;
        if (!loggedIn) {
            Navigator.openLogin(a);
            a.loadingDialog.dismiss();
            return;
        }
        // A FALSE enabledFlag means a request is already in flight, so this tap does nothing.
        if (a.enabledFlag) {
            a.enabledFlag = Boolean.FALSE;
            BookDetailViewModel vm = (BookDetailViewModel) a.viewModel;
            vm.getClass();
            BookApi.getInstance().getClass();
            // Type 1 hides the comment and type 0 shows it again. The observer receives the same
            // type as the request.
            BookApi.updateComment(1, new HideCommentObserver(vm, 1, bookId), commentId, bookId);
        }
    }

    @Override
    public void onPullBlack() {
        DetailPanelHolder h = panelHolder;
        h.activity.getClass();
        boolean loggedIn = UserPrefs.isLoggedIn();
        BookDetailActivity a = h.activity;
        if (!loggedIn) {
            Navigator.openLogin(a);
            a.loadingDialog.dismiss();
            return;
        }
        if (a.enabledFlag) {
            a.enabledFlag = Boolean.FALSE;
            BookDetailViewModel vm = (BookDetailViewModel) a.viewModel;
            vm.getClass();
            BookApi.getInstance().getClass();
            // fetchUserRecord gets the book id and 0, and the SetMessageObserver gets the same
            // book id to report back to the view model.
            BookApi.fetchUserRecord(bookId, 0, new SetMessageObserver(vm, bookId));
        }
    }

    @Override
    public void onDismiss() {
        DetailPanelHolder h = panelHolder;
        h.activity.getClass();
        boolean loggedIn = UserPrefs.isLoggedIn();
        BookDetailActivity a = h.activity;
        if (!loggedIn) {
            Navigator.openLogin(a);
            a.loadingDialog.dismiss();
            return;
        }
        if (a.enabledFlag) {
            a.enabledFlag = Boolean.FALSE;
            BookDetailViewModel vm = (BookDetailViewModel) a.viewModel;
            vm.getClass();
            BookApi.getInstance().getClass();
            // Same path as onSuccess but with type 0, which shows the comment again.
            BookApi.updateComment(0, new HideCommentObserver(vm, 0, bookId), commentId, bookId);
        }
    }
}
