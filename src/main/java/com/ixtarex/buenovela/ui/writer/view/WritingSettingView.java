/*
 * Inflates the writing settings layout into this ConstraintLayout and wires two of its controls.
 * The note switch is made unable to scroll and routes touches to a WritingSettingTouchListener,
 * while the delete chapter button gets its handler through setCheckSigningDeleteListener. The
 * public fields dialog, chapterInfo, book and signingChecked carry no logic in this class.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWritingSettingBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.WritingChapterModel;

import app.contest.WritingSettingClickListener;
import app.contest.WritingSettingTouchListener;
import app.popup.ConfirmDialog;

public class WritingSettingView extends ConstraintLayout {

    public static final int DEFAULT_MODE = 0;

    public final ViewWritingSettingBinding binding;

    public ConfirmDialog dialog;

    public WritingChapterModel.ChaptersBean.RecordsBean chapterInfo;

    public Book book;

    /**
     * Starts unchecked for every new view.
     */
    public boolean signingChecked = false;

    public WritingSettingView(Context context) {
        super(context);
        // Attaching the inflated layout makes it this view's child; the kept binding is how
        // listeners such as DeleteConfirmListener reach deleteChapter.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_setting, this, true);
        // The switch takes no touch itself, so only the press reaches the listener, which sets it.
        this.binding.noteSwitch.setCanScroll(false);
        this.binding.noteSwitch.setOnTouchListener(new WritingSettingTouchListener(this));
    }

    public void setCheckSigningDeleteListener(final View.OnClickListener listener) {
        if (this.binding == null) return;
        // Android keeps one click listener per view, so each call replaces the previous delete
        // handler.
        this.binding.deleteChapter.setOnClickListener(new WritingSettingClickListener(this,listener));
    }

    /**
     * Attributes are ignored; each constructor ends in the one-argument form, so the layout is
     * inflated exactly once.
     */
    public WritingSettingView(Context context, AttributeSet attrs) {
        this(context);
    }

    /**
     * The style attribute is ignored as well and falls through to the same single inflation.
     */
    public WritingSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

}
