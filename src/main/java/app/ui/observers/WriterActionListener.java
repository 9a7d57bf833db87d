/*
 * Acts on the option picked in a TagIconDialog for one writer record in StoresFragment. Option 0
 * opens the create-book-info screen for the record's book id. Option 1 is refused for blocked
 * contract states; otherwise it shows a delete confirm dialog whose listener is a
 * StoreCancelCallback.
 */
package app.ui.observers;

import android.text.TextUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;

import app.core.BaseDialog;
import app.dialog.MainConfirmDialog;
import app.popup.TagIconDialog;
import app.util4.Navigator;
import app.util4.TextStyler;

import toast.ToastUtils;

public final class WriterActionListener implements TagIconDialog.OnItemSelectedListener {
    public final StoresFragment fragment;
    public final WriterRecordListItem item;

    public WriterActionListener(StoresFragment storesFragment, WriterRecordListItem writerRecordListItem) {
        this.fragment = storesFragment;
        this.item = writerRecordListItem;
    }

    @Override
    public final void onSelected(int i) {
        StoresFragment storesFragment = this.fragment;
        storesFragment.getClass();
        WriterRecordListItem writerRecordListItem = this.item;
        if (i != 0) {
            if (i == 1) {
                // selectedItem is set before any check, so it holds this record even when deletion
                // is refused.
                storesFragment.selectedItem = writerRecordListItem;
                if (writerRecordListItem != null) {
                    String contractStatus = writerRecordListItem.getContractStatus();
                    // SIGNED or ARCHIVED records cannot be deleted: a toast explains why and the
                    // method returns early, which also skips the closing dismiss.
                    if (!TextUtils.isEmpty(contractStatus) && (contractStatus.equals("SIGNED") || contractStatus.equals("ARCHIVED"))) {
                        String string = storesFragment.getResources().getString(R.string.str_cannot_delete);
                        if (string != null) {
                            ToastUtils.show(string);
                        }
                        return;
                    }
                }
                // Any dialog held in loadingDialog2 is dismissed before the confirm dialog opens.
                BaseDialog baseDialog = storesFragment.loadingDialog2;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
                MainConfirmDialog mainConfirmDialog = new MainConfirmDialog(storesFragment.getActivity(), "onFollow");
                // The new dialog is stored in the fragment's confirmDialog field, where the
                // following lines configure it.
                storesFragment.confirmDialog = mainConfirmDialog;
                TextStyler.setFontAltTwo(mainConfirmDialog.messageView);
                MainConfirmDialog confirmDialog = storesFragment.confirmDialog;
                confirmDialog.dialogTag = "LanguageTipDialog";
                confirmDialog.listener = new StoreCancelCallback(storesFragment);
                // Passes an empty first text, then the delete description and the confirm and
                // cancel labels.
                confirmDialog.showTexts("", storesFragment.getString(R.string.str_delete_book_desc), storesFragment.getString(R.string.confirm_delete), storesFragment.getString(R.string.str_cancel));
            }
        } else if (writerRecordListItem != null) {
            Navigator.openCreateBookInfo(storesFragment.getActivity(), writerRecordListItem.getBookId());
        }
        // Reached on every path except the refused-delete return, including for indexes other than
        // 0 and 1.
        storesFragment.loadingDialog2.dismiss();
    }
}
