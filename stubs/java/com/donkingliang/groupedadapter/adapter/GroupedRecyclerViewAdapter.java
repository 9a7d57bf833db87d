package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang, not served): a list made of
 * groups, each an optional header, its children and an optional footer. The subclass gives the
 * counts, layouts and binding under these names: fo group count, w children of a group, ppo and
 * RT whether a group has a header and a footer, kk, l and io the header, child and footer layouts,
 * ppu, ppr and ppt bind a header, a child and a footer. The group structure is counted again after
 * every full change (ppw); aew removes one child from it.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected final Context context;
    /** Per group: header (0 or 1), children, footer (0 or 1); null when it must be counted again. */
    private int[][] structure;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                structure = null;
            }
        });
    }

    public abstract int fo();

    public abstract int w(int groupPosition);

    public abstract boolean ppo(int groupPosition);

    public abstract boolean RT(int groupPosition);

    public abstract int kk(int viewType);

    public abstract int l(int viewType);

    public abstract int io(int viewType);

    public abstract void ppu(BaseViewHolder holder, int groupPosition);

    public abstract void ppt(BaseViewHolder holder, int groupPosition);

    public abstract void ppr(BaseViewHolder holder, int groupPosition, int childPosition);

    private int[][] structure() {
        if (structure == null) {
            int groups = fo();
            structure = new int[groups][];
            for (int g = 0; g < groups; g++) {
                structure[g] = new int[]{ppo(g) ? 1 : 0, w(g), RT(g) ? 1 : 0};
            }
        }
        return structure;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int[] group : structure()) {
            count += group[0] + group[1] + group[2];
        }
        return count;
    }

    /** The group of an adapter position, or -1 past the end. */
    public int groupOf(int position) {
        int[][] groups = structure();
        for (int g = 0; g < groups.length; g++) {
            int size = groups[g][0] + groups[g][1] + groups[g][2];
            if (position < size) {
                return g;
            }
            position -= size;
        }
        return -1;
    }

    private int firstPositionOf(int group) {
        int position = 0;
        for (int g = 0; g < group; g++) {
            position += structure()[g][0] + structure()[g][1] + structure()[g][2];
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int group = groupOf(position);
        int[] s = structure()[group];
        int offset = position - firstPositionOf(group);
        return offset < s[0] ? TYPE_HEADER : offset < s[0] + s[1] ? TYPE_CHILD : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? kk(viewType) : viewType == TYPE_FOOTER ? io(viewType) : l(viewType);
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = groupOf(position);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            ppu(holder, group);
        } else if (type == TYPE_FOOTER) {
            ppt(holder, group);
        } else {
            ppr(holder, group, position - firstPositionOf(group) - structure()[group][0]);
        }
    }

    /** Recounts the groups and redraws the list. */
    public void ppw() {
        notifyDataSetChanged();
    }

    /** Removes one child of a group from the list, at the position it had before. */
    public void aew(int groupPosition, int childPosition) {
        int[][] groups = structure();
        if (groupPosition < 0 || groupPosition >= groups.length || childPosition < 0 || childPosition >= groups[groupPosition][1]) {
            return;
        }
        int position = firstPositionOf(groupPosition) + groups[groupPosition][0] + childPosition;
        groups[groupPosition][1]--;
        notifyItemRemoved(position);
    }
}
