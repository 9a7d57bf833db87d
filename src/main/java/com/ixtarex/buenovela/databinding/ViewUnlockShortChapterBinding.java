/*
 * Declares one annotated non-null reference per view of a layout, plus the static entry points
 * that inflate that layout or attach to an existing copy of it. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * fixed layout id and cast the result to this type. The fields are final and set once in the
 * constructor, which a concrete subclass calls with views it has already located. The class holds
 * no binding logic of its own; rebinding and dirty tracking live in that subclass.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.ixtarex.buenovela.view.recharge.GradientShortMemberStatusTitleView;
import com.lihang.ShadowLayout;

public abstract class ViewUnlockShortChapterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCheckBtn;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flTopBar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ConstraintLayout llBenefits1;

    @NonNull
    public final LinearLayout llBenefits2;

    @NonNull
    public final LinearLayout llBenefits3;

    /**
     * Typed as com.lihang.ShadowLayout, so the view passed for it must be that class or a
     * subclass, otherwise the caller's cast fails.
     */
    @NonNull
    public final ShadowLayout llBottomThirdPayNow;

    @NonNull
    public final LinearLayout llCardContainer1;

    @NonNull
    public final LinearLayout llCardContainer2;

    @NonNull
    public final LinearLayout llCards;

    @NonNull
    public final LinearLayout llGooglePay;

    @NonNull
    public final LinearLayout llJumpOutPayNow;

    @NonNull
    public final LinearLayout llMemberState;

    @NonNull
    public final LinearLayout llMoreOptionsBtn;

    @NonNull
    public final LinearLayout llMoreOptionsDiscount;

    @NonNull
    public final ImageView llMoreOptionsShareIcon;

    @NonNull
    public final LinearLayout llPremiumBenefits;

    @NonNull
    public final LinearLayout llPremiumBenefitsTitle;

    @NonNull
    public final RelativeLayout rlMoreOptions;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A project view class rather than a plain RecyclerView; code that reaches it through this
     * field sees that type.
     */
    @NonNull
    public final GnHorizontalRecyclerView rvCardList;

    @NonNull
    public final TextView tvBenefits1;

    @NonNull
    public final TextView tvBenefits2;

    @NonNull
    public final TextView tvBenefits3;

    @NonNull
    public final TextView tvBenefitsHint1;

    @NonNull
    public final TextView tvCoinsBonus;

    @NonNull
    public final TextView tvMemberStateCheck;

    @NonNull
    public final TextView tvMemberStateDesc;

    @NonNull
    public final TextView tvMemberStateExpired;

    /**
     * A project view class; the view found for it must be a GradientShortMemberStatusTitleView, or
     * the caller's cast fails.
     */
    @NonNull
    public final GradientShortMemberStatusTitleView tvMemberStateTitle;

    @NonNull
    public final TextView tvPayWithInAppPurchase;

    @NonNull
    public final TextView tvPremiumBenefits;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared last among the fields but taken first by the constructor; the parameter order, not
     * this declaration order, decides which view lands here.
     */
    @NonNull
    public final View bottomView;

    /**
     * Parameters are positional, and many share a type, such as the TextView and LinearLayout
     * groups. Swapping two of the same type still compiles but wires each field to the other view,
     * so any change here must be matched in the subclass call.
     */
    public ViewUnlockShortChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , ConstraintLayout clCheckBtn
        , ConstraintLayout clContent
        , FrameLayout flTopBar
        , ImageView ivClose
        , ImageView ivIcon1
        , ConstraintLayout llBenefits1
        , LinearLayout llBenefits2
        , LinearLayout llBenefits3
        , ShadowLayout llBottomThirdPayNow
        , LinearLayout llCardContainer1
        , LinearLayout llCardContainer2
        , LinearLayout llCards
        , LinearLayout llGooglePay
        , LinearLayout llJumpOutPayNow
        , LinearLayout llMemberState
        , LinearLayout llMoreOptionsBtn
        , LinearLayout llMoreOptionsDiscount
        , ImageView llMoreOptionsShareIcon
        , LinearLayout llPremiumBenefits
        , LinearLayout llPremiumBenefitsTitle
        , RelativeLayout rlMoreOptions
        , ConstraintLayout rootLayout
        , GnHorizontalRecyclerView rvCardList
        , TextView tvBenefits1
        , TextView tvBenefits2
        , TextView tvBenefits3
        , TextView tvBenefitsHint1
        , TextView tvCoinsBonus
        , TextView tvMemberStateCheck
        , TextView tvMemberStateDesc
        , TextView tvMemberStateExpired
        , GradientShortMemberStatusTitleView tvMemberStateTitle
        , TextView tvPayWithInAppPurchase
        , TextView tvPremiumBenefits
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        // _localFieldCount sizes the base class's storage for observed local fields; the subclass
        // passes 0, since it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here; a null argument would leave a field annotated
        // @NonNull holding null, so callers must supply every view.
        this.bottomView = bottomView;
        this.clCheckBtn = clCheckBtn;
        this.clContent = clContent;
        this.flTopBar = flTopBar;
        this.ivClose = ivClose;
        this.ivIcon1 = ivIcon1;
        this.llBenefits1 = llBenefits1;
        this.llBenefits2 = llBenefits2;
        this.llBenefits3 = llBenefits3;
        this.llBottomThirdPayNow = llBottomThirdPayNow;
        this.llCardContainer1 = llCardContainer1;
        this.llCardContainer2 = llCardContainer2;
        this.llCards = llCards;
        this.llGooglePay = llGooglePay;
        this.llJumpOutPayNow = llJumpOutPayNow;
        this.llMemberState = llMemberState;
        this.llMoreOptionsBtn = llMoreOptionsBtn;
        this.llMoreOptionsDiscount = llMoreOptionsDiscount;
        this.llMoreOptionsShareIcon = llMoreOptionsShareIcon;
        this.llPremiumBenefits = llPremiumBenefits;
        this.llPremiumBenefitsTitle = llPremiumBenefitsTitle;
        this.rlMoreOptions = rlMoreOptions;
        this.rootLayout = rootLayout;
        this.rvCardList = rvCardList;
        this.tvBenefits1 = tvBenefits1;
        this.tvBenefits2 = tvBenefits2;
        this.tvBenefits3 = tvBenefits3;
        this.tvBenefitsHint1 = tvBenefitsHint1;
        this.tvCoinsBonus = tvCoinsBonus;
        this.tvMemberStateCheck = tvMemberStateCheck;
        this.tvMemberStateDesc = tvMemberStateDesc;
        this.tvMemberStateExpired = tvMemberStateExpired;
        this.tvMemberStateTitle = tvMemberStateTitle;
        this.tvPayWithInAppPurchase = tvPayWithInAppPurchase;
        this.tvPremiumBenefits = tvPremiumBenefits;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id 2131559292 is repeated in every inflate path and in bind; changing it in
        // one place only would make inflate and bind refer to different layouts.
        return ViewDataBinding.<ViewUnlockShortChapterBinding>inflateInternal(inflater, 2131559292, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means no layout parameters are derived from a container for the inflated
        // root.
        return ViewDataBinding.<ViewUnlockShortChapterBinding>inflateInternal(inflater, 2131559292, null, false, component);
    }

    public static ViewUnlockShortChapterBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated copy of this layout, since bind looks
        // up the binding for that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnlockShortChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is a
        // ViewUnlockShortChapterBinding.
        return (ViewUnlockShortChapterBinding)bind(component, view, 2131559292);
    }
}
