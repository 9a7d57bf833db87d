/*
 * Sets a drawable as the start compound icon of a TextView at its intrinsic bounds;
 * applyButtonStyle posts it to the main thread.
 */
package com.ixtarex.buenovela.view.reader;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class DrawableRunnable implements Runnable {

    public final Drawable drawable;
    public final TextView view;

    public DrawableRunnable(Drawable drawable, TextView view) {
        this.drawable = drawable;
        this.view = view;
    }

    @Override
    public void run() {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

}
