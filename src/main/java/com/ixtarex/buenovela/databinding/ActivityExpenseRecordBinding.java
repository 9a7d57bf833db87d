/*
 * Gives typed access to the views of activity_expense_record, among them a
 * PullLoadMoreRecyclerView, a StatusView and a back ImageView, and carries one bindable
 * ExpenseRecordViewModel. All six factory methods resolve the same layout id. The ones without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated overloads. A
 * concrete subclass supplies the located views to the constructor and implements
 * setExpenseVieModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ExpenseRecordViewModel;

public abstract class ActivityExpenseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Written only by the subclass setter and read by getExpenseVieModel. It is null until a model
   * is set.
   */
  @Bindable
  protected ExpenseRecordViewModel mExpenseVieModel;

  /**
   * Each argument is stored once in a final field, so a view reference can never be swapped after
   * construction. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public ActivityExpenseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout,
      StatusView statusView, TextView title, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setExpenseVieModel(@Nullable ExpenseRecordViewModel expenseVieModel);

  @Nullable
  public ExpenseRecordViewModel getExpenseVieModel() {
    return mExpenseVieModel;
  }

  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result must be placed in the view
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is passed straight to inflateInternal, and a null component is
    // accepted.
    return (ActivityExpenseRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_record, null, false, component);
  }

  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree becomes a child of root. When it is false, root is
    // used only to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is valid only because the layout id ties inflateInternal's result to this binding
    // type.
    return (ActivityExpenseRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_record, root, attachToRoot, component);
  }

  public static ActivityExpenseRecordBinding bind(@NonNull View view) {
    // Creates a binding over a view tree that already exists and came from
    // activity_expense_record, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpenseRecordBinding)bind(component, view, R.layout.activity_expense_record);
  }
}
