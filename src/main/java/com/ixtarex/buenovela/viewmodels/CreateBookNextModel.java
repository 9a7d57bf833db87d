/*
 * Loads the option lists for the next step of creating a work (genres, tags and activities), each
 * into its own LiveData. Every loader subscribes through RequestApiLib with a BaseObserver whose
 * Disposable is added to the base class's rxManager. Genre and activity loads clear the error and
 * toast flags on success, and set refresh true only when a non-null result is posted. On failure
 * they set refresh false. Tag loads touch only the toast flag and tagsLiveData, so reloading tags
 * leaves the screen's refresh and error state unchanged.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.WriterActivitiesInfo;
import com.ixtarex.buenovela.model.WriterGenreInfo;
import com.ixtarex.buenovela.model.WriterTagsInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

//创建作品-下一步界面ViewModel
public class CreateBookNextModel extends BaseViewModel {
    /**
     * Holds the last non-null genre list; a null or failed response leaves the earlier value in
     * place.
     */
    public MutableLiveData<WriterGenreInfo> genreLiveData = new MutableLiveData<>();
    public MutableLiveData<WriterTagsInfo> tagsLiveData = new MutableLiveData<>();
    public MutableLiveData<WriterActivitiesInfo> activitiesLiveData = new MutableLiveData<>();

    public CreateBookNextModel(@NonNull Application application) {
        super(application);
    }

    public void loadGenres(String gender, String type, String bookId) {
        RequestApiLib.getInstance().fetchWriterGenre(gender, type, bookId, new BaseObserver<WriterGenreInfo>() {
            @Override
            public void onSuccess(WriterGenreInfo writerGenreInfo) {
                setErrorLiveData(false);
                setToastLiveData(false);
                // On a null result the error and toast flags are already cleared, but refresh is
                // not set and the LiveData keeps its old value.
                if (writerGenreInfo != null) {
                    genreLiveData.setValue(writerGenreInfo);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * type is the only non-String argument and is passed through unchanged along with gender,
     * groupId and genreId.
     */
    public void loadTags(String gender, String groupId, String genreId, int type) {
        RequestApiLib.getInstance().fetchWriterTags(gender, groupId, genreId, type, new BaseObserver<WriterTagsInfo>() {
            @Override
            public void onSuccess(WriterTagsInfo writerTagsInfo) {
                // Unlike the other two loaders, this one never calls setErrorLiveData or
                // setRefreshLiveData on either path.
                setToastLiveData(false);
                if (writerTagsInfo != null) {
                    tagsLiveData.setValue(writerTagsInfo);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void loadActivities(String actiType, String language, String bookId, int activitiesStatus) {
        // activitiesStatus is an int passed through as is; bookId and language go to the request
        // alongside actiType.
        RequestApiLib.getInstance().fetchWriterActivities(actiType, language, bookId, activitiesStatus, new BaseObserver<WriterActivitiesInfo>() {
            @Override
            public void onSuccess(WriterActivitiesInfo writerActivitiesInfo) {
                setErrorLiveData(false);
                setToastLiveData(false);
                if (writerActivitiesInfo != null) {
                    activitiesLiveData.setValue(writerActivitiesInfo);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

}
