/*
 * Renders filter groups as rows of selectable tag chips and marks which chips are selected.
 * onBindViewHolder hands each TagFilteringView the shared listener, the single selectedId and the
 * part of selectedLabels that belongs to that group, then rebuilds its chips, each with a
 * TagFilterClickListener that holds the view, group, label, chip and key. Genre groups highlight
 * the one label matching selectedId and show descriptions, while other groups highlight every
 * label whose "groupId_labelId" key is in the selection map and show names. listener must be set
 * before binding, or every row is cleared.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TagFilterClickListener;
import app.util4.ListUtils;
import app.util4.TextStyler;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.GroupsBean;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.view.TagFilteringView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import filter.TagSelectListener;

public final class TagFilterAdapter extends RecyclerView.Adapter {
    /**
     * Group rows; the list instance is final, so its content is changed in place.
     */
    public final ArrayList groups = new ArrayList();
    public TagSelectListener listener;
    /**
     * Label id highlighted in genre groups, compared with each genre label's id.
     */
    public long selectedId;
    /**
     * Selections across all groups, keyed by "groupId_labelId"; when null, every row binds with no
     * selected labels.
     */
    public LinkedHashMap<String, LabelsBean> selectedLabels;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        String labelText;
        TagFilterHolder tagFilterHolder = (TagFilterHolder) viewHolder;
        long selectedLabelId = this.selectedId;
        GroupsBean groupsBean = (GroupsBean) this.groups.get(position);
        TagSelectListener tagSelectListener = this.listener;
        LinkedHashMap<String, LabelsBean> allSelections = this.selectedLabels;
        tagFilterHolder.getClass();
        // A new map is made on each bind, so the view never holds the adapter's map, and it is not
        // null even when allSelections is null.
        LinkedHashMap<String, LabelsBean> groupSelections = new LinkedHashMap<>();
        if (allSelections != null) {
            // keys are "groupId_labelId"; keep only the selections of this group
            Iterator<String> it = allSelections.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // The text before the first underscore is the group id; for example, key "12_40"
                // matches group 12 only.
                if (key.substring(0, key.indexOf("_")).equals(String.valueOf(groupsBean.getId()))) {
                    groupSelections.put(key, allSelections.get(key));
                }
            }
        }
        TagFilteringView tagFilteringView = tagFilterHolder.tagView;
        tagFilteringView.listener = tagSelectListener;
        tagFilteringView.selectedLabels = groupSelections;
        tagFilteringView.selectedId = selectedLabelId;
        List<LabelsBean> labels = groupsBean.getLabels();
        // If the group has no labels, or the view has no listener or selection map, the row is
        // cleared and left unbound.
        if (ListUtils.isEmpty(labels) || tagFilteringView.listener == null || tagFilteringView.selectedLabels == null) {
            tagFilteringView.binding.tipFlowLayout.clearTags();
            tagFilteringView.binding.categoryName.setText("");
            tagFilteringView.binding.categoryDesc.setText("");
            return;
        }
        // Genre groups use a fixed category title and pass 1 into the hint format, while other
        // groups use their own name and pass 3.
        if (groupsBean.isGenres()) {
            tagFilteringView.binding.categoryName.setText(tagFilteringView.getResources().getString(R.string.allbook_filter_category));
            tagFilteringView.binding.categoryDesc.setText(String.format(tagFilteringView.getResources().getString(R.string.bookstore_hot_tag_filter), 1));
        } else {
            tagFilteringView.binding.categoryName.setText(groupsBean.getName());
            tagFilteringView.binding.categoryDesc.setText(String.format(tagFilteringView.getResources().getString(R.string.bookstore_hot_tag_filter), 3));
        }
        // Resource dimensions come back in pixels as floats, and the int cast drops the fraction.
        int tagPadding = (int) tagFilteringView.getResources().getDimension(R.dimen.textSize9);
        int sideMargin = (int) tagFilteringView.getResources().getDimension(R.dimen.margin_5dp);
        int bottomMargin = (int) tagFilteringView.getResources().getDimension(R.dimen.line_num1);
        int tagHeight = (int) tagFilteringView.getResources().getDimension(R.dimen.line_num24);
        // The width wraps the content. One params object is shared by every tag in this row.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
        marginLayoutParams.leftMargin = sideMargin;
        marginLayoutParams.rightMargin = sideMargin;
        marginLayoutParams.bottomMargin = bottomMargin;
        // Chips from an earlier bind are cleared before rebuilding.
        tagFilteringView.binding.tipFlowLayout.clearTags();
        for (int index = 0; index < labels.size(); index++) {
            LabelsBean labelsBean = labels.get(index);
            // In genre groups a label with id -1 gets no chip; in other groups every label gets
            // one.
            if (!groupsBean.isGenres() || labelsBean.getId() != -1) {
                TextView textView = new TextView(tagFilteringView.getContext());
                // A maxWidth of 0 or less leaves the chip width uncapped.
                int maxWidth = tagFilteringView.maxWidth;
                if (maxWidth > 0) {
                    textView.setMaxWidth(maxWidth);
                }
                textView.setTextSize(12.0f);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(tagPadding, 0, tagPadding, 0);
                TextStyler.setFontAltTwo(textView);
                // Built the same way as the selection keys, for example group 12 with label 40
                // gives "12_40", so the lookup below and the click listener use a matching key.
                String labelKey = groupsBean.getId() + "_" + labelsBean.getId();
                if (groupsBean.isGenres()) {
                    // Genre selection ignores the map and compares against selectedId; the
                    // matching chip is also stored as the view's selectedView.
                    if (labelsBean.getId() == tagFilteringView.selectedId) {
                        textView.setTextColor(tagFilteringView.getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.tag_red_bg);
                        tagFilteringView.selectedView = textView;
                        TextStyler.setFontOnly(textView);
                    } else {
                        textView.setTextColor(tagFilteringView.getResources().getColor(R.color.color_333334));
                        textView.setBackgroundResource(R.drawable.tag_gray_bg);
                        TextStyler.setFontAltTwo(textView);
                    }
                } else if (tagFilteringView.selectedLabels.get(labelKey) != null) {
                    textView.setTextColor(tagFilteringView.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.tag_red_bg);
                    TextStyler.setFontOnly(textView);
                } else {
                    textView.setTextColor(tagFilteringView.getResources().getColor(R.color.color_333334));
                    textView.setBackgroundResource(R.drawable.tag_gray_bg);
                    TextStyler.setFontAltTwo(textView);
                }
                if (groupsBean.isGenres()) {
                    // Genre chips show the label description, and other chips show the label name.
                    labelText = labelsBean.getDesc();
                } else {
                    labelText = labelsBean.getName();
                }
                textView.setText(labelText);
                // Long labels are cut to one line ending in an ellipsis, within maxWidth when that
                // is set.
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setIncludeFontPadding(false);
                textView.setLayoutParams(marginLayoutParams);
                textView.setOnClickListener(new TagFilterClickListener(tagFilteringView, groupsBean, labelsBean, textView, labelKey));
                tagFilteringView.binding.tipFlowLayout.addView(textView);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        TagFilterHolder tagFilterHolder = new TagFilterHolder(new TagFilteringView(viewGroup.getContext()));
        // Keeps the typed view so binding can use it without a cast.
        tagFilterHolder.tagView = (TagFilteringView) tagFilterHolder.itemView;
        return tagFilterHolder;
    }

    public static final class TagFilterHolder extends RecyclerView.ViewHolder {
        public TagFilteringView tagView;

        public TagFilterHolder(View view) {
            super(view);
        }
    }
}
