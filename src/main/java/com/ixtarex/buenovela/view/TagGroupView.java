/*
 * Vertical container that inflates the view_tag_group data-binding layout into itself, exposes its
 * binding, and keeps an index and name for callers.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTagGroupBinding;

public class TagGroupView extends LinearLayout {

  public ViewTagGroupBinding binding;
  public int tagIndex;
  public String tagName;

  public TagGroupView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TagGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Unlike the other two constructors, this one does not call init, so binding stays null until
   * initView or init runs.
   */
  public TagGroupView(Context context) {
    super(context);
  }

  /** init under the name its callers use. */
  public final void initView() {
      init();
  }

  public final void init(){
    setOrientation(VERTICAL);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The inflated layout is attached as a child, so each further call to init adds another copy.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tag_group, this, true);
  }
}
