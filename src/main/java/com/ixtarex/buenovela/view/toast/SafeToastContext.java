/*
 * Wraps a context so that its application context hands out a WindowManager whose addView catches
 * BadTokenException, prints it and returns. Every other WindowManager call goes straight to the
 * real manager. Only WINDOW_SERVICE is replaced; other services come from the base application
 * context. Each getApplicationContext() call builds a new wrapper, and each window-service lookup
 * builds a new SafeWindowManager.
 */
package com.ixtarex.buenovela.view.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Context for a toast's view on Android 7.1, where showing a toast whose window token is gone
 * throws BadTokenException: the window manager it hands out drops that exception instead.
 */
public final class SafeToastContext extends ContextWrapper {

    public final Toast toast;

    public SafeToastContext(@NonNull Context base, @NonNull Toast toast) {
        super(base);
        this.toast = toast;
    }

    @Override
    public Context getApplicationContext() {
        return new ApplicationContextWrapper(getBaseContext().getApplicationContext());
    }

    public final class ApplicationContextWrapper extends ContextWrapper {
        public ApplicationContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                return new SafeWindowManager((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    public static final class SafeWindowManager implements WindowManager {
        public final WindowManager base;

        public SafeWindowManager(WindowManager base) {
            this.base = base;
        }

        @Override
        public Display getDefaultDisplay() {
            return base.getDefaultDisplay();
        }

        @Override
        public void removeViewImmediate(View view) {
            base.removeViewImmediate(view);
        }

        @Override
        public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
            base.requestAppKeyboardShortcuts(receiver, deviceId);
        }

        public Region getCurrentImeTouchRegion() {
            return base.getCurrentImeTouchRegion();
        }

        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // A BadTokenException from the real add is printed to the error stream and does not
            // leave this method, so the caller carries on as if the add returned.
            try {
                base.addView(view, params);
            } catch (BadTokenException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            // Updates and removals are not wrapped, so exceptions from them still reach the
            // caller.
            base.updateViewLayout(view, params);
        }

        @Override
        public void removeView(View view) {
            base.removeView(view);
        }
    }
}
