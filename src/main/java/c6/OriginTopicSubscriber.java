package c6;

import jk.NrHelper;
import jk.TopicSubscriber;

/**
 * Subscribes to a messaging topic when a task succeeds and acts as an analytics-listener callback.
 * then schedules an operation for "topic_android_origin", then processes pending operations and
 * returns the task. Small arithmetic and string helpers sit beside them.
 */
public final class OriginTopicSubscriber implements com.google.android.gms.tasks.SuccessContinuation, st.ActionCallbacks.Callback
{
    @Override
    public com.google.android.gms.tasks.Task then(Object obj)
    {
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        com.google.firebase.messaging.Buenovela_2 messagingHolder = com.google.firebase.messaging.FirebaseMessaging.kk;
        // getClass() throws NullPointerException on a null subscriber, so a null result fails here
        // before any operation is scheduled.
        subscriber.getClass();
        com.google.android.gms.tasks.Task<Void> task = subscriber.scheduleTopicOperation(new NrHelper("U", "topic_android_origin"));
        // The processing step comes after scheduling, so it also sees the operation just queued.
        subscriber.processPendingOperations();
        return task;
    }

    @Override
    public void invoke(Object obj) {
        ((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)obj).getClass();
    }

	public static int combine(int first, int second, int offset, int factor) {
		// Example: combine(2, 3, 4, 5) gives (2*3+4)*5 = 50; large inputs can overflow int
		// silently.
		return (first * second + offset) * factor;
	}


	/**
	 * Appends to the builder passed in, so its returned string includes any earlier content.
	 */
	public static String joinParts(StringBuilder builder, String first, String second, String third, String fourth) {
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
		return builder.toString();
	}
	
 	public OriginTopicSubscriber(int unused) {
	}
	
 	public OriginTopicSubscriber() {
	}
}
