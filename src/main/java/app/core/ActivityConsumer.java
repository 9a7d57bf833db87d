/*
 * Relays event-bus messages to an activity: an RxJava subscriber hands each emitted item to
 * accept, which casts it to EventMessage and passes it to the activity's onEvent.
 */
package app.core;

import android.app.Activity;

import com.ixtarex.buenovela.base.BaseActivity;

import java.util.HashMap;
import java.util.LinkedList;

import io.reactivex.functions.Consumer;
import app.util4.EventMessage;

public final class ActivityConsumer implements Consumer {
    public final BaseActivity activity;

    public ActivityConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // Any item that is not an EventMessage throws ClassCastException here, so the stream
        // feeding this consumer must emit only that type.
        EventMessage eventMessage = (EventMessage) o;
        // Static read keeps BaseActivity initialized before dispatching
        HashMap<String, LinkedList<Activity>> map = BaseActivity.activityStacks;
        this.activity.onEvent(eventMessage);
    }
}
