/*
 * Shows a list of tag groups, one TagGroupView row per GroupsBean. The page source and group style
 * given to the constructor are passed to every row view when it is created, so all rows share
 * them. setGroups replaces the whole list and redraws every row.
 */
package com.ixtarex.buenovela.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.GroupsBean;
import com.ixtarex.buenovela.view.TagGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页面 标签合集 adapter
 */

public class TagGatherAdapter extends RecyclerView.Adapter<TagGatherAdapter.TagGatherViewHolder> {
    public Activity activity;
    public String pageSource;
    public int groupStyle;

    /**
     * The adapter owns this list: setGroups copies the given elements into it, so later changes to
     * the caller's list are not seen until setGroups is called again.
     */
    public List<GroupsBean> groups;

    public TagGatherAdapter(Activity activity, String source, int groupStyle) {
        this.activity = activity;
        this.pageSource = source;
        this.groupStyle = groupStyle;
        groups = new ArrayList<>();
    }

    @NonNull
    @Override
    public TagGatherAdapter.TagGatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder's constructor casts its item view to TagGroupView, so the row view must be
        // created here as that type.
        return new TagGatherAdapter.TagGatherViewHolder(new TagGroupView(parent.getContext(), pageSource, groupStyle));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    //刷新列表数据
    public void setGroups(List<GroupsBean> groups) {
        // Clearing first makes this a full replacement, and an empty list leaves the adapter with
        // no rows.
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TagGatherViewHolder holder, int position) {
        holder.bind(groups.get(position));

    }

    public static class TagGatherViewHolder extends RecyclerView.ViewHolder {
        public TagGroupView groupView;

        public TagGatherViewHolder(@NonNull View itemView) {
            super(itemView);
            groupView = (TagGroupView) itemView;
        }

        public void bind(GroupsBean data) {
            groupView.bindData(data);
        }
    }
}
