/*
 * Abstract base for one recharge attempt. It keeps the activity weakly, along with the app key,
 * the recharge and pay types, the source page tag and a listener. Subclasses implement the start,
 * orders-loaded, finish and event hooks. requestOrder submits an order to RechargeConfig, while
 * notifyError and notifyCode reach the listener only when one is set. recordStep builds two
 * parallel logs, one of step names and one of elapsed milliseconds.
 */
package recharge;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.recharge.bean.OrderInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import callback.RechargeListener;
import app.util2.PackageNameCache;

/**
 * 充值流程
 */
public abstract class RechargeFlow {

    /**
     * Held weakly so the flow does not keep the activity alive; currentPackage allows for a
     * cleared or destroyed activity.
     */
    public final WeakReference<Activity> activityRef;

    public final String appKey;
    /**
     * 充值类型
     */
    public final int rechargeType;
    /**
     * 所在的相应页面tag
     */
    public final String sourceTag;
    public RechargeListener listener;
    public String profileId;
    /**
     * 支付类型
     */
    public int payType = 1;
    /**
     * Start of the current step. recordStep resets it on every call, so each timeLog entry
     * measures the time since the previous step, not since creation.
     */
    public long startTime = System.currentTimeMillis();
    public final StringBuffer stepLog = new StringBuffer("step:");
    public final StringBuffer timeLog = new StringBuffer(" time:");

    public RechargeFlow(Activity activity, String appKey, int rechargeType, int payType, String sourceTag,
                        RechargeListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.appKey = appKey;
        this.rechargeType = rechargeType;
        this.listener = listener;
        this.payType = payType;
        this.sourceTag = sourceTag;
    }

    public abstract void onPayStart();

    public abstract void onOrdersLoaded(ArrayList orders);

    public abstract void onPayFinish();

    public abstract void onEvent(String eventType, HashMap<String, String> params);

    /**
     * 增加上报的参数
     */
    public static void putOrderNum(OrderInfo order, HashMap params) {
        // Adds recharge_order_num only when the order exists and has a non-empty number, so
        // callers may pass null.
        if (order != null && !TextUtils.isEmpty(order.getOrderNum())) {
            params.put("recharge_order_num", order.getOrderNum());
        }
    }

    /**
     * 请求订单
     *
     * @param orderNum  订单号
     * @param productId 商品ID
     * @param bookId    书籍ID
     * @param chapterId 章节ID
     * @param listener  订单接口回调
     */
    public final void requestOrder(String orderNum, String productId, String bookId, String chapterId,
                                   BaseObserver<OrderInfo> listener) {
        // An empty step name still appends a separator and records the elapsed time.
        recordStep("");
        // The empty strings and "0" are passed as fixed values; the package name may be empty when
        // the activity is gone.
        RechargeConfig.submitOrder(orderNum, productId, bookId, chapterId, appKey, payType,
                "", "", sourceTag, listener, currentPackage(), "0");
    }

    /**
     * 发送支付错误原因信息
     *
     * @param errorCode 错误码
     * @param msg       错误原因
     */
    public final void notifyError(int errorCode, String msg) {
        // Without a listener the error is dropped.
        if (listener != null) {
            RechargeUtils.sendError(errorCode, msg, listener);
        }
    }

    /**
     * 充值信息重置
     */
    public void onReset() {

    }

    public final String currentPackage() {
        final Activity activity = activityRef != null ? activityRef.get() : null;

        // A collected or destroyed activity yields an empty string instead of a package lookup.
        if (activity != null && !activity.isDestroyed()) {
            return PackageNameCache.get(activity);
        }
        return "";
    }

    /**
     * 记录步骤
     *
     * @param step 步骤描述
     */
    public final void recordStep(String step) {
        // With startTime at 1000 and a call named "order" at 1250, stepLog gains "order>", timeLog
        // gains "250>", and startTime becomes 1250.
        stepLog.append(step).append(">");
        final long currentTime = System.currentTimeMillis();
        final long duration = currentTime - startTime;
        timeLog.append(duration).append(">");
        startTime = currentTime;
    }

    public final void notifyCode(int code) {
        if (listener != null) {
            listener.onStatus(code);
        }
    }

}
