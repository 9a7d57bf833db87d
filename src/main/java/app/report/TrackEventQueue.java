/*
 * Wraps one collection whose kind depends on the constructor argument. Type 1 gives an ArrayList
 * of ActivityUtils transforms, read by applyTransforms. Any other value gives a
 * LinkedBlockingQueue of Runnables. getInstance lazily builds one shared queue-backed instance
 * under the class lock, and TrackExecutorTask drains it.
 */
package app.report;

import app.util4.AppLogger;

import app.drawing.DocLoader;

import android.graphics.Path;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import app.shape.ActivityUtils;

public final class TrackEventQueue {
    public static volatile TrackEventQueue instance;
    public final AbstractCollection queue;
    public TrackEventQueue(int type) {
        switch (type){
            default:
                this.queue=new LinkedBlockingQueue<Runnable>();
                break;
            case 1:
                // 初始化一个 ArrayList 来存储变换
                this.queue=new ArrayList<ActivityUtils>();
        }
    }
    public static synchronized TrackEventQueue getInstance() {
        try {
            if (instance == null)
                instance = new TrackEventQueue(0);
        } catch (Exception e) {
            AppLogger.logError("takeTrackEventTask error:" + e.getMessage());
        }
        return instance;
    }
    public void applyTransforms(Path path) {
        // The unchecked cast means this works only on an instance built with type 1; on the
        // queue-backed instance it throws ClassCastException.
        ArrayList<ActivityUtils> transforms=(ArrayList<ActivityUtils>) queue;
        // Walks from last to first, so the most recently added transform is applied first. Null or
        // disabled entries are skipped. Translations are divided by 100 and rotation by 360 before
        // the call.
        for (int i = transforms.size() - 1; i >= 0; i--) {
            ActivityUtils transform = transforms.get(i);
            ThreadLocal threadLocal = DocLoader.threadLocal;
            if (transform != null && !transform.disabled) {
                DocLoader.applyTransform(
                        path,
                        transform.translateX.getValue() / 100.0f,
                        transform.translateY.getValue() / 100.0f,
                        transform.rotation.getValue() / 360.0f
                );
            }
        }
    }

}
