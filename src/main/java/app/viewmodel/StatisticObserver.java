/*
 * Publishes review statistics to ReviewViewModel, tagged with the current pageNo, and on page 1
 * also starts the book page load.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.StatisticInfo;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class StatisticObserver extends ApiCallback<StatisticInfo> {
    public final ReviewViewModel host;
    public final String pageId;

    public StatisticObserver(ReviewViewModel host, String pageId) {
        this.host = host;
        this.pageId = pageId;
    }

    @Override
    public final void onSuccess(StatisticInfo statisticInfo) {
        final ReviewViewModel vm = host;
        vm.setToast(false);
        // statisticInfo must not be null; setIndex records which page it belongs to.
        statisticInfo.setIndex(vm.pageNo);
        vm.statisticInfo.setValue(statisticInfo);
        if (vm.pageNo == 1) {
            // Later pages publish the statistics without triggering loadBookPage.
            vm.loadBookPage(pageId, false);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        final ReviewViewModel vm = host;
        // Every failure raises the toast flag, whatever the page.
        vm.setToast(true);
        ErrorToast.showError(code, msg, "");
    }

    @Override
    public final void onSubscribe(Disposable d) {
        host.disposables.add(d);
    }
}
