/*
 * Lists payment methods and tracks which one is selected. Each load or refresh marks every method
 * as supported or not, by whether its id is in the given support list, then picks a selection. It
 * takes the first supported method flagged as default, else the first supported one, else it keeps
 * the earlier selection. A tap notifies the listener, then makes the tapped method the selection
 * and redraws all rows. The first bind of each method id is logged once.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.view.recharge.PayTypeItemView;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Ptv> pages;
    /**
     * Ids already logged; the list lives as long as the adapter, so a refresh does not log a
     * method again.
     */
    public List<String> loggedIds = new ArrayList<>();
    public Ptv selectedPayType;
    public int selectedIndex;
    public ItemCellListListener listener;
    /**
     * The value passed to setPayTypes, handed unchanged to every row's bindData.
     */
    public int position;

    public PayWayAdapter(Context context) {
        this.context = context;
        pages = new ArrayList<>();
    }

    public void setPayTypes(List<Ptv> pages, List<String> supportPayTypes, boolean isRefresh, int position) {
        if (isRefresh) {
            this.pages.clear();
        }
        this.position = position;
        this.pages.addAll(pages);

        applySupport(supportPayTypes);
        // Example: given A (supported, not default), B (supported, default 1) and C (unsupported,
        // default 1), B at index 1 is chosen; if B were not flagged, A at index 0 would be chosen.
        if (!selectSupportedDefault()) {
            selectDefault();
        }
        notifyDataSetChanged();
    }

    public void setSelectedPayType(Ptv pType) {
        this.selectedPayType = pType;
    }

    public Ptv getSelectedPayType() {
        return selectedPayType;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bind(pages.get(position), position, pages.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new CommentViewHolder(new PayTypeItemView(context));
    }

    public final void applySupport(List<String> supportPayTypes) {
        for (Ptv page : pages) {
            page.setSupport(supportPayTypes.contains(page.getId()));
        }
    }

    /**
     * Unless forced, the selection is kept while it is still supported. This path reads the
     * current selection, so a selection must already exist.
     */
    public void refreshSupport(List<String> supportPayTypes, boolean isForce) {
        applySupport(supportPayTypes);
        boolean shouldSelectDefaultPayType = false;
        if (isForce) {
            shouldSelectDefaultPayType = true;
        } else {
            if (!selectedPayType.isSupport()) {
                shouldSelectDefaultPayType = true;
            }
        }

        if (shouldSelectDefaultPayType) {
            if (!selectSupportedDefault()) {
                selectDefault();
            }
        }

        notifyDataSetChanged();
    }

    public final void selectDefault() {
        for (int i = 0; i < pages.size(); i++) {
            Ptv item = pages.get(i);
            if (item.isSupport()) {
                selectedIndex = i;
                selectedPayType = item;
                return;
            }
        }
    }

    public final boolean selectSupportedDefault() {
        for (int i = 0; i < pages.size(); i++) {
            Ptv item = pages.get(i);
            if (item.isSupport() && (item.getDefaultSelected() == 1)) {
                selectedIndex = i;
                selectedPayType = item;
                return true;
            }
        }
        return false;
    }

    public final void select(Ptv payType, int index) {
        this.selectedIndex = index;
        this.selectedPayType = payType;
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public PayTypeItemView payTypeView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.payTypeView = (PayTypeItemView) itemView;
            this.payTypeView.setListener((view, payType, index) -> onPayTypeClick(view, payType, index));
        }

        public void bind(Ptv pType, int index, int listSize) {
            // Rows bind only once a selection exists. The first bind of each id logs a "1" event,
            // plus a "2" event if that method is the selection at that moment.
            if (selectedPayType != null) {
                payTypeView.bindData(pType, index, selectedPayType.getId(), position, listSize);
                if (!loggedIds.contains(pType.getId())) {
                    loggedIds.add(pType.getId());
                    NRTrackLog.logOutPaEvent("1", pType.getId(), pType.getDefaultSelected(), 0);
                    if (TextUtils.equals(selectedPayType.getId(), pType.getId())) {
                        NRTrackLog.logOutPaEvent("2", pType.getId(), pType.getDefaultSelected(), 1);
                    }
                }
            }
        }

        /**
         * The listener, set through setListener2, hears the tap before the selection changes, so
         * getSelectedPayType still returns the previous method inside the callback.
         */
        public final void onPayTypeClick(View view, Ptv payType, int index) {
            listener.onItemClick(view, payType, index);
            select(payType, index);
        }
    }

    public void setListener2(ItemCellListListener listener) {
        this.listener = listener;
    }

    public interface ItemCellListListener {
        void onItemClick(View view, Ptv payType, int index);
    }
}
