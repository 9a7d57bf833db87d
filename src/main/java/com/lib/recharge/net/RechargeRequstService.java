/*
 * Declares the order endpoints as Retrofit POST calls, each sending its parameter map as the
 * request body and returning an RxJava Observable of a BaseEntity. The paths fall into three
 * groups by prefix, hwycclient, hwycfm and hwycclientreels, and each group offers the same three
 * calls: create an order, create an order with a billing agreement, and set an order's state.
 * Plain order creation yields OrderInfo, while the agreement and state calls yield NotifyInfo.
 */
package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL of the instance that
 * builds this interface, keeping any path that base URL carries.
 */
public interface RechargeRequstService {
    /**
     * 创建订单(普通支付)
     *
     * @param params 支付参数
     */
    @POST("hwycclient/pay/create/order")
    Observable<BaseEntity<OrderInfo>> createClientOrder(@Body HashMap<String, Object> params);

    /**
     * 创建FM订单
     */
    @POST("hwycfm/pay/create/order")
    Observable<BaseEntity<OrderInfo>> createFmOrder(@Body HashMap<String, Object> params);


    /**
     * 创建非连续性订阅
     *
     * @param params 参数
     */
    @POST("hwycclient/pay/create/order/withBillingAgreement")
    Observable<BaseEntity<NotifyInfo>> createClientAgreementOrder(@Body HashMap<String, Object> params);


    /**
     * 创建非连续性订阅FM
     *
     * @param params 参数
     */
    @POST("hwycfm/pay/create/order/withBillingAgreement")
    Observable<BaseEntity<NotifyInfo>> createFmAgreementOrder(@Body HashMap<String, Object> params);


    /**
     * 创建RC订单
     *
     * @param params 参数
     */
    @POST("hwycclientreels/pay/create/order")
    Observable<BaseEntity<OrderInfo>> createReelsOrder(@Body HashMap<String, Object> params);

    /**
     * 非连续性订阅RC
     */
    @POST("hwycclientreels/pay/create/order/withBillingAgreement")
    Observable<BaseEntity<NotifyInfo>> createReelsAgreementOrder(@Body HashMap<String, Object> params);


    /**
     * 支付结果上报
     */
    @POST("hwycclient/pay/set/order/state")
    Observable<BaseEntity<NotifyInfo>> setClientOrderState(@Body HashMap<String, Object> params);

    /**
     * FM 支付状态上报
     */
    @POST("hwycfm/pay/set/order/state")
    Observable<BaseEntity<NotifyInfo>> setFmOrderState(@Body HashMap<String, Object> params);

    /**
     * RC 支付状态上报
     */
    @POST("hwycclientreels/pay/set/order/state")
    Observable<BaseEntity<NotifyInfo>> setReelsOrderState(@Body HashMap<String, Object> params);
}
