/*
 * Ties a PayTypeItemView's selection callback to the holder created with it, with one listener per
 * holder.
 */
package app.adapter;

import com.ixtarex.buenovela.view.recharge.PayTypeItemView;

public final class PayTypeListener implements PayTypeItemView.OnSelectListener {

    public final PayTypeAdapter.PayTypeHolder holder;

    public PayTypeListener(PayTypeAdapter.PayTypeHolder holder) {
        this.holder = holder;
    }
}
