/*
 * Handles the result of a follow or unfollow request on the author page. It hides the loading
 * indicator, stores the new value in following and redraws the follow controls. It then broadcasts
 * the change on RxBus.
 */
package app.author;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;

import java.util.ArrayList;

import app.callback3.RxBus;
import app.util4.EventMessage;

public final class AuthorFollowObserver implements Observer {

    public final AuthorPageActivity activity;

    public AuthorFollowObserver(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isFollow = (Boolean) obj;
        AuthorPageActivity a = activity;
        a.dismissLoading();
        a.following = isFollow;
        a.refreshFollowState();
        // The payload holds two items: the author id, then "1" if followed or "0" if not. For
        // author "a7" being unfollowed, the post is code 10303 with ["a7", "0"].
        ArrayList list = new ArrayList<>();
        list.add(a.authorId);
        if (isFollow) {
            list.add("1");
        } else {
            list.add("0");
        }
        RxBus.Holder.INSTANCE.post(new EventMessage(10303, list));
    }
}
