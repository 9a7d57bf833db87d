/*
 * Holds typed references to the views of the view_reader_recommend layout: a root frame, an end
 * section with a tip and two dividers, and a book block with background, cover, name, tag flow,
 * view count and add control. The static factories inflate that layout or bind to an inflated
 * root. Each factory without a component falls back to DataBindingUtil's default component and
 * passes the layout id to ViewDataBinding. The constructor sets all fields once, and they are
 * final thereafter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ViewReaderRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBook;

  @NonNull
  public final RelativeLayout bookInfoLayout;

  @NonNull
  public final TextView bookName;

  /**
   * Receives the layout root: the implementing class passes slot 0 of its mapped array here.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The divider and background fields are typed as plain View, so only View members are reachable
   * without a cast.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final TextView endTip;

  /**
   * Declared as BookImageView, so the layout's view with this role must be of that class or the
   * cast in the implementing class fails.
   */
  @NonNull
  public final BookImageView image;

  @NonNull
  public final LinearLayout layourEnd;

  @NonNull
  public final View layoutBg;

  /**
   * Declared as TipFlowLayout; the layout's view for this field must be of that class.
   */
  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView viewCount;

  /**
   * Arguments arrive in field declaration order. Each must be the view of that role inside
   * view_reader_recommend, since the fields are final and are set only here.
   */
  public ViewReaderRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBook, RelativeLayout bookInfoLayout, TextView bookName,
      FrameLayout contentLayout, View dividerLine1, View dividerLine2, TextView endTip,
      BookImageView image, LinearLayout layourEnd, View layoutBg, TipFlowLayout tipFlowLayout,
      TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.bookInfoLayout = bookInfoLayout;
    this.bookName = bookName;
    this.contentLayout = contentLayout;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.endTip = endTip;
    this.image = image;
    this.layourEnd = layourEnd;
    this.layoutBg = layoutBg;
    this.tipFlowLayout = tipFlowLayout;
    this.viewCount = viewCount;
  }

  /**
   * The view must be the root of an inflated view_reader_recommend layout.
   */
  public static ViewReaderRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this class.
    return (ViewReaderRecommendBinding)bind(component, view, R.layout.view_reader_recommend);
  }

  @Deprecated
  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the root's layout_ attributes are resolved against it.
    return (ViewReaderRecommendBinding)inflateInternal(inflater, R.layout.view_reader_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root's layout_ attributes produce no LayoutParams
    // until it is added to a container.
    return (ViewReaderRecommendBinding)inflateInternal(inflater, R.layout.view_reader_recommend, null, false, component);
  }
}
