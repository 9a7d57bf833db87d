/*
 * Publishes the rank list to RankViewModel.rankList after adjusting it with an optional
 * AlgorithmRankPopularBean. With a bean, only the first genre marked as all-rank is changed. In
 * that genre, rank types whose id equals the bean's rankTypeId become default selected, and each
 * popular-type rank type gets its own list of the bean's popular book ids. A reply that is missing
 * or has no genres, or a failure, turns the toast on instead.
 */
package app.viewmodel;

import network.ApiCallback;
import app.util4.ListUtils;

import com.ixtarex.buenovela.model.AlgorithmRankPopularBean;
import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.model.RankListModel;
import com.ixtarex.buenovela.model.RankTypesModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class RankListCallback extends ApiCallback<RankListModel> {
    public final RankViewModel owner;
    public final AlgorithmRankPopularBean popularBean;

    public RankListCallback(RankViewModel owner, AlgorithmRankPopularBean rankPopularBean) {
        this.owner = owner;
        this.popularBean = rankPopularBean;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables.add(d);
    }

    @Override
    public void onSuccess(RankListModel rankListModel) {
        if (rankListModel != null && !ListUtils.isEmpty(rankListModel.getGenres())) {
            AlgorithmRankPopularBean rankPopularBean = this.popularBean;
            if (rankPopularBean != null) {
                // Example: with genres A, B and C where B and C are both all-rank, only B is
                // edited, because the loop breaks after the first match.
                for (int i = 0; i < rankListModel.getGenres().size(); i++) {
                    RankGenresModel rankGenresModel = rankListModel.getGenres().get(i);
                    if (rankGenresModel.isAllRank()) {
                        for (int j = 0; j < rankGenresModel.getRankTypes().size(); j++) {
                            RankTypesModel rankTypesModel = rankGenresModel.getRankTypes().get(j);
                            // 一起读id匹配全部榜单中的id，匹配上
                            if (rankTypesModel.getId() == rankPopularBean.getRankTypeId()) {
                                rankTypesModel.setDefaultSelected(true);
                            }
                            // 如果是一起读的类别，传popularBookIds
                            if (rankTypesModel.isPopularType()) {
                                // A new list per rank type keeps the bean's list unshared, and it
                                // stays empty rather than null when the bean has no ids.
                                ArrayList<String> ids = new ArrayList<>();
                                if (ListUtils.isNotEmpty(rankPopularBean.getPopularBookIds())) {
                                    ids.addAll(rankPopularBean.getPopularBookIds());
                                }
                                rankTypesModel.setPopularBookIds(ids);
                            }
                        }
                        break;
                    }
                }
            }
            owner.rankList.setValue(rankListModel);
            owner.setToast(false);
        } else {
            owner.setToast(true);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        owner.setToast(true);
    }
}
