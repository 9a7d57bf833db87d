/*
 * Abstract data-binding holder for a chapter editor layout: chapter name and content text fields,
 * an input counter, toolbar images and title, a next button, and a follow-up tip panel with its
 * close image and timer text, sixteen view fields in all. It also holds one bindable
 * ChapterSaveViewModel slot. The inflate and bind methods pass the work to ViewDataBinding, which
 * creates the concrete binding that fills the fields through the constructor. Callers inflate or
 * bind first, then set the model, and the getter returns the last value stored.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.SuperButton;

import app.viewmodel.ChapterSaveViewModel;

public abstract class ActivityCreateChapterBinding extends ViewDataBinding {
    /**
     * Note the double M in the name; the subclass setter writes it and it is null until set.
     */
    @Bindable
    protected ChapterSaveViewModel mMCreateChapterViewModel;

    @NonNull
    public final EditText chapterName;
    @NonNull
    public final ImageView closeFollowUpTips;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView inputCount;
    @NonNull
    public final ImageView ivLeft;
    /**
     * A SuperButton rather than a plain view, so callers get that type without a cast.
     */
    @NonNull
    public final SuperButton next;
    @NonNull
    public final ImageView nextImg;
    @NonNull
    public final ImageView popFollowUpTip;
    @NonNull
    public final RelativeLayout reLeft;
    /**
     * Container for the follow-up tip, separate from rootLayout, which is the tree's root.
     */
    @NonNull
    public final ConstraintLayout rootFollowUpTip;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final TextView timerFollowUpTip;
    @NonNull
    public final View toolbarLine;
    @NonNull
    public final TextView tvCenter;

    /**
     * Assigns each located view to its final field and passes _localFieldCount to ViewDataBinding.
     * The sixteen parameters must stay in the same order as the casts in the subclass call, or
     * views go to the wrong fields or a cast fails.
     */
    public ActivityCreateChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText chapterName, ImageView closeFollowUpTips, EditText content,
                                            TextView inputCount, ImageView ivLeft, SuperButton next,
                                            ImageView nextImg, ImageView popFollowUpTip, RelativeLayout reLeft,
                                            ConstraintLayout rootFollowUpTip, LinearLayout rootLayout, ScrollView scrollView,
                                            ImageView setting, TextView timerFollowUpTip, View toolbarLine, TextView tvCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterName = chapterName;
        this.closeFollowUpTips = closeFollowUpTips;
        this.content = content;
        this.inputCount = inputCount;
        this.ivLeft = ivLeft;
        this.next = next;
        this.nextImg = nextImg;
        this.popFollowUpTip = popFollowUpTip;
        this.reLeft = reLeft;
        this.rootFollowUpTip = rootFollowUpTip;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.setting = setting;
        this.timerFollowUpTip = timerFollowUpTip;
        this.toolbarLine = toolbarLine;
        this.tvCenter = tvCenter;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setMCreateChapterViewModel(@Nullable ChapterSaveViewModel mCreateChapterViewModel);

    /**
     * Returns the field as stored, so null until the setter has run.
     */
    public @Nullable ChapterSaveViewModel getMCreateChapterViewModel() {
        return mMCreateChapterViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument form.
     */
    @NonNull
    public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityCreateChapterBinding) ViewDataBinding.inflateInternal(inflater, 2131558441, null, false, _bindingComponent);
    }

    /**
     * Both inflate paths reach inflateInternal with the same integer constant, which must match
     * the one in bind.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityCreateChapterBinding) ViewDataBinding.inflateInternal(inflater, 2131558441, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps an already inflated view instead of inflating a new tree, using the default component.
     */
    public static ActivityCreateChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the layout named by the same constant that
     * inflate uses.
     */
    @Deprecated
    public static ActivityCreateChapterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityCreateChapterBinding) ViewDataBinding.bind(_bindingComponent, view, 2131558441);
    }
}
