/*
 * Sends comments info to the reader layout only when the value and the view model are non-null and
 * the length type is 1. Every other case clears the layout's comments info, so a stale set never
 * remains.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import reader.xo.model.CommentsInfo;

public final class CommentsObserver implements Observer {
    public final ReaderActivity activity;

    public CommentsObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        CommentsInfo commentsInfo = (CommentsInfo) value;
        if (commentsInfo != null && activity.viewModel != null && activity.viewModel.lengthType == 1) {
            activity.binding.dzReader.setCommentsInfo(commentsInfo);
        } else {
            activity.binding.dzReader.clearCommentsInfo();
        }
    }
}
