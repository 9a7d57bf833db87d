/*
 * Loads the rank configuration and the rank list, and each method does so only when a user id is
 * stored. loadRankOptions reports through loadSuccess whether the language config request
 * succeeded. loadRankList fetches the lists and can adjust the first all-rank genre from a
 * preselection bean. It then posts the result to rankList, while the inherited error LiveData
 * marks missing data or failures.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.AlgorithmRankPopularBean;
import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.model.RankListModel;
import com.ixtarex.buenovela.model.RankTypesModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeRankViewModel extends BaseViewModel  {
    public MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    public MutableLiveData<RankListModel> rankList = new MutableLiveData<>();

    public HomeRankViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRankOptions(String languageVersion) {
        // With no stored user id, nothing is sent and loadSuccess keeps its previous value.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().fetchLanguageConfig(languageVersion, new BaseObserver() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                loadSuccess.setValue(false);
            }

            @Override
            public void onSuccess(Object response) {
                // The response content is discarded; only the outcome is reported.
                loadSuccess.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public MutableLiveData<RankListModel> getRankList() {
        return rankList;
    }

    public void loadRankList(boolean refresh, AlgorithmRankPopularBean bean) {
        // Unlike loadRankOptions, a missing user id here shows the error state, and no request is
        // sent.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            setErrorLiveData(true);
            return;
        }
        // refresh is passed straight to fetchRankList; this class keeps no page count.
        RequestApiLib.getInstance().fetchRankList(refresh, new BaseObserver<RankListModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                setErrorLiveData(true);
            }

            @Override
            public void onSuccess(RankListModel response) {
                // A null response, or one without genres, counts as an error, and rankList is not
                // updated.
                if (response == null || ListUtils.isEmpty(response.getGenres())) {
                    setErrorLiveData(true);
                    return;
                }
                if (bean != null) {
                    // Apply the preselected rank type and popular books to the first "all" genre
                    for (int i = 0; i < response.getGenres().size(); i++) {
                        RankGenresModel genre = response.getGenres().get(i);
                        if (genre.isAllRank()) {
                            for (int j = 0; j < genre.getRankTypes().size(); j++) {
                                RankTypesModel rankTypesModel = genre.getRankTypes().get(j);
                                // Each type whose id equals bean.getRankTypeId() is flagged; for
                                // example, a bean with id 5 over types 3 and 5 marks only type 5,
                                // and other flags keep the values the server sent.
                                if (rankTypesModel.getId() == bean.getRankTypeId()) {
                                    rankTypesModel.setDefaultSelected(true);
                                }
                                if (rankTypesModel.isPopularType()) {
                                    // Each popular type gets a new list copied from the bean, or
                                    // an empty one when the bean has none, so the bean's list
                                    // object is never shared with the model.
                                    List<String> ids = new ArrayList<>();
                                    if (ListUtils.isNotEmpty(bean.getPopularBookIds())) {
                                        ids.addAll(bean.getPopularBookIds());
                                    }
                                    rankTypesModel.setPopularBookIds(ids);
                                }
                            }
                            // Stops after the first all-rank genre, so any later ones keep their
                            // server values.
                            break;
                        }
                    }
                }
                // The response is posted after these edits, and only then is the error state
                // cleared.
                rankList.setValue(response);
                setErrorLiveData(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
