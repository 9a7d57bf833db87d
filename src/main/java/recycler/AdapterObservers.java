package recycler;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ExpandableAdapter;

/** Data observers that adapters register on themselves. */
public final class AdapterObservers {
    private AdapterObservers() {
    }

    /**
     * The data observer of an expandable adapter: any change notification marks its group
     * structure for working out again on the next count.
     */
    public static final class DataObserver extends RecyclerView.AdapterDataObserver {
        public final ExpandableAdapter adapter;

        public DataObserver(ExpandableAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            adapter.structureChanged = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            adapter.structureChanged = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            adapter.structureChanged = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            adapter.structureChanged = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            adapter.structureChanged = true;
        }
    }
}
