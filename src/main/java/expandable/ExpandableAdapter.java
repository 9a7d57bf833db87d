package expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import viewholder.ItemViewHolder;

/**
 * A list of groups, each shown as a group row followed by its child rows (BookMarkAdapter: chapter
 * headers and their bookmarks). Subclasses give the counts and the two row layouts and bind the
 * rows. The child count of each group is kept in groups and worked out again from the subclass
 * once structureChanged is set, which its data observer and the subclass do after a change.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    public Context context;

    /** The child count of each group, in group order. */
    public ArrayList<Integer> groups = new ArrayList<>();

    public boolean structureChanged = true;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract int getGroupLayout();

    public abstract int getChildLayout();

    public abstract void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition);

    private ArrayList<Integer> structure() {
        if (groups == null) {
            groups = new ArrayList<>();
            structureChanged = true;
        }
        if (structureChanged) {
            groups.clear();
            int count = getGroupCount();
            for (int i = 0; i < count; i++) {
                groups.add(getChildCount(i));
            }
            structureChanged = false;
        }
        return groups;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int children : structure()) {
            count += 1 + children;
        }
        return count;
    }

    /** The group and the child (-1 for the group row) at an adapter position. */
    private int[] locate(int position) {
        ArrayList<Integer> structure = structure();
        int start = 0;
        for (int group = 0; group < structure.size(); group++) {
            int end = start + 1 + structure.get(group);
            if (position < end) {
                return new int[]{group, position - start - 1};
            }
            start = end;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context inflaterContext = context != null ? context : parent.getContext();
        int layout = viewType == TYPE_GROUP ? getGroupLayout() : getChildLayout();
        View view = LayoutInflater.from(inflaterContext).inflate(layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] < 0) {
            return;
        }
        if (at[1] < 0) {
            onBindGroupViewHolder(holder, at[0]);
        } else {
            onBindChildViewHolder(holder, at[0], at[1]);
        }
    }

    /** Removes a child row from the list on screen; the group keeps one child fewer. */
    public void notifyChildRemoved(int groupPosition, int childPosition) {
        ArrayList<Integer> structure = structure();
        if (groupPosition < 0 || groupPosition >= structure.size()
                || childPosition < 0 || childPosition >= structure.get(groupPosition)) {
            return;
        }
        int position = 0;
        for (int group = 0; group < groupPosition; group++) {
            position += 1 + structure.get(group);
        }
        position += 1 + childPosition;
        structure.set(groupPosition, structure.get(groupPosition) - 1);
        notifyItemRemoved(position);
    }
}
