package com.ixtarex.buenovela.ui.comment;

import android.content.DialogInterface;

/**
 * Clears the activity's menu-dialog state when that dialog closes.
 */
public final class MenuDialogDismissListener implements DialogInterface.OnDismissListener {

  public final CommentsListActivity.CommentItemListener owner;

  public MenuDialogDismissListener(CommentsListActivity.CommentItemListener owner) {
    this.owner = owner;
  }


  @Override
  public void onDismiss(DialogInterface dialog) {
    // Drops the reference and marks the activity ready for another dialog.
    owner.activity.commentMenuDialog = null;
    owner.activity.dialogReady = true;
  }
}
