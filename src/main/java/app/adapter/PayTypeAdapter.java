/*
 * Shows the recharge screen's payment methods and keeps one of them selected. setPayTypes replaces
 * the list and updateSupportState keeps it. Both methods mark each method supported when its id is
 * in the given list, then choose a selection: the first supported method flagged as default,
 * otherwise the first supported one. Both then redraw. Binding sets margins, the selected or
 * disabled background, the gift tip and the icon, and reports exposure to SensorLog. The items
 * field records which ids have already been reported to EventLogger. The class creates none of
 * payTypes, items or activity, so all three must be assigned before use.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.recharge.PayTypeItemView;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventLogger;
import pay.PayChannels;
import app.util4.ImageLoader2;

public final class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList payTypes;
    /**
     * Set only by the two select methods. If no method is supported, both leave the previous
     * selection and index unchanged.
     */
    public Ptv selectedPayType;
    public int selectedIndex;
    public RechargeActivity activity;
    public PayTypeScrollListener payTypeListener;
    public ArrayList items;

    /**
     * Support is decided by checking each id against the list. Example: with methods A, B and C,
     * and B and C supported, where C is flagged default, C is selected at index 2. If no method
     * were flagged default, B would be selected at index 1.
     */
    public void setPayTypes(List list, ArrayList supportedOrdinals, int defaultIndex) {
        payTypes.clear();
        payTypes.addAll(list);
        // addAll copies references, so the support flags are set on the same objects the caller
        // passed in.
        for (Ptv payType : (ArrayList<Ptv>) payTypes) {
            payType.setSupport(supportedOrdinals.contains(payType.getId()));
        }
        if (!this.selectDefaultSupported()) {
            this.selectFirstSupported();
        }
        this.notifyDataSetChanged();
    }

    public void updateSupportState(List<String> supportedOrdinals, boolean forceSelectDefault) {
        for (Ptv payType : (ArrayList<Ptv>) payTypes) {
            payType.setSupport(supportedOrdinals.contains(payType.getId()));
        }
        // Reselect when forced or when the current choice is no longer supported
        boolean allowSelect = forceSelectDefault ? true : !selectedPayType.isSupport();
        if (allowSelect) {
            boolean handled = this.selectDefaultSupported();
            if (!handled) {
                this.selectFirstSupported();
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Scans in list order and stops at the first supported method whose default flag equals 1. Any
     * later default is ignored.
     */
    public boolean selectDefaultSupported() {
        for (int i = 0; i < payTypes.size(); ++i) {
            Ptv item = (Ptv) payTypes.get(i);
            if (item.isSupport() && item.getDefaultSelected() == 1) {
                selectedIndex = i;
                selectedPayType = item;
                return true;
            }
        }
        return false;
    }

    /**
     * Scans in list order and selects the first supported method, whatever its default flag.
     */
    public void selectFirstSupported() {
        for (int i = 0; i < payTypes.size(); ++i) {
            Ptv item = (Ptv) payTypes.get(i);
            if (item.isSupport()) {
                selectedIndex = i;
                selectedPayType = item;
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder made for one position is only ever
        // rebound to that same position.
        return position;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayTypeItemView view = new PayTypeItemView(activity);
        PayTypeHolder holder = new PayTypeHolder(view);
        // The listener is bound to the holder rather than to a position.
        view.setListener(new PayTypeListener(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        PayTypeHolder holder = (PayTypeHolder) vh;
        Ptv item = (Ptv) payTypes.get(position);
        int size = payTypes.size();
        // Nothing is drawn or reported until a selection exists.
        if (selectedPayType != null) {
            String selectedId = selectedPayType.getId();
            PayTypeItemView view = holder.payTypeView;
            if (item != null) {
                view.position = position;
                view.payType = item;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.binding.relAll.getLayoutParams();
                // The first item also gets a start margin, the last one a wider end margin
                if (position == 0) {
                    layoutParams.leftMargin = view.getResources().getDimensionPixelOffset(2131165538);
                    layoutParams.rightMargin = view.getResources().getDimensionPixelOffset(2131165494);
                } else if (position + 1 == size) {
                    layoutParams.rightMargin = view.getResources().getDimensionPixelOffset(2131165538);
                } else {
                    layoutParams.rightMargin = view.getResources().getDimensionPixelOffset(2131165494);
                }
                view.binding.relAll.setLayoutParams(layoutParams);
                // The pay-way change is sent to SensorLog on every bind of the selected row, not
                // only when the selection changes.
                if (TextUtils.equals(selectedId, item.getId())) {
                    view.binding.selectBg.setBackgroundResource(2131232310);
                    String payWay = PayChannels.getChannelName(selectedId);
                    SensorLog.getInstance().changePayWay(payWay);
                } else {
                    view.binding.selectBg.setBackgroundResource(2131232311);
                }
                // An unsupported method is disabled, and its background replaces the one set just
                // above, even when it is the selected method.
                if (item.isSupport()) {
                    view.enabled = true;
                } else {
                    view.enabled = false;
                    view.binding.selectBg.setBackgroundResource(2131232262);
                }
                // A ratio of 15, for example, is shown as "+15%". A ratio of 0 or below hides the
                // tip.
                if (item.getMaxExtraGiftRatio() > 0) {
                    view.binding.tvTip.setText(String.format("+%d%%", item.getMaxExtraGiftRatio()));
                    view.binding.tvTip.setVisibility(View.VISIBLE);
                } else {
                    view.binding.tvTip.setVisibility(View.GONE);
                }
                int iconDimen = view.getResources().getDimensionPixelOffset(2131165805);
                ImageLoader2.with(view.getContext()).loadRoundedImage(item.getImg(), view.binding.imgIcon, iconDimen, 2131230981);
                String payWay = PayChannels.getChannelName(item.getId());
                // The exposure is reported on every bind, unlike the once-per-id EventLogger
                // reports below.
                SensorLog.getInstance().expoPayWay(payWay);
            }
            // items limits the selection report to once per id. The second report fires only
            // if that id is selected at its first bind.
            if (!items.contains(item.getId())) {
                items.add(item.getId());
                EventLogger.logDspSelection(item.getDefaultSelected(), 0, "1", item.getId());
                if (TextUtils.equals(selectedPayType.getId(), item.getId())) {
                    EventLogger.logDspSelection(item.getDefaultSelected(), 1, "2", item.getId());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return payTypes.size();
    }

    /** Told the index of the pay type that the recharge screen scrolls to. */
    public interface PayTypeScrollListener {
        void onScrollTo(int index);
    }

    /**
     * Keeps the PayTypeItemView so binding can reach its fields and binding without a cast.
     */
    public final class PayTypeHolder extends RecyclerView.ViewHolder {

        public final PayTypeItemView payTypeView;

        public PayTypeHolder(PayTypeItemView itemView) {
            super(itemView);
            payTypeView = itemView;
        }
    }
}
