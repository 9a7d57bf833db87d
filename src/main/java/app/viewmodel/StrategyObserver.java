/*
 * Applies the user strategy configuration returned by the server. On success, each section of the
 * model is stored in UserPrefs or passed to AdHelper, and the default strategy is also pushed to
 * owner.strategy. topicOrigin becomes "user_config" after any response, even a null model, and
 * "network" on failure. Because setValue is used, these callbacks must run on the main thread.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.net.BaseObserver;
import app.ui.spec.StringUtils2;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.UserStrategyModel;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdSdkBridge;
import com.lib.admanager.model.AdUnitVir;

// 更新广告策略通道
public final class StrategyObserver extends BaseObserver<UserStrategyModel> {
    public final MainViewModel owner;

    public StrategyObserver(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int code, String message) {
        owner.topicOrigin.setValue("network");
    }


    @Override
    public void onRequestSuccess(UserStrategyModel model) {
        if (model != null) {
            if (model.getBootstrapDefaultStrategyConfVo() != null) {
                // The LiveData and the stored JSON stay in step: both receive the new strategy
                // here, and the else branch clears both.
                owner.strategy.setValue(model.getBootstrapDefaultStrategyConfVo());
                String text = GsonUtils.toJson(model.getBootstrapDefaultStrategyConfVo());
                UserPrefs.setUserConfigStrategy(text);
                if (AppLogger.debugEnabled) {
                    AppLogger.logWarning("ContinueBar 下发新配置 : " + text);
                }
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("ContinueBar 下发配置为空 -> 清除本地缓存");
                }
                owner.strategy.setValue(null);
                UserPrefs.setUserConfigStrategy("");
            }

            if (model.getChapterEndXRecommendVo() != null) {
                //章末推荐
                UserPrefs.setString("sp.user.config.default.end.recommend", GsonUtils.toJson(model.getChapterEndXRecommendVo()));
            } else {
                //章末推荐
                UserPrefs.setString("sp.user.config.default.end.recommend", "");
            }

            if (model.getCrossChapterLimitVo() != null) {
                //跨章限制
                UserPrefs.setInt("sp.cross.chapter.limit", model.getCrossChapterLimitVo().getLengthType());
            } else {
                //跨章限制
                UserPrefs.setInt("sp.cross.chapter.limit", 0);
            }
            // 初始化admob
            if (model.getAdAgents() != null && model.getAdAgents().size() == 2) {
                // Called only when the agent list has exactly two entries; a null list or any
                // other size skips it.
                AdHelper.Companion.getInstance().checkToInitAdmob();
            }
            // 初始化隐私
            if (model.getPrivacyAuthorizationVo() != null && model.getPrivacyAuthorizationVo().getMaxPrivacyAuthorization() != null) {
                // Unlike the prefs sections above, the AdHelper settings from here on are not
                // reset when their section is missing.
                AdHelper.Companion.getInstance().setBrDialogMsg(model.getPrivacyAuthorizationVo().getMaxPrivacyAuthorization());
            }

            // 赋值ump地区
            if (model.getUmpPopupConfVo() != null && model.getUmpPopupConfVo().getUmpTypeList() != null) {
                AdHelper.Companion.getInstance().setShowArea(model.getUmpPopupConfVo().getUmpTypeList());
            }

            // 竞价保底服务
            if (model.getEstimatePrVo() != null) {
                AdHelper.Companion.getInstance().setEstimatePr(model.getEstimatePrVo());
            }

            // 哪些adunit需要关闭第一层b2b
            if (model.getAdUnits() != null && UserPrefs.getLong(0, "sp.total.memory") >= 2000L) {
                // Runs only when the unit list is present and the stored total memory is at least
                // 2000. The memory pref defaults to 0, so nothing happens before it has been
                // written.
                String adUnitIds = "";
                for (int i = 0; i < model.getAdUnits().size(); i++) {
                    AdUnitVir vir = (AdUnitVir) model.getAdUnits().get(i);
                    if (vir.getAgentCode() == 1) {
                        // Ids of units with agent code 1 are joined with commas, so units A(1),
                        // B(2) and C(1) give "A,C".
                        adUnitIds = TextUtils.isEmpty(adUnitIds) ? vir.getAdUnitId()
                                : StringUtils2.concatWith(adUnitIds, ",").append(vir.getAdUnitId()).toString();
                    }
                }
                // When no unit has agent code 1, the bridge is not called at all.
                if (!TextUtils.isEmpty(adUnitIds)) {
                    AdSdkBridge.setDisableB2BAdUnitIds(AppContext.getContext(), adUnitIds);
                }
            }
        }
        // Set after every section has been applied, and also when the model is null.
        owner.topicOrigin.setValue("user_config");
    }
}
