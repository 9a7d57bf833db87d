/*
 * Base binding for the followers list screen. It keeps five views from the layout: the back
 * button, the title bar, the title text, the pull-to-load list and the status view. It also
 * declares a bindable slot for the list view model. A generated subclass finds the views and
 * passes them in.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.viewmodels.FollowListViewModel;

public abstract class ActivityFollowersListBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final RelativeLayout layoutTitle;

  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  public final StatusView statusView;

  public final TextView title;

  /**
   * Filled in by the subclass setter under variable id 9. The shown subclass only stores it; no
   * binding expression reads it.
   */
  @Bindable
  protected FollowListViewModel mFollowListViewModel;

  /**
   * Stores each view exactly as passed. The subclass must keep this argument order, because the
   * types alone would not catch a swapped view.
   */
  protected ActivityFollowersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RelativeLayout layoutTitle,
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView, StatusView statusView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutTitle = layoutTitle;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.statusView = statusView;
    this.title = title;
  }
}
