package listener;

import android.view.View;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * The author page's status view set button: reloads the page from the start, as its retry does.
 */
public final class ClickSetListener implements StatusView.SetClickListener {
    public final AuthorPageActivity activity;

    public ClickSetListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetEvent(View v) {
        activity.loadPage(true);
    }
}
