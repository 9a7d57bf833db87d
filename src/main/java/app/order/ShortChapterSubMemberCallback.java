/*
 * Selection callback for one subscription member view inside an UnlockShortChapterView. Selecting
 * an item moves the chapter view's selection in itemList to that position. It then clears the
 * member view's own selection and hands the item to the chapter view. Exposures go straight to the
 * chapter view.
 */
package app.order;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;

import java.util.List;

public final class ShortChapterSubMemberCallback implements UnlockShortSubMemberView.SubMemberCallback {
    public final UnlockShortChapterView view;
    public final List itemList;
    public final UnlockShortSubMemberView subMemberView;

    public ShortChapterSubMemberCallback(UnlockShortChapterView view, List itemList, UnlockShortSubMemberView subMemberView) {
        this.view = view;
        this.itemList = itemList;
        this.subMemberView = subMemberView;
    }

    @Override
    public final void onItemSelected(SubPaymentListModel item, int position) {
        UnlockShortChapterView.updateItemSelection(view, itemList, position);
        // The member view that raised the selection is cleared too, so the selection state left
        // afterwards is the one held in itemList.
        subMemberView.resetSelection();
        UnlockShortChapterView.handleItemSelected(view, item);
    }

    @Override
    public final void onItemExposed(SubPaymentListModel item) {
        UnlockShortChapterView.handleItemExposed(view, item);
    }
}
