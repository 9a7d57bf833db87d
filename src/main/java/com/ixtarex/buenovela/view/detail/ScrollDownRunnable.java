/*
 * Scrolls the book detail page to its bottom; the first chapter view posts it 100 ms after the
 * preview expands.
 */
package com.ixtarex.buenovela.view.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.ui.detail.BookDetailScrollListener;

public final class ScrollDownRunnable implements Runnable {
    public final FirstChapterMoreListener adapter;

    public ScrollDownRunnable(FirstChapterMoreListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        DetailPanelView.ReaderMoreClickListener listener = adapter.panel.readerMoreListener;
        if (listener != null) {
            // The panel's reader listener must be a BookDetailScrollListener, whose this$0 gives
            // the activity holding the page binding.
            BookDetailScrollListener scrollListener = (BookDetailScrollListener) listener;
            BaseActivity activity = scrollListener.this$0;
            ViewDataBinding binding = activity.binding;
            // Skips the scroll if the activity has no binding or the scroll view has left the
            // window by the time the delay ends.
            if (binding != null && ((ActivityBookDetailBinding) binding).scrollView.isAttachedToWindow()) {
                ((ActivityBookDetailBinding) activity.binding).scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }
    }
}
