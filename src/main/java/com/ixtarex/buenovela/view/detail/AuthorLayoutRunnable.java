/*
 * Sets the author name's right margin so the name clears the follow button while that button is
 * visible. It reaches the view through the AuthorFollowRunnable that posted it, after that
 * runnable has already set the visibility.
 */
package com.ixtarex.buenovela.view.detail;

import android.view.View;
import android.view.ViewGroup;

import app.util4.ScreenUtils;

public final class AuthorLayoutRunnable
    implements Runnable
{
    public final AuthorFollowRunnable parent;

    public AuthorLayoutRunnable(AuthorFollowRunnable parent)
    {
        this.parent = parent;
    }

    @Override
    public final void run()
    {
        AuthorFollowRunnable parent = this.parent;
        if (parent.view.binding.llFollow.getVisibility() == View.VISIBLE) {
            int llFollowWidth = parent.view.binding.llFollow.getMeasuredWidth();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.view.binding.authorName.getLayoutParams();
            // Example: if dpToPx(16) returns 48 and llFollow measures 200 px, the right margin
            // becomes 248 px. When llFollow is not visible, the margin is dpToPx(30) alone.
            layoutParams.rightMargin = ScreenUtils.dpToPx(parent.view.getContext(), 16) + llFollowWidth;
            parent.view.binding.authorName.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.view.binding.authorName.getLayoutParams();
            layoutParams.rightMargin = ScreenUtils.dpToPx(parent.view.getContext(), 30);
            parent.view.binding.authorName.setLayoutParams(layoutParams);
        }
    }
}
