/*
 * A full-size panel for unlocking a whole book, inflated from a data-binding layout and attached
 * to itself in the constructor. setOnOrderClickListener wraps one caller listener into two click
 * handlers: one for the unlock control, and one for the close control that also holds this view.
 * Callers set the public bookId and chapterId fields.
 */
package com.ixtarex.buenovela.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.order.BookUnlockClickListener;
import app.order.UnlockChapterCloseListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewUnlockBookWhiteBinding;

public class BookUnlockView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0x0;

    public String bookId;
    public long chapterId;

    public final ViewUnlockBookWhiteBinding binding;

    public BookUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public BookUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and style 0, and the final binding
     * always refers to this one inflated layout.
     */
    public BookUnlockView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_book_white, this,true);
    }

    public void setOnOrderClickListener(UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        // A null listener returns early, leaving both controls with their previous handlers.
        if(listener == null || binding == null){
            return;
        }
        binding.bookUnlock.setOnClickListener(new UnlockChapterCloseListener(listener));
        binding.bookClose.setOnClickListener(new BookUnlockClickListener(this, listener));
    }
}
