/*
 * Holds a lazily created singleton and a static helper that places an order. submitOrder builds
 * the request map from its arguments, writing payType and orderType through PayParamWriter. It
 * then picks the Fm, Reels or client create-order endpoint from appId and subscribes the given
 * observer to the call, which reports the outcome.
 */
package recharge;

import com.lib.recharge.net.RechargeRequstService;
import com.ixtarex.buenovela.AppContext;
import in.ApiClient;
import app.tasks.MapBuilder;
import app.chapter.ApiClientFactory;
import payparams.PayParamWriter;

import java.util.HashMap;

public final class RechargeConfig {
    public static RechargeConfig instance;

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static RechargeConfig getInstance() {
        if (instance == null) {
            synchronized (RechargeConfig.class) {
                if (instance == null) {
                    instance = new RechargeConfig();
                }
            }
        }
        return instance;
    }

    public static void submitOrder(String moneyId, String source, String activityId, String consumeRefId, String orderType, int payType, String consumeRefStartChapterId, String batchPurchasePayload,
            String extParams, BaseObserver observer, String appId, String discountType) {
        // MapBuilder starts the map with moneyId and source; the remaining keys are added one by
        // one.
        HashMap requestParams = MapBuilder.of("moneyId", moneyId, "source", source);
        requestParams.put("activityId", activityId);
        requestParams.put("consumeRefId", consumeRefId);
        PayParamWriter.put(payType, "payType", orderType, "orderType", requestParams);
        requestParams.put("consumeRefStartChapterId", consumeRefStartChapterId);
        requestParams.put("batchPurchasePayload", batchPurchasePayload);
        requestParams.put("extParams", extParams);
        requestParams.put("discountType", discountType);
        AppContext appContext = AppContext.instance;
        ApiClient apiClient = ApiClientFactory.getClient();
        // appId must not be null, because toLowerCase is called on it. The "goodfm" test wins when
        // both words appear.
        RechargeRequstService service = apiClient.retrofit.create(RechargeRequstService.class);
        // each app flavour has its own endpoint
        apiClient.request(appId.toLowerCase().contains("goodfm") ? service.createFmOrder(requestParams)
                : appId.toLowerCase().contains("goodreels") ? service.createReelsOrder(requestParams)
                : service.createClientOrder(requestParams))
                .subscribe(observer);
    }
}
