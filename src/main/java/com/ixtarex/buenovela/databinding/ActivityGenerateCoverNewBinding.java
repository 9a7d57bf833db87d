/*
 * Gives typed access to the views of the activity_generate_cover_new layout, plus one bindable
 * view-model reference. The static inflate overloads build the view tree from that layout
 * resource. The bind overloads wrap a view that is already inflated. All of them delegate to
 * ViewDataBinding, which creates the concrete subclass and returns it as this type. The
 * constructor only stores the views it receives, so the subclass decides which inflated view goes
 * into each field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.ixtarex.buenovela.view.NewGenerateCoverPreview;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;

import com.ixtarex.buenovela.viewmodels.GenerateCoverViewModel;

/**
 * Subclasses must implement the view-model setter. The getter reads the protected field directly.
 */
public abstract class ActivityGenerateCoverNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGenerateCover;

  @NonNull
  public final StatusView dataStatusView;

  @NonNull
  public final GnHorizontalRecyclerView listCategoryTab;

  @NonNull
  public final GnHorizontalRecyclerView listOriginalCover;

  @NonNull
  public final LottieAnimationView lottieOriginalView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final NewGenerateCoverPreview rootCoverPreview;

  /**
   * In the subclass this field receives binding slot 0, the layout's root view, while rootContent
   * is a separate inner RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleGenerateCover;

  @NonNull
  public final View topView;

  @Bindable
  protected GenerateCoverViewModel mMNewGenerateCoverViewModel;

  /**
   * View parameters come in alphabetical order of field name, not layout order. Several share a
   * type: two StatusViews, two GnHorizontalRecyclerViews, two RelativeLayouts and two plain Views.
   * A swapped argument would still compile and store the wrong view.
   */
  public ActivityGenerateCoverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGenerateCover, StatusView dataStatusView, GnHorizontalRecyclerView listCategoryTab,
      GnHorizontalRecyclerView listOriginalCover, LottieAnimationView lottieOriginalView,
      View maskView, RelativeLayout rootContent, NewGenerateCoverPreview rootCoverPreview,
      RelativeLayout rootLayout, StatusView statusView, TitleCommonView titleGenerateCover,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateCover = btnGenerateCover;
    this.dataStatusView = dataStatusView;
    this.listCategoryTab = listCategoryTab;
    this.listOriginalCover = listOriginalCover;
    this.lottieOriginalView = lottieOriginalView;
    this.maskView = maskView;
    this.rootContent = rootContent;
    this.rootCoverPreview = rootCoverPreview;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleGenerateCover = titleGenerateCover;
    this.topView = topView;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own binding component. The three-argument inflate ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateCoverNewBinding>inflateInternal(inflater, R.layout.activity_generate_cover_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateCoverNewBinding>inflateInternal(inflater, R.layout.activity_generate_cover_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_generate_cover_new, passing the default component.
   */
  public static ActivityGenerateCoverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that ViewDataBinding.bind returns the binding registered for this layout id.
   */
  @Deprecated
  public static ActivityGenerateCoverNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenerateCoverNewBinding)bind(component, view, R.layout.activity_generate_cover_new);
  }

  /**
   * Returns whatever the last setter call stored, or null.
   */
  @Nullable
  public GenerateCoverViewModel getMNewGenerateCoverViewModel() {
    return mMNewGenerateCoverViewModel;
  }

  public abstract void setMNewGenerateCoverViewModel(@Nullable GenerateCoverViewModel mNewGenerateCoverViewModel);
}
