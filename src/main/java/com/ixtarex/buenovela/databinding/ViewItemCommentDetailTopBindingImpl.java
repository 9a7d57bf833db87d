/*
 * Concrete binding for the comment-detail header that only locates views. sViewsWithIds gives
 * seventeen view ids the slots 1 to 17, and mapBindings fills an 18-slot array with slot 0 holding
 * the root RelativeLayout. The private constructor then casts each slot into the superclass
 * argument it belongs to. The layout has no variables, so executeBindings only clears the dirty
 * flag. Construction ends with invalidateAll, which marks the binding dirty and schedules a
 * rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

public class ViewItemCommentDetailTopBindingImpl extends ViewItemCommentDetailTopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. The constructor then
     * casts each slot to the type its argument expects.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only flag used, and it means rebind everything. The field is read and written
     * only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every variable id even though nothing is stored, because this binding
        // has no variable fields to set.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each slot number here is the objArr index read in the private constructor. For example,
        // the id put with slot 7 becomes authorImg through objArr[7], and slot 9 becomes
        // ratingBar.
        sparseIntArray.put(2131362903, 1);
        sViewsWithIds.put(2131362195, 2);
        sViewsWithIds.put(2131362727, 3);
        sViewsWithIds.put(2131362621, 4);
        sViewsWithIds.put(2131362211, 5);
        sViewsWithIds.put(2131362212, 6);
        sViewsWithIds.put(2131361949, 7);
        sViewsWithIds.put(2131362210, 8);
        sViewsWithIds.put(2131363550, 9);
        sViewsWithIds.put(2131362193, 10);
        sViewsWithIds.put(2131362194, 11);
        sViewsWithIds.put(2131362202, 12);
        sViewsWithIds.put(2131362201, 13);
        sViewsWithIds.put(2131362203, 14);
        sViewsWithIds.put(2131362209, 15);
        sViewsWithIds.put(2131362198, 16);
        sViewsWithIds.put(2131362199, 17);
    }

    public ViewItemCommentDetailTopBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // Takes an array of root views rather than one view. All roots are searched for the ids,
        // and 18 is the 17 mapped views plus the root slot.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 18, sIncludes, sViewsWithIds));
    }

    private ViewItemCommentDetailTopBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        // Arguments follow the superclass order. For example, objArr[1] is layoutHeader and
        // objArr[2] is commentCover. A wrong index throws ClassCastException only when the view
        // types differ; otherwise the wrong view is bound silently.
        super(dataBindingComponent, views[0], 0, (ImageView) objArr[7], (TextView) objArr[10], (TextView) objArr[11], (AdapterImageView) objArr[2], (ImageView) objArr[16], (TextView) objArr[17], (ImageView) objArr[13], (LinearLayout) objArr[12], (TextView) objArr[14], (LinearLayout) objArr[15], (TextView) objArr[8], (TextView) objArr[5], (TextView) objArr[6], (ImageView) objArr[4], (ImageView) objArr[3], (FrameLayout) objArr[1], (AppCompatRatingBar) objArr[9]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's plain tag, which mapBindings has already read. setRootTag then records
        // this binding on views[0] and the other roots.
        relativeLayout.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the library instead of running it now.
        // hasPendingBindings stays true until that pass clears the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
