/*
 * Handles one store page response for StoreViewModel. It publishes the sections, then queues a
 * shelf save and a book info request for the first book of each viewType 10 section. It stores
 * those book ids as JSON in sp.book.free and sets the toast and loading flags. The loading flag
 * follows whether more pages remain.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.network.BookApi;
import app.network.ApiCallback;
import app.network.ThreadPools;
import app.util4.ErrorToast;
import app.util4.GsonUtils;
import app.util4.ListUtils;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class StoreBookObserver extends ApiCallback<BookStoreModel> {
    public final StoreViewModel viewModel;

    public StoreBookObserver(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(BookStoreModel data) {
        final StoreViewModel vm = viewModel;
        if (data != null) {
            // Empty records change only the toast flag, which is raised only on page 1; loading is
            // left as it was.
            if (!ListUtils.isEmpty(data.getRecords())) {
                // Runs before the sections are published, so observers of storeData get checked
                // sections.
                data.checkSupport("", 0);
                vm.storeData.setValue(data.getRecords());
                List<SectionInfo> recordsBeans = data.getRecords();
                List<String> freeList = new ArrayList<>();
                int count = recordsBeans.size();
                for (int i = 0; i < count; i++) {
                    SectionInfo recordsBean = recordsBeans.get(i);
                    // Only the first item of a section is looked at, and only when it has a book
                    // id.
                    if (recordsBean.getViewType() == 10 && !ListUtils.isEmpty(recordsBean.items)) {
                        StoreItemInfo storeItem = recordsBean.items.get(0);
                        if (!TextUtils.isEmpty(storeItem.getBookId())) {
                            // 加入到书架
                            Runnable task = new BookSaveTask(vm, storeItem, recordsBean, i);
                            ThreadPools.executeBackground(task);
                            freeList.add(storeItem.getBookId());
                            BookApi.getInstance().fetchBookInfo(storeItem.getBookId(), new ShelfAddedObserver(vm));
                        }
                    }
                }

                // Replaced on every non-empty page, so it holds only this page's ids.
                UserPrefs.setString("sp.book.free", GsonUtils.toJson(freeList));
                vm.setToast(false);
                // 如果小于总页码，则还能有下一页
                if (data.getPages() > data.getCurrent()) {
                    vm.setLoading(true);
                } else {
                    vm.setLoading(false);
                }
            } else {
                if (vm.pageNo == 1) {
                    vm.setToast(true);
                } else {
                    vm.setToast(false);
                }
            }
        } else {
            vm.setToast(true);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        final StoreViewModel vm = viewModel;
        // With no published sections, the error goes through the toast flag; once sections are
        // shown, a network error toast appears instead. ErrorToast.showError runs in both cases.
        if (vm.storeData.getValue() == null) {
            vm.setToast(true);
        } else {
            ToastUtils.showToast(R.string.rc_network_error);
        }
        ErrorToast.showError(code, msg, "");
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
