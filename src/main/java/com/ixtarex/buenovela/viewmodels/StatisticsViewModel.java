/*
 * Pages through statistics for a package JSON and publishes each page through statisticLiveData,
 * tagged with the page it was requested for. reloadStatistics resets or advances pageIndex before
 * requesting. After a successful first page it requests page 2 at once, so a refresh loads two
 * pages.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.StatisticInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StatisticsViewModel extends BaseViewModel {

    public StatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<StatisticInfo> statisticLiveData = new MutableLiveData<>();
    public int pageIndex = 1;

    public void reloadStatistics(String packageJson, int type, boolean isClearContent) {
        //刷新statistics
        updatePageIndex(isClearContent);
        requestStatistics(type, packageJson);
    }

    public void updatePageIndex(boolean isClear) {
        if (isClear) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public void requestStatistics(int type, String stringm) {
        // Captured so that a later change to pageIndex cannot relabel this response.
        final int requestPage = pageIndex;
        RequestApiLib.getInstance().fetchStatistics(stringm, requestPage, new BaseObserver<StatisticInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(StatisticInfo statisticInfo) {
                setErrorLiveData(false);
                // The page is the one captured when the request was sent.
                statisticInfo.setIndex(requestPage);
                statisticLiveData.setValue(statisticInfo);
                // pageIndex is read when the response arrives. If it is still 1, the next page is
                // requested, which sets it to 2 and ends the chain.
                if (pageIndex==1){
                    reloadStatistics(stringm, 1, false);
                }
            }

            @Override
            public void onNetError(int noticeType, String errMsg) {
                setErrorLiveData(true);
                ErrorUtils.errorToast(noticeType, errMsg, "");
            }
        });
    }
}
