/*
 * Runs paged tag searches and posts results to tagSearchLiveData. pageNo is read when the request
 * is sent, so updatePageNo must be called before searchTags. isFirstRequest is true only for the
 * first search this instance sends.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.TagSearchBean;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.StringUtil;

public class TagSearchViewModel extends BaseViewModel {


    public MutableLiveData<TagSearchBean> tagSearchLiveData = new MutableLiveData<>();

    public boolean isFirstRequest = true;
    public int pageNo = 1;

    public TagSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchTags(String tag, String bookId, long source, String tagId, boolean isWriter, int source_token, String tokens) {

        RequestApiLib.getInstance().searchTags(tag, bookId, source, tagId, isWriter, pageNo, isFirstRequest, source_token, tokens, new BaseObserver<TagSearchBean>() {
            @Override
            public void onError(int code, String msg) {
                // A failed first page passes true to setErrorLiveData. A failed later page is
                // rolled back: a failure at pageNo 3 sets it to 2, so the next updatePageNo(false)
                // asks for page 3 again.
                if (pageNo == 1) {
                    setErrorLiveData(true);
                } else {
                    pageNo--;
                    ErrorUtils.errorToast(code, msg, StringUtil.getStrWithResId(R.string.str_load_more_fail));
                }
            }

            @Override
            public void onSuccess(TagSearchBean bookSearchResultBean) {
                // A null result passes true to setErrorLiveData.
                if (bookSearchResultBean != null) {
                    tagSearchLiveData.setValue(bookSearchResultBean);
                    setErrorLiveData(false);
                } else {
                    setErrorLiveData(true);
                }
            }

        });
        // Cleared as soon as the request is sent, before any response arrives, so only the first
        // call sends true.
        isFirstRequest=false;
    }


    public void updatePageNo(boolean isFirst) {
        if (isFirst) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

}
