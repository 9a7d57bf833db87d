package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import app.util4.ListUtils;

import io.reactivex.disposables.Disposable;

/**
 * The free store page (HomeStoreFreeFragment): loads the store page by page, tells the page
 * whether more pages follow or nothing came back, and switches the content language.
 */
public class StoreFreeViewModel extends BaseViewModel {

    public final MutableLiveData<BookStoreModel> storeData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNoData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> languageChangeLiveData = new MutableLiveData<>();
    /** The page last asked for; the page resets it to 1 when the server date changes. */
    public int pageIndex = 1;

    public StoreFreeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BookStoreModel> getStoreData() {
        return storeData;
    }

    public MutableLiveData<Boolean> getIsNoData() {
        return isNoData;
    }

    public MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public void loadFirstPage(String channelId, int channelType, String refreshDate) {
        loadStorePage(true, channelId, false, refreshDate);
    }

    public void refreshStore(String channelId, String refreshDate) {
        loadStorePage(true, channelId, false, refreshDate);
    }

    /**
     * A refresh starts again at page 1, anything else asks for the next page; the page's adapter
     * replaces its list on a refresh (the fragment passes true to refresh, false to load more).
     */
    public void loadStorePage(boolean isRefresh, String channelId, boolean silent, String refreshDate) {
        pageIndex = isRefresh ? 1 : pageIndex + 1;
        isRefreshLiveData.setValue(isRefresh);
        RequestApiLib.getInstance().fetchFreeStore(pageIndex, channelId, refreshDate, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSuccess(BookStoreModel model) {
                if (model == null || ListUtils.isEmpty(model.getRecords())) {
                    // An empty first page is the empty state; an empty later page ends the list.
                    isNoData.setValue(pageIndex == 1);
                    hasMore.setValue(false);
                    return;
                }
                model.checkSupport("mfsc", pageIndex);
                storeData.setValue(model);
                isNoData.setValue(false);
                hasMore.setValue(model.getCurrent() < model.getPages());
            }

            @Override
            public void onError(int code, String msg) {
                if (pageIndex == 1) {
                    isNoData.setValue(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                } else {
                    pageIndex--;
                    isNoData.setValue(false);
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /** Saves the new content language on the server; the page restarts on success. */
    public void switchLanguage(String code) {
        RequestApiLib.getInstance().fetchLanguageConfig(code, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object model) {
                languageChangeLiveData.setValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                languageChangeLiveData.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
