/*
 * Updates a BookDetailAuthorInfoView on the main thread after a follow result. It switches between
 * the follow button and the arrow, then posts AuthorLayoutRunnable so the author name's right
 * margin fits whichever one is showing.
 */
package com.ixtarex.buenovela.view.detail;

import android.text.TextUtils;
import android.view.View;

import app.util4.UserPrefs;

/**
 * 作者关注
 */
public final class AuthorFollowRunnable
    implements Runnable
{
    public final BookDetailAuthorInfoView view;
    public final boolean visible;

    public AuthorFollowRunnable(BookDetailAuthorInfoView view, boolean visible)
    {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run()
    {
        BookDetailAuthorInfoView authorInfoView = view;
        boolean visible = this.visible;
        // The follow button is shown only when not yet followed and the author is not the signed-in user
        if (!visible && !TextUtils.equals(UserPrefs.getNonEmptyString("sp.user.id"), view.authorId)) {
            authorInfoView.binding.llFollow.setVisibility(View.VISIBLE);
            authorInfoView.binding.rightArrow2.setVisibility(View.GONE);
        } else {
            authorInfoView.binding.llFollow.setVisibility(View.GONE);
            authorInfoView.binding.rightArrow2.setVisibility(View.VISIBLE);
        }
        // Posted onto llFollow rather than run inline, so the margin is computed in a later
        // main-thread message instead of directly after the visibility change.
        authorInfoView.binding.llFollow.post(new AuthorLayoutRunnable(this));
    }
}
