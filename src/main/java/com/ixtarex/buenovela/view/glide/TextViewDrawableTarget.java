/*
 * Glide target that shows the image as the left compound drawable of a TextView, not as its
 * content. Placeholder, error and loaded drawables all go into that same left slot at their
 * intrinsic size, with the other three sides cleared.
 */
package com.ixtarex.buenovela.view.glide;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class TextViewDrawableTarget extends CustomViewTarget<TextView, Drawable> {

    public TextViewDrawableTarget(@NonNull TextView view) {
        super(view);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
    }

    /** A failed load shows the error drawable where the image would go. */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
        // Only a loaded image gets a 20-pixel gap before the text; placeholder and error drawables
        // keep the view's current padding.
        view.setCompoundDrawablePadding(20);
    }
}
