/*
 * Copies each non-empty page title from the income fragment's web view into the hosting
 * AuthorCenterActivity, setting both its title field and the title text in its binding.
 */
package app.ui.observers;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixtarex.buenovela.databinding.ActivityAuthorCenterBinding;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.fragment.IncomeFragment;

public final class TitleWebChromeClient extends WebChromeClient {
    private final IncomeFragment fragment;

    public TitleWebChromeClient(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // A null webProvider or an empty title leaves the previous title in place. The cast
        // requires webProvider.activity to be an AuthorCenterActivity.
        if (this.fragment.webProvider != null && !TextUtils.isEmpty(s)) {
            AuthorCenterActivity activity = (AuthorCenterActivity) this.fragment.webProvider.activity;
            activity.title = s;
            ((ActivityAuthorCenterBinding) activity.binding).tvTitle.setText(s);
        }
    }
}
