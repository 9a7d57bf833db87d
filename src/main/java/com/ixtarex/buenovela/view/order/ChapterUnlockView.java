/*
 * A full-size panel for unlocking one chapter, inflated the same way as the book panel.
 * setOnOrderClickListener gives the lock row and the close control handlers that hold both this
 * view and the caller's listener. The auto-order toggle gets a handler that holds only this view.
 * getSelectAutoSub reads that toggle's selected state back.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewUnlockChapterStyleBinding;

import app.order.AutoOrderClickListener;
import app.order.ChapterAutoOrderClickListener;
import app.order.ChapterUnlockClickListener;

public class ChapterUnlockView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0x0;

    public String bookId;
    public long chapterId;

    public final ViewUnlockChapterStyleBinding binding;

    public ChapterUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public ChapterUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and style 0.
     */
    public ChapterUnlockView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter_style, this,true);
    }

    public void setOnOrderClickListener(UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        // A null listener returns before any control is wired, so the auto-order toggle is not
        // wired either.
        if(listener == null || binding == null){
            return;
        }
        binding.layoutLock.setOnClickListener(new ChapterAutoOrderClickListener(this,listener));
        binding.close.setOnClickListener(new ChapterUnlockClickListener(this,listener));
        binding.selectAutoOrder.setOnClickListener(new AutoOrderClickListener(this));
    }

    public boolean getSelectAutoSub(){
        // With no binding, the toggle counts as unselected.
        if(binding == null){
            return false;
        }
        return binding.selectAutoOrder.isSelected();
    }

}
