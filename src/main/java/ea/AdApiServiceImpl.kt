/*
 * Implements the ad module's IAdApiService by sending requests through the host's Retrofit client
 * and returning each result as a JSON string. All four methods follow the same steps: touch the
 * BookApi singleton, fill a HashMap of request fields, create a fresh client, build the
 * NovelApiService endpoint and subscribe an ApiCallback. That ApiCallback adapts the typed
 * response to AdApiCallback: on success it serializes the model with GsonUtils, and on error it
 * passes the code with a non-null message. No state is kept between calls.
 */
package ea

import com.ixtarex.buenovela.model.RewardCpm
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.contract.IAdApiService
import com.lib.admanager.core.PreloadAppOpenHelper
import com.lib.admanager.core.PreloadMaxInterAdHelper
import com.lib.admanager.core.PreloadMaxRewardAdHelper
import com.lib.admanager.model.AdHotModel
import com.ixtarex.buenovela.model.AdInterModel
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.WebScreenAdVo
import com.lib.admanager.utils.SpAdmobUtils
import app.chapter.ApiClientFactory
import network.ApiCallback
import app.network.BookApi
import app.network.NovelApiService
import app.util4.AppLogger
import app.util4.GsonUtils
import app.util4.UserPrefs

/**
 * 【广告管理器】SDK IAdApiService 的宿主实现 —— 通过宿主应用的网络层请求广告接口，
 * 并以 AdApiCallback（String JSON 回调）把结果交给广告模块。
 */
class AdApiServiceImpl : IAdApiService {

    /**
     * 【广告管理器】请求虚拟广告位配置，结果以 JSON 形式回调
     */
    override fun appVirAdUnit(agentCode: Int, revenue: Double, adStyle: String, callback: AdApiCallback) {
        // 初始化 BookApi 单例
        BookApi.getInstance()
        // Request body for the virtual ad-unit lookup; the values have mixed types, so the map is
        // typed Any.
        val params = HashMap<String, Any>()
        // afid is the AppsFlyer id stored in UserPrefs, and it is sent with the caller's
        // agentCode, adStyle and revenue.
        params["afid"] = UserPrefs.getAppsFlyerId()
        params["agentCode"] = agentCode
        params["adStyle"] = adStyle
        params["revenue"] = revenue

        // 【广告管理器】将各类广告的收益参数包装后随请求一同发送给后端
        val adCommonRequest: Any = RewardCpm.getRevParam(
            SpAdmobUtils.getRewardRev(),
            SpAdmobUtils.getInterRev(),
            PreloadMaxRewardAdHelper.getInstance().getMaxRewardPreRev(),
            PreloadMaxInterAdHelper.instance.maxInterPreRev,
            SpAdmobUtils.getAppOpenRev(),
            PreloadAppOpenHelper.getInstance().getMaxOpenPreRev()
        )

        // The bundle combines the stored revenue for each format (reward, interstitial, app open)
        // from SpAdmobUtils with the MAX preload revenue held by each preload helper, so one
        // request carries both kinds.
        params["adCommonRequest"] = adCommonRequest

        // The message is only logged when debug logging is on, so release builds skip building the
        // string.
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc appVirAdUnit adStyle = $adStyle adCommonRequest = ${params["adCommonRequest"]}")
        }

        // A new client is created on every call; this object does not cache one.
        val client = ApiClientFactory.create()
        client.request(client.retrofit.create(NovelApiService::class.java).getAdUnitConfig(params))
            .subscribe(object: ApiCallback<AdVirPools>() {
                override fun onError(code: Int, message: String?) {
                    // A null message becomes an empty string, so the ad module always receives a
                    // non-null String.
                    callback.onError(code, message ?: "")
                }

                override fun onSuccess(data: AdVirPools) {
                    // A null JSON result falls back to "{}".
                    callback.onSuccess(GsonUtils.toJson(data as AdVirPools) ?: "{}")
                }
            })
    }

    /**
     * 【广告管理器】获取热启广告配置，结果以 JSON 形式回调
     */
    override fun getHotAdInfo(callback: AdApiCallback) {
        // 初始化 BookApi 单例
        BookApi.getInstance()
        // The hot-start config request sends an empty body.
        val params = HashMap<String, Any>()
        val client = ApiClientFactory.create()
        client.request(client.retrofit.create(NovelApiService::class.java).getScreenConfig(params))
            .subscribe(object: ApiCallback<AdHotModel>() {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message ?: "")
                }

                override fun onSuccess(data: AdHotModel) {
                    callback.onSuccess(GsonUtils.toJson(data as AdHotModel) ?: "{}")
                }
            })
    }

    /**
     * 【广告管理器】获取插页广告配置，结果以 JSON 形式回调
     */
    override fun getInterAd(type: IntArray, callback: AdApiCallback) {
        // 初始化 BookApi 单例
        BookApi.getInstance()
        val params = HashMap<String, Any>()
        // typeList carries the caller's IntArray unchanged, so one request can ask for several
        // interstitial config types.
        params["typeList"] = type
        val client = ApiClientFactory.create()
        client.request(client.retrofit.create(NovelApiService::class.java).getInterAdConfig(params))
            .subscribe(object: ApiCallback<AdInterModel>() {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message ?: "")
                }

                override fun onSuccess(data: AdInterModel) {
                    callback.onSuccess(GsonUtils.toJson(data as AdInterModel) ?: "{}")
                }
            })
    }

    /**
     * 【广告管理器】上报热启开屏广告收益，结果以 JSON 形式回调
     */
    override fun reportHotStartAd(revenue: Double, callback: AdApiCallback) {
        // 初始化 BookApi 单例
        BookApi.getInstance()
        val params = HashMap<String, Any>()
        // Hot-start exposure reports always use sceneInlineType 2 and the APPOPEN style; only
        // revenue and the AppsFlyer id change between calls.
        params["sceneInlineType"] = 2
        params["adStyle"] = "APPOPEN"
        params["afid"] = UserPrefs.getAppsFlyerId()
        params["revenue"] = revenue

        val client = ApiClientFactory.create()
        client.request(client.retrofit.create(NovelApiService::class.java).reportScreenExposure(params))
            .subscribe(object: ApiCallback<WebScreenAdVo>() {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message ?: "")
                }

                override fun onSuccess(data: WebScreenAdVo) {
                    callback.onSuccess(GsonUtils.toJson(data as WebScreenAdVo) ?: "{}")
                }
            })
    }
}
