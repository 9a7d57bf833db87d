/*
 * Shows payment options as UnlockShortSubMemberView rows, all of one view type. Rows are built
 * with fixed size settings and bound with the adapter's selectedIndex, stateMode and autoSelect.
 * Each bind gives the row a fresh SubPaymentListener for that position, which reaches back through
 * the holder to this adapter's items and chapterHost. Fields are assigned from outside: context
 * must be set before rows are created, and items before the list is counted.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;

import java.util.ArrayList;

import w9.HttpConfig;
import app.order.UnlockShortChapterHolder;
import app.util4.ScreenUtils;

public final class UnlockSubMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public UnlockShortChapterHolder chapterHost;
    public ArrayList items;

    public int selectedIndex;
    public int stateMode;
    public boolean autoSelect;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder creates only SubMemberHolder, so this check is true for every holder
        // from this adapter.
        if(viewHolder instanceof SubMemberHolder)
        {
            SubMemberHolder holder = (SubMemberHolder)viewHolder;
            SubPaymentListModel paymentListModel = (SubPaymentListModel)items.get(position);
            holder.getClass();
            // A new listener on each bind replaces the one from the row's previous position, so
            // taps report the current position.
            SubPaymentListener listener = new SubPaymentListener(holder, position);
            holder.subMemberView.setListener(listener);
            UnlockSubMemberAdapter adapter = holder.adapter;
            int itemTotal = adapter.items.size();
            UnlockShortSubMemberView memberView = holder.subMemberView;
            // Passes the list size and the row's position along with the shared selection state. A
            // change to selectedIndex, stateMode or autoSelect reaches only rows bound afterwards.
            memberView.bindData(paymentListModel, itemTotal, position, adapter.selectedIndex, adapter.stateMode, adapter.autoSelect);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Size and layout fields must be written before init(). isEnlarged is written twice, and
        // only the final true is in effect when init() runs.
        UnlockShortSubMemberView memberView = new UnlockShortSubMemberView(context, 0);
        memberView.isEnlarged = false;
        memberView.isHighlight = false;
        // Spacing values are resolved through HttpConfig.context rather than the adapter's
        // context, with 4, 12, 20, 23 and 108 as inputs.
        memberView.paddingValue = ScreenUtils.getDimensionPixels(HttpConfig.context, 4);
        memberView.marginValue = ScreenUtils.getDimensionPixels(HttpConfig.context, 12);
        memberView.noExtra02Height = ScreenUtils.getDimensionPixels(HttpConfig.context, 20);
        memberView.extra02Height = ScreenUtils.getDimensionPixels(HttpConfig.context, 23);
        memberView.extra02Margin = ScreenUtils.getDimensionPixels(HttpConfig.context, 108);
        memberView.isEnlarged = true;
        memberView.init();
        return new SubMemberHolder(memberView);
    }

    public final class SubMemberHolder extends RecyclerView.ViewHolder {

        public final UnlockShortSubMemberView subMemberView;
        // Enclosing adapter, reached by the item's listener.
        public final UnlockSubMemberAdapter adapter = UnlockSubMemberAdapter.this;

        public SubMemberHolder(UnlockShortSubMemberView itemView) {
            super(itemView);
            subMemberView = itemView;
        }
    }
}
