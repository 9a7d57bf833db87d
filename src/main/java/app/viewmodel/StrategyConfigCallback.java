/*
 * Saves the user strategy configuration sent by the server into UserPrefs and drives
 * end-of-chapter recommendations in ReaderViewModel2. A failed request or a null model changes
 * nothing. Otherwise the bootstrap strategy and the end-recommend settings are each stored as JSON
 * when present, or cleared to "" when absent.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.model.UserStrategyModel;

public final class StrategyConfigCallback extends ApiObserver<UserStrategyModel> {
    public final ReaderViewModel2 viewModel;

    public StrategyConfigCallback(ReaderViewModel2 readerViewModel2) {
        this.viewModel = readerViewModel2;
    }

    @Override
    public final void onFailure(int i, String str) {
    }

    @Override
    public final void onSuccess(UserStrategyModel userStrategyModel) {
        if (userStrategyModel != null) {
            if (userStrategyModel.getBootstrapDefaultStrategyConfVo() != null) {
                String toJson = GsonUtils.toJson(userStrategyModel.getBootstrapDefaultStrategyConfVo());
                UserPrefs.setUserConfigStrategy(toJson);
                if (AppLogger.debugEnabled) {
                    AppLogger.logWarning("ContinueBar 下发新配置 : " + toJson);
                }
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("ContinueBar 下发配置为空 -> 清除本地缓存");
                }
                UserPrefs.setUserConfigStrategy("");
            }
            // When end-recommend settings exist, the preference, recommendSwitch and
            // canLoadRecommend are all set before requestEndRecommend is called with the settings'
            // id.
            if (userStrategyModel.getChapterEndXRecommendVo() != null) {
                UserPrefs.setString("sp.user.config.default.end.recommend", GsonUtils.toJson(userStrategyModel.getChapterEndXRecommendVo()));
                this.viewModel.recommendSwitch.setValue(Boolean.valueOf(true));
                this.viewModel.canLoadRecommend = true;
                this.viewModel.requestEndRecommend(userStrategyModel.getChapterEndXRecommendVo().getId(), true);
                return;
            }
            // Without them the switch turns false and the stored settings are cleared;
            // canLoadRecommend is not touched here.
            this.viewModel.recommendSwitch.setValue(Boolean.valueOf(false));
            UserPrefs.setString("sp.user.config.default.end.recommend", "");
        }
    }
}
