/*
 * Builds a tag picker that sorts tag items into up to three titled groups. The caller first sets
 * the group titles with setTagKeyList, then calls bindTags, which resets the three group
 * containers and fills them with one SelectTagItemView per item. Each item is placed by comparing
 * its tag key with the titles in order. The instance shares the stored context and tagKeys between
 * calls, so each bindTags lays out the titles that were set most recently.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWriterTagsLayoutBinding;
import com.ixtarex.buenovela.model.WriterTagItemNew;

import java.util.ArrayList;
import java.util.List;

import app.contest.MultiTargetClickListener;
import app.contest.TagsViewClickListener;
import recharge.PurchasesCallback;
import app.util4.TextStyler;

public class TagsView extends LinearLayout {

    public final ViewWriterTagsLayoutBinding binding;

    public TagsViewListener tagsViewListener;

    /**
     * Set by the one-argument constructor and replaced on every bindTags call; bindTags uses it to
     * create each tag item view.
     */
    public Context context;
    /**
     * Group titles in display order; only the first three are used. It starts empty, so bindTags
     * stops before touching the groups until setTagKeyList supplies titles.
     */
    public List<String> tagKeys = new ArrayList<>();

    public void setOnTagsViewListener(TagsViewListener listener) {
        tagsViewListener = listener;
    }

    public TagsView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here. Only the one-argument constructor also stores the context
     * field.
     */
    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Attaching to this view makes the inflated layout its child, so every binding field
        // refers to a live child view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_writer_tags_layout,
                this, true);

        binding.llBookTitle.setOnClickListener(new MultiTargetClickListener(this, 0));

        binding.rlLayout.setOnClickListener(new TagsViewClickListener(this));
        TextStyler.setFontOnly(binding.tvTagsText);
        TextStyler.setFontOnly(binding.tvRightDesc);
        TextStyler.setFontOnly(binding.tvFlow1);
        TextStyler.setFontOnly(binding.tvFlow2);
        TextStyler.setFontOnly(binding.tvFlow3);
        TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvTagHint, context.getString(R.string.p_select_tag_limit_hint));
    }

    public void setTipsShow(boolean isTipsShow) {
        if (isTipsShow) binding.imgBookTips.setVisibility(VISIBLE);
        else binding.imgBookTips.setVisibility(GONE);
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list take effect on the
     * next bindTags.
     */
    public void setTagKeyList(List<String> tagKeyList) {
        this.tagKeys = tagKeyList;
    }

    public final void bindTags(Context context, List tagItems) {
        //根据key分类
        //1. 是否有标签？
        if (tagItems == null || tagItems.isEmpty()) {
            // This runs before the title check, so an empty or null item list hides and clears all
            // three groups even when no titles are set.
            binding.tvFlow1.setVisibility(GONE);
            binding.flow1.setVisibility(GONE);
            binding.flow1.removeAllViews();
            binding.tvFlow2.setVisibility(GONE);
            binding.flow2.setVisibility(GONE);
            binding.flow2.removeAllViews();
            binding.tvFlow3.setVisibility(GONE);
            binding.flow3.setVisibility(GONE);
            binding.flow3.removeAllViews();
            return;
        }
        //2. 是否有分类标题
        if (tagKeys == null || tagKeys.isEmpty()) return;
        //3. 若有，标签选择器暂只支持3种分类
        //显示本次需要展示的分类标签及标题(最多只存在3种类型)
        //是否是一个分类？两个分类？三个分类？
        this.context = context;
        // With one or two keys, those groups are reset. Any group beyond the key count is hidden
        // and cleared.
        if (tagKeys.size() == 1) {
            binding.tvFlow1.setVisibility(VISIBLE);
            binding.tvFlow1.setText(tagKeys.get(0));
            binding.flow1.setVisibility(VISIBLE);
            binding.flow1.removeAllViews();
            binding.tvFlow2.setVisibility(GONE);
            binding.flow2.setVisibility(GONE);
            binding.flow2.removeAllViews();
            binding.tvFlow3.setVisibility(GONE);
            binding.flow3.setVisibility(GONE);
            binding.flow3.removeAllViews();
        } else if (tagKeys.size() == 2) {
            binding.tvFlow1.setVisibility(VISIBLE);
            binding.tvFlow1.setText(tagKeys.get(0));
            binding.flow1.setVisibility(VISIBLE);
            binding.flow1.removeAllViews();
            binding.tvFlow2.setVisibility(VISIBLE);
            binding.tvFlow2.setText(tagKeys.get(1));
            binding.flow2.setVisibility(VISIBLE);
            binding.flow2.removeAllViews();
            binding.tvFlow3.setVisibility(GONE);
            binding.flow3.setVisibility(GONE);
            binding.flow3.removeAllViews();
        } else {
            // Any count of three or more lands here. Titles past the third are ignored and all
            // three groups are shown.
            binding.tvFlow1.setVisibility(VISIBLE);
            binding.tvFlow1.setText(tagKeys.get(0));
            binding.flow1.setVisibility(VISIBLE);
            binding.flow1.removeAllViews();
            binding.tvFlow2.setVisibility(VISIBLE);
            binding.tvFlow2.setText(tagKeys.get(1));
            binding.flow2.setVisibility(VISIBLE);
            binding.flow2.removeAllViews();
            binding.tvFlow3.setVisibility(VISIBLE);
            binding.tvFlow3.setText(tagKeys.get(2));
            binding.flow3.setVisibility(VISIBLE);
            binding.flow3.removeAllViews();
        }

        // Each item becomes a new child view, which is why every group was cleared above; without
        // that, each call would append duplicates.
        for (int mm = 0; mm < tagItems.size(); mm++) {
            // Every element must be a WriterTagItemNew or the cast throws. A null element still
            // gets a blank view.
            WriterTagItemNew item = (WriterTagItemNew) tagItems.get(mm);
            //动态创建标签选择器
            SelectTagItemView selectTagItemView = new SelectTagItemView(this.context);

            //设置标签信息
            if (item != null) {
                selectTagItemView.tagData = item;
                // tagType is the item's index in the whole list, not its group. For example, the
                // third item gets 2 even if it lands in flow1.
                selectTagItemView.tagType = mm;
                // The label is set only for a non-empty description, so an item without one shows
                // the view's default text.
                if (!TextUtils.isEmpty(item.getDesc())) {
                    selectTagItemView.setText(item.getDesc());
                }
            }
            selectTagItemView.setOnSelectTagItemViewListener(new PurchasesCallback(this));
            // With one title, keys are not compared and every item goes to flow1.
            if (tagKeys.size() == 1) {
                binding.flow1.addView(selectTagItemView);
            } else if (tagKeys.size() == 2) {
                if (item != null && TextUtils.equals(item.getTagKey(), tagKeys.get(0))) {
                    binding.flow1.addView(selectTagItemView);
                } else {
                    // Any item whose key differs from the first title, including a null item,
                    // falls into flow2. For example, with titles ["A","B"], an item keyed "C"
                    // appears under "B".
                    binding.flow2.addView(selectTagItemView);
                }
            } else {
                if (item != null && TextUtils.equals(item.getTagKey(), tagKeys.get(0))) {
                    binding.flow1.addView(selectTagItemView);
                } else if (item != null && TextUtils.equals(item.getTagKey(), tagKeys.get(1))) {
                    binding.flow2.addView(selectTagItemView);
                } else {
                    // Unmatched and null items collect in the third group, whatever the third
                    // title is.
                    binding.flow3.addView(selectTagItemView);
                }
            }
        }
    }

    public interface TagsViewListener {
    }
}
