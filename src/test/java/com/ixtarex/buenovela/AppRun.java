package com.ixtarex.buenovela;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared steps of the job tests, which run under {@code @Config(application =
 * StartAppTest.OnThisMachine.class)} (the app against the backend stand-in): wait for the app's
 * background requests while the main looper runs, and follow the screens that the app opens.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Runs the main looper, its clock moving with the real one, until done is true, for at most
     * timeoutMs.
     */
    public static boolean until(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the app's background work and the main looper run for ms milliseconds. */
    public static void settle(long ms) {
        until(() -> false, ms);
    }

    /** Creates, starts and resumes the activity that {@code from} started last, or null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits up to timeoutMs for {@code from} to start an activity of the given type, passing over
     * the others it starts meanwhile, and creates, starts and resumes it; fails naming those if none came.
     */
    public static <T extends Activity> T nextOf(Activity from, Class<T> type, long timeoutMs) {
        return controllerOf(from, type, timeoutMs).get();
    }

    /** As nextOf, but gives the activity's controller, by which a test takes the activity on through its life (e.g. destroys it once it finishes). */
    public static <T extends Activity> ActivityController<T> controllerOf(Activity from, Class<T> type, long timeoutMs) {
        Intent[] found = new Intent[1];
        StringBuilder others = new StringBuilder();
        until(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            } else if (next != null) {
                others.append(' ').append(next);
            }
            return found[0] != null;
        }, timeoutMs);
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " not opened; opened instead:" + others);
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    /** The first view under root, depth first, of the given type that which accepts, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> which) {
        if (type.isInstance(root) && which.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, which);
                if (found != null) return found;
            }
        }
        return null;
    }
}
