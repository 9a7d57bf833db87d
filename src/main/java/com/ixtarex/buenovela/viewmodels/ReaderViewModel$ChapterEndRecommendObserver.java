/*
 * Receives the reply to the chapter-end recommendation request started by
 * ReaderViewModel$ChapterEndRecommendTask and writes the outcome back into that task's view model.
 * Success and error both set requestEnabled back to true, which reopens the gate that
 * fetchChapterEndRecommend checks.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.net.BaseObserver;

import io.reactivex.disposables.Disposable;

public class ReaderViewModel$ChapterEndRecommendObserver extends BaseObserver<XRecommend> {
    public final ReaderViewModel$ChapterEndRecommendTask task;

    public ReaderViewModel$ChapterEndRecommendObserver(ReaderViewModel$ChapterEndRecommendTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }

    @Override
    public void onError(int code, String message) {
        ReaderViewModel viewModel = task.viewModel;
        viewModel.requestEnabled = true;
        // fetchUserStrategy retries the request with allowRefetch set to true. Because of that, a
        // second 10100 error on the retried request does not call fetchUserStrategy again.
        if (code == 10100 && !task.allowRefetch) {
            viewModel.fetchUserStrategy();
        }
    }

    @Override
    public void onSuccess(XRecommend xRecommend) {
        ReaderViewModel viewModel = task.viewModel;
        viewModel.requestEnabled = true;
        viewModel.recommendData.setValue(xRecommend);
    }
}
