/*
 * Base binding for an author profile header inside a collapsing toolbar. It holds the avatar, name
 * texts, follower and following blocks, book and word counts, a shadow container, a tip layout and
 * the toolbar with its back and settings icons. There are fifteen view fields and no bindable
 * variable. A generated subclass resolves the views and supplies them through the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.SuperConstraintLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;

public abstract class LayoutAuthorInfoBinding extends ViewDataBinding {
  public final TextView authorName;

  public final ImageView authorTip;

  public final ImageView back;

  public final TextView bookCount;

  public final TextView bookCountTip;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LinearLayout followers;

  public final LinearLayout following;

  public final ImageView mineAvatar;

  public final TextView name;

  public final ImageView setting;

  public final ShadowLayout shadowLayout;

  public final SuperConstraintLayout tip;

  public final Toolbar toolBar;

  public final TextView wordCount;

  /**
   * Fields are assigned one to one in this parameter order. Several TextView and ImageView
   * parameters sit side by side, so a caller that swaps two of them still compiles but wires the
   * wrong view.
   */
  protected LayoutAuthorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, ImageView authorTip, ImageView back, TextView bookCount,
      TextView bookCountTip, CollapsingToolbarLayout collapsingToolbar, LinearLayout followers,
      LinearLayout following, ImageView mineAvatar, TextView name, ImageView setting,
      ShadowLayout shadowLayout, SuperConstraintLayout tip, Toolbar toolBar, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.authorTip = authorTip;
    this.back = back;
    this.bookCount = bookCount;
    this.bookCountTip = bookCountTip;
    this.collapsingToolbar = collapsingToolbar;
    this.followers = followers;
    this.following = following;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.setting = setting;
    this.shadowLayout = shadowLayout;
    this.tip = tip;
    this.toolBar = toolBar;
    this.wordCount = wordCount;
  }
}
