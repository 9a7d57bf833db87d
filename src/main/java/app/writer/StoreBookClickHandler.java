/*
 * Decides what a tap on a store book does. It uses the contract fields of the tapped
 * WriterRecordListItem and settings held by the StoresFragment, which it reaches through the
 * holder's adapter listener. Depending on the checks, it either sets the fragment's needRefresh
 * flag and opens the agency web page for the book, or shows one of three toast messages. Nothing
 * happens when the adapter has no listener or the item is null.
 */
package app.writer;

import android.text.TextUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;

import w9.HttpConfig;
import toast.ToastUtils;
import app.util4.LanguageUtils;
import app.util4.Navigator;

public final class StoreBookClickHandler implements StoreBookItemView.OnBookClickListener {
    public final StoreListAdapter.StoreViewHolder holder;

    public StoreBookClickHandler(StoreListAdapter.StoreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBookClick(WriterRecordListItem item) {
        StoresFragment.StoreListener listener = holder.adapter.listener;
        if (listener != null && item != null) {
            String bookId = item.getBookId();
            String contractStatus = item.getContractStatus();
            StoresFragment fragment = listener.fragment;
            // Checks run in order: a CLOSED contract first, then the word-count limit, then
            // whether check info exists; the first check that matches decides the outcome.
            if (!TextUtils.isEmpty(contractStatus) && contractStatus.equals("CLOSED")) {
                if (item.isExpireFlag()) {
                    fragment.needRefresh = true;
                    StringBuilder builder = new StringBuilder();
                    // The URL is the base URL, then the API language, then "/agency?bookId=", then
                    // the book id, joined with no extra separators.
                    builder.append(HttpConfig.getBaseUrl()).append(LanguageUtils.getApiLanguage()).append("/agency?bookId=");
                    String url = builder.append(bookId).toString();
                    Navigator.openWebUrl((BaseActivity) fragment.getActivity(), url, "xzzx");
                } else {
                    String contractExpireTips = fragment.getResources().getString(2131953515);
                    // A null string ends the click without showing a toast.
                    if (contractExpireTips == null) {
                        return;
                    }

                    ToastUtils.show(contractExpireTips);
                }

            } else if (item.getTotalWords() < fragment.contractWordsLimit) {
                String contractTips = fragment.contractTips;
                if (contractTips == null) {
                    return;
                }

                ToastUtils.show(contractTips);
            } else if (item.getCheckInfo() == null) {
                fragment.needRefresh = true;
                StringBuilder builder = new StringBuilder();
                builder.append(HttpConfig.getBaseUrl()).append(LanguageUtils.getApiLanguage()).append("/agency?bookId=");
                String url = builder.append(bookId).toString();
                Navigator.openWebUrl((BaseActivity) fragment.getActivity(), url, "xzzx");
            } else {
                String contractPendingTips = fragment.getResources().getString(2131953514);
                if (contractPendingTips == null) {
                    return;
                }
                ToastUtils.show(contractPendingTips);
            }
        }
    }
}
