package compat;

import android.view.View;

/** The window's decor view, which the system bar controllers change. */
public final class WindowDecorViewWrapper {
    public final View view;

    public WindowDecorViewWrapper(View view) {
        this.view = view;
    }
}
