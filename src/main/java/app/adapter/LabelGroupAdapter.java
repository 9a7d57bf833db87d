/*
 * Shows groups of labels as rows, each a TagGroupView with a title and a flow of tappable chips.
 * onCreateViewHolder gives each new row the adapter's tagName and groupStyle, and onBindViewHolder
 * rebuilds the row's chips from the group at that position. groups must be set before the list is
 * shown, because getItemCount reads it directly, and holders copy tagName and groupStyle only when
 * they are created.
 */
package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TagGroupClickListener;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

import com.ixtarex.buenovela.model.GroupsBean;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.view.TagGroupView;
import com.ixtarex.buenovela.view.TextViewShape;

import java.util.ArrayList;
import java.util.List;

public final class LabelGroupAdapter extends RecyclerView.Adapter {
    /**
     * Copied into each TagGroupView's tagIndex at creation, so a later change does not reach rows
     * that already exist.
     */
    public int groupStyle;
    public ArrayList groups;
    public String tagName;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LabelGroupHolder labelGroupHolder = (LabelGroupHolder) viewHolder;
        GroupsBean groupsBean = (GroupsBean) this.groups.get(position);
        TagGroupView tagGroupView = labelGroupHolder.groupView;
        TextStyler.setTextIfNotEmpty(tagGroupView.binding.titleName, groupsBean.getName());
        List<LabelsBean> labels = groupsBean.getLabels();
        // Old chips are removed first because holders are reused; a group with no labels ends with
        // an empty flow.
        tagGroupView.binding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(labels)) {
            // Sizes are converted from dp once per bind: 9 dp and 4 dp padding, 16 dp corners, a
            // 24 dp height, and 8 dp left and bottom margins.
            int horizontalPadding = ScreenUtils.dpToPx(tagGroupView.getContext(), 9);
            int verticalPadding = ScreenUtils.dpToPx(tagGroupView.getContext(), 4);
            int cornerRadius = ScreenUtils.dpToPx(tagGroupView.getContext(), 16);
            int tagHeight = ScreenUtils.dpToPx(tagGroupView.getContext(), 24);
            int strokeColor = ContextCompat.getColor(tagGroupView.getContext(), 2131101118);
            int fillColor = ContextCompat.getColor(tagGroupView.getContext(), 2131099956);
            // One params object is given to every chip in this row.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
            marginLayoutParams.leftMargin = ScreenUtils.dpToPx(tagGroupView.getContext(), 8);
            marginLayoutParams.bottomMargin = ScreenUtils.dpToPx(tagGroupView.getContext(), 8);
            for (int index = 0; index < labels.size(); index++) {
                LabelsBean labelsBean = labels.get(index);
                TextViewShape textViewShape = new TextViewShape(tagGroupView.getContext(), horizontalPadding, verticalPadding);
                textViewShape.setText(labelsBean.getName());
                GradientDrawable gradientDrawable = new GradientDrawable();
                if (cornerRadius >= 0) {
                    // The stroke width of 1 is in pixels, since GradientDrawable.setStroke takes
                    // pixels, unlike the dp-converted values above.
                    gradientDrawable.setStroke(1, strokeColor);
                    gradientDrawable.setCornerRadius(cornerRadius);
                    gradientDrawable.setColor(fillColor);
                }
                textViewShape.setBackground(gradientDrawable);
                textViewShape.setTagLabelType(labelsBean.isHot());
                textViewShape.setLayoutParams(marginLayoutParams);
                // Each chip gets its own listener that carries the row view and that chip's label.
                textViewShape.setOnClickListener(new TagGroupClickListener(tagGroupView, labelsBean));
                tagGroupView.binding.tipFlowLayout.addView(textViewShape);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        TagGroupView tagGroupView = new TagGroupView(viewGroup.getContext());
        tagGroupView.initView();
        tagGroupView.tagName = this.tagName;
        tagGroupView.tagIndex = this.groupStyle;
        LabelGroupHolder labelGroupHolder = new LabelGroupHolder(tagGroupView);
        // Stores the typed view so onBindViewHolder can use groupView without casting itemView.
        labelGroupHolder.groupView = (TagGroupView) labelGroupHolder.itemView;
        return labelGroupHolder;
    }

    public static final class LabelGroupHolder extends RecyclerView.ViewHolder {
        public TagGroupView groupView;

        public LabelGroupHolder(View view) {
            super(view);
        }
    }
}
