/*
 * Shows one chapter draft row from an inflated layout and wires its trash, delete, resume and
 * modify buttons, plus the row itself, to click handlers that receive this view. Those handlers
 * can call showItemMenu, which passes the row's chapterId and an action code to the chapter list
 * activity's menu listener, so chapterId must be set before a tap. When the row is detached in the
 * default state, it stops its Lottie animation.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWritingDraftViewBinding;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;

import app.base.ChapterMenuData;
import app.common.TrashResumeClickListener;
import app.contest.ChapterListProxyClickListener;
import app.contest.ChapterListSaClickListener;
import app.writer.listeners.SwitchClickListener;
import app.writer.listeners.WriterChapterListClickListener;

public class ChapterListView extends ConstraintLayout {
    public static final int INIT_FLAG = 0;

    public static final int DEFAULT_STATE = 0;
    public int chapterId;
    /**
     * Only DEFAULT_STATE (0, which is also the int default) lets onDetachedFromWindow cancel the
     * animation.
     */
    public int state;
    public ViewWritingDraftViewBinding draftBinding;

    public ChapterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();

    }

    public final void initView() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        draftBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_draft_view, this, true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (state == DEFAULT_STATE) {
            // draftBinding is null for rows built with the one-argument constructor, which skips
            // initView.
            if (draftBinding != null) {
                draftBinding.lottieView.cancelAnimation();
            }
        }
    }

    /**
     * Must run after initView because it reads draftBinding. With a null binding it throws
     * NullPointerException.
     */
    public final void initListeners() {
        draftBinding.trashResume.setOnClickListener(new TrashResumeClickListener(this, 1));
        draftBinding.delete.setOnClickListener(new SwitchClickListener(this, 1));
        draftBinding.resume.setOnClickListener(new ChapterListSaClickListener(this));
        draftBinding.modify.setOnClickListener(new ChapterListProxyClickListener(this));
        setOnClickListener(new WriterChapterListClickListener(this, 1));
    }

    /**
     * Does nothing unless the context is a WriterChapterListActivity whose menuListener is set.
     * The action code and the anchor view iv are passed through unchanged.
     */
    public final void showItemMenu(int action, View iv) {
        if (getContext() == null) {
            return;
        }
        if (getContext() instanceof WriterChapterListActivity) {
            WriterChapterListActivity.MenuListener listener = ((WriterChapterListActivity) getContext()).menuListener;
            if (listener == null) {
                return;
            }
            ChapterMenuData menuData = new ChapterMenuData();
            menuData.chapterId = chapterId;
            menuData.action = action;
            listener.host.showChapterMenu(iv, menuData);
        }
    }

    public ChapterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    /**
     * Inflates nothing and sets no listeners, leaving draftBinding null.
     */
    public ChapterListView(Context context) {
        super(context);
    }
}
