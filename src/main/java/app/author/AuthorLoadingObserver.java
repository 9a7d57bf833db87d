/*
 * Ends the author list's loading state when a load reports back. It then shows either the error
 * view or the content area, with the status view switched to success.
 */
package app.author;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;

public final class AuthorLoadingObserver implements Observer {

    public final AuthorPageActivity activity;

    public AuthorLoadingObserver(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The observed value means failure: true calls showErrorView, false makes llContent
        // visible.
        Boolean error = (Boolean) obj;
        AuthorPageActivity a = activity;
        ((ActivityAuthorBinding) a.binding).recyclerView.finishLoading();
        if (error) {
            activity.showErrorView();
        } else {
            ((ActivityAuthorBinding) a.binding).llContent.setVisibility(View.VISIBLE);
            ((ActivityAuthorBinding) a.binding).statusView.showSuccess();
        }
    }
}
