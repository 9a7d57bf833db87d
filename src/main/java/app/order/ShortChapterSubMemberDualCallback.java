/*
 * Selection callback shared by two subscription member views inside an UnlockShortChapterView.
 * Choosing an item moves the chapter view's selection in itemList to that position. It then clears
 * the selection in both member views and hands the item to the chapter view. Exposures are
 * forwarded unchanged.
 */
package app.order;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;

import java.util.List;

public final class ShortChapterSubMemberDualCallback implements UnlockShortSubMemberView.SubMemberCallback {
    public final UnlockShortChapterView view;
    public final List itemList;
    public final UnlockShortSubMemberView subMemberView;
    public final UnlockShortSubMemberView otherSubMemberView;

    public ShortChapterSubMemberDualCallback(UnlockShortChapterView view, List itemList, UnlockShortSubMemberView subMemberView, UnlockShortSubMemberView otherSubMemberView) {
        this.view = view;
        this.itemList = itemList;
        this.subMemberView = subMemberView;
        this.otherSubMemberView = otherSubMemberView;
    }

    @Override
    public final void onItemSelected(SubPaymentListModel item, int position) {
        UnlockShortChapterView.updateItemSelection(view, itemList, position);
        // Both views are reset, whichever one raised the event, so neither keeps a highlight and
        // the selection left afterwards is the one held in itemList.
        subMemberView.resetSelection();
        otherSubMemberView.resetSelection();
        UnlockShortChapterView.handleItemSelected(view, item);
    }

    @Override
    public final void onItemExposed(SubPaymentListModel item) {
        UnlockShortChapterView.handleItemExposed(view, item);
    }
}
