/*
 * Handles the result of a block or unblock request on the author page. It hides the loading
 * indicator, stores the new value in pullBlack and redraws the follow controls. It then broadcasts
 * the change on RxBus.
 */
package app.author;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;

import java.util.ArrayList;

import app.callback3.RxBus;
import app.util4.EventMessage;

public final class AuthorBlockObserver implements Observer {

    public final AuthorPageActivity activity;

    public AuthorBlockObserver(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isBlock = (Boolean) obj;
        AuthorPageActivity a = activity;
        a.dismissLoading();
        a.pullBlack = isBlock;
        a.refreshFollowState();
        // The payload holds two items: the author id, then "1" if blocked or "0" if not. For
        // author "a7" being blocked, the post is code 10302 with ["a7", "1"].
        ArrayList list = new ArrayList<>();
        list.add(a.authorId);
        if (isBlock) {
            list.add("1");
        } else {
            list.add("0");
        }
        RxBus.Holder.INSTANCE.post(new EventMessage(10302, list));
    }
}
