package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

import reader.xo.model.CommentsInfo;
import app.viewmodel.ReaderViewModel2;

public final class CommentsObserver implements Observer {
    public final ReaderActivity activity;

    public CommentsObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        CommentsInfo commentsInfo = (CommentsInfo) value;
        ArrayList list = ReaderActivity.shownEndAdKeys;
        BaseActivity activity2 = this.activity;
        // Comments are set only for length type 1 with non-null info and a view model. Every other
        // case, including a null value, clears them.
        if (commentsInfo != null && activity2.viewModel != null && ((ReaderViewModel2) activity2.viewModel).lengthType == 1) {
            ((ActivityReaderBinding) activity2.binding).dzReader.setCommentsInfo(commentsInfo);
        } else {
            ((ActivityReaderBinding) activity2.binding).dzReader.clearCommentsInfo();
        }
    }
}
