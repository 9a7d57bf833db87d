package app.adapter;

import android.text.TextUtils;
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

/**
 * There is one row per label group. selectedLabels holds the selections of all groups, keyed
 * "groupId_labelId".
 */
public final class TagFilterAdapter extends RecyclerView.Adapter {
    public final ArrayList groups = new ArrayList();
    public TagSelectListener listener;
    public long selectedId;
    public LinkedHashMap<String, LabelsBean> selectedLabels;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        String labelText;
        TagFilterHolder tagFilterHolder = (TagFilterHolder) viewHolder;
        long j = this.selectedId;
        GroupsBean groupsBean = (GroupsBean) this.groups.get(i);
        TagSelectListener tagSelectListener = this.listener;
        LinkedHashMap<String, LabelsBean> linkedHashMap = this.selectedLabels;
        tagFilterHolder.getClass();
        // Each row gets a fresh map holding only its own group's selections, so the shared map is
        // never handed to a view.
        LinkedHashMap<String, LabelsBean> linkedHashMap2 = new LinkedHashMap<>();
        if (linkedHashMap != null) {
            // keys are "groupId_labelId"; keep only the selections of this group
            Iterator<String> it = linkedHashMap.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Every key must contain "_". Otherwise indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException. The part before the first underscore is
                // compared with the group id as text.
                if (next.substring(0, next.indexOf("_")).equals(String.valueOf(groupsBean.getId()))) {
                    linkedHashMap2.put(next, linkedHashMap.get(next));
                }
            }
        }
        TagFilteringView tagFilteringView = tagFilterHolder.tagView;
        tagFilteringView.listener = tagSelectListener;
        tagFilteringView.selectedLabels = linkedHashMap2;
        tagFilteringView.selectedId = j;
        List<LabelsBean> labels = groupsBean.getLabels();
        // If the group has no labels, or the view has no listener or selection map, the row is
        // cleared and left unbound.
        if (ListUtils.isEmpty(labels) || tagFilteringView.listener == null || tagFilteringView.selectedLabels == null) {
            tagFilteringView.binding.tipFlowLayout.clearTags();
            tagFilteringView.binding.categoryName.setText("");
            tagFilteringView.binding.categoryDesc.setText("");
            return;
        }
        // The genres group gets a fixed category title and a format argument of 1. Every other
        // group shows its own name and an argument of 3.
        if (groupsBean.isGenres()) {
            tagFilteringView.binding.categoryName.setText(tagFilteringView.getResources().getString(R.string.allbook_filter_category));
            tagFilteringView.binding.categoryDesc.setText(String.format(tagFilteringView.getResources().getString(R.string.bookstore_hot_tag_filter), 1));
        } else {
            tagFilteringView.binding.categoryName.setText(groupsBean.getName());
            tagFilteringView.binding.categoryDesc.setText(String.format(tagFilteringView.getResources().getString(R.string.bookstore_hot_tag_filter), 3));
        }
        int dimension = (int) tagFilteringView.getResources().getDimension(R.dimen.textSize9);
        int dimension2 = (int) tagFilteringView.getResources().getDimension(R.dimen.margin_5dp);
        int dimension3 = (int) tagFilteringView.getResources().getDimension(R.dimen.line_num1);
        int dimension4 = (int) tagFilteringView.getResources().getDimension(R.dimen.line_num24);
        // -2 is WRAP_CONTENT for the width. One params object is shared by every tag in this row.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, dimension4);
        marginLayoutParams.leftMargin = dimension2;
        marginLayoutParams.rightMargin = dimension2;
        marginLayoutParams.bottomMargin = dimension3;
        // Holders are recycled, so old tags are cleared first. Without this, tags from earlier
        // binds would pile up.
        tagFilteringView.binding.tipFlowLayout.clearTags();
        for (int i2 = 0; i2 < labels.size(); i2++) {
            LabelsBean labelsBean = labels.get(i2);
            // In the genres group, a label with id -1 gets no tag.
            if (!groupsBean.isGenres() || labelsBean.getId() != -1) {
                TextView textView = new TextView(tagFilteringView.getContext());
                int i3 = tagFilteringView.maxWidth;
                if (i3 > 0) {
                    textView.setMaxWidth(i3);
                }
                textView.setTextSize(12.0f);
                // 16 is Gravity.CENTER_VERTICAL.
                textView.setGravity(16);
                textView.setPadding(dimension, 0, dimension, 0);
                TextStyler.setFontAltTwo(textView);
                // The key has the same "groupId_labelId" format as the selectedLabels keys, so the
                // lookup below finds existing selections.
                String str = groupsBean.getId() + "_" + labelsBean.getId();
                if (groupsBean.isGenres()) {
                    // Genres allow one selection, matched against selectedId, and that tag becomes
                    // selectedView. Other groups allow several selections, found by key lookup.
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
                } else if (tagFilteringView.selectedLabels.get(str) != null) {
                    textView.setTextColor(tagFilteringView.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.tag_red_bg);
                    TextStyler.setFontOnly(textView);
                } else {
                    textView.setTextColor(tagFilteringView.getResources().getColor(R.color.color_333334));
                    textView.setBackgroundResource(R.drawable.tag_gray_bg);
                    TextStyler.setFontAltTwo(textView);
                }
                // Genre tags show the label description; other tags show the label name.
                if (groupsBean.isGenres()) {
                    labelText = labelsBean.getDesc();
                } else {
                    labelText = labelsBean.getName();
                }
                textView.setText(labelText);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setIncludeFontPadding(false);
                textView.setLayoutParams(marginLayoutParams);
                textView.setOnClickListener(new TagFilterClickListener(tagFilteringView, groupsBean, labelsBean, textView, str));
                tagFilteringView.binding.tipFlowLayout.addView(textView);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TagFilterHolder tagFilterHolder = new TagFilterHolder(new TagFilteringView(viewGroup.getContext()));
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
