package viewholder;

import android.view.View;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * The row holder of expandable.ExpandableAdapter: finds the row's views by id, each once, as the
 * grouped list's holder does.
 */
public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        return Buenovela(viewId);
    }
}
