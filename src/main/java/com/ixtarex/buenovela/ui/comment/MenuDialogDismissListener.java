/*
 * Resets the activity's commentMenuDialog to null and dialogReady to true whenever the comment
 * menu is dismissed, reaching the activity through the CommentListener's owner.
 */
package com.ixtarex.buenovela.ui.comment;

import android.content.DialogInterface;

public final class MenuDialogDismissListener implements DialogInterface.OnDismissListener {

  public final CommentsListActivity.CommentListener owner;

  public MenuDialogDismissListener(CommentsListActivity.CommentListener owner) {
    this.owner = owner;
  }


  @Override
  public void onDismiss(DialogInterface dialog) {
    owner.owner.commentMenuDialog = null;
    owner.owner.dialogReady = true;
  }
}
