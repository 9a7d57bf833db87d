/*
 * Puts one drawable at the start side of a TextView at its intrinsic size and clears the top, end
 * and bottom drawables. In this code it is posted to the main thread.
 */
package com.ixtarex.buenovela.view.reader;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class SetDrawableRunnable implements Runnable {
    public final Drawable drawable;
    public final TextView view;

    public SetDrawableRunnable(Drawable drawable, TextView view) {
        this.drawable = drawable;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setCompoundDrawablesRelativeWithIntrinsicBounds(this.drawable, null, null, null);
    }
}
