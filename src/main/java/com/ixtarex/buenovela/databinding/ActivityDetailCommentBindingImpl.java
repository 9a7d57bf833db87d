/*
 * Concrete binding for the comment-detail layout. It maps view ids to slots and builds the parent
 * class from those slots, and a dirty-flag word records whether a rebind is pending. The
 * constructor runs mapBindings once, passes the resulting array to the parent constructor, tags
 * the root and calls invalidateAll, so each new binding starts with a rebind pending.
 * executeBindings only clears the flags, and setVariable accepts only variable id 8.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ironsource.sdk.mediation.R;
import com.lihang.ShadowLayout;

import app.viewmodel.CommentViewModel2;

public class ActivityDetailCommentBindingImpl extends ActivityDetailCommentBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending. Every read and write here holds this object's monitor.
     */
    private long mDirtyFlags = -1;

    // view ids and their slots in the bindings array
    static {
        // Slot 0 is kept for the root view, so the ids fill slots 1 to 14. For example, the view
        // in slot 2 is cast to ImageView and becomes back, and slot 11 becomes commentEdit.
        sViewsWithIds.put(2131362927, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.lihang.R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(2131362197, 5);
        sViewsWithIds.put(2131364353, 6);
        sViewsWithIds.put(2131362213, 7);
        sViewsWithIds.put(2131362208, 8);
        sViewsWithIds.put(2131362200, 9);
        sViewsWithIds.put(2131362348, 10);
        sViewsWithIds.put(2131362196, 11);
        sViewsWithIds.put(com.sobot.chat.R.id.view_line, 12);
        sViewsWithIds.put(2131362204, 13);
        sViewsWithIds.put(2131362207, 14);
    }

    public ActivityDetailCommentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 15 slots are requested: the root at 0 plus the 14 id entries above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDetailCommentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the type the parent constructor expects. objArr[0], the root,
        // becomes layoutRoot, and objArr[4] becomes recyclerView.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (EditText) objArr[11], (ShadowLayout) objArr[5], (FrameLayout) objArr[9], (TextView) objArr[13], (ImageView) objArr[14], (ImageView) objArr[8], (TextView) objArr[7], (RelativeLayout) objArr[10], (FrameLayout) objArr[0], (RelativeLayout) objArr[1], (PullLoadMoreRecyclerView) objArr[4], (LinearLayout) objArr[6], (TextView) objArr[3], (View) objArr[12]);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.layoutRoot.setTag((Object) null);
        setRootTag(view);
        // Sets the flag, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are zero only after executeBindings. The initial -1 and the value set by
            // invalidateAll both read as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value used here; any non-zero value counts as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 8 returns false, which tells the caller the variable was not set on
        // this binding.
        if (8 != i) {
            return false;
        }
        setCommentDetailModel((CommentViewModel2) obj);
        return true;
    }

    @Override
    public void setCommentDetailModel(@Nullable CommentViewModel2 commentViewModel2) {
        // Only stores the model. No flag is set, so the call schedules no rebind.
        this.mCommentDetailModel = commentViewModel2;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view expression is evaluated.
            this.mDirtyFlags = 0;
        }
    }
}
