/*
 * RecyclerView holder that finds child views of its item by id and keeps each result in a
 * SparseArray, so a repeated getView call for that id skips findViewById.
 */
package adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> viewCache = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public final <T extends View> T getView(int viewId) {
        SparseArray<View> cache = viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            cache.put(viewId, view);
        }
        return (T) view;
    }
}
