package com.ixtarex.buenovela.model

import com.lib.recharge.bean.LocalizationInfo
import java.io.Serializable

/**
 * Not a data class, so equality and hashCode are by identity. Defaults such as
 * subscriptionCycleUnit sit before required parameters, so they apply only when the later
 * arguments are passed by name, as the empty constructor does.
 */
class SubPaymentListModel(
    var id: String,
    var money: String,
    var productId: String,
    var activityId: String,
    var selected: Boolean,
    var coins: Long,
    var bonus: Long,
    var bonusOfSign: Long,
    var giftRate: String,
    var ptl: List<Ptv>,
    var subscriptionCycleUnit: Int = 1,
    var durationMemberName: String,//时长会员展示名
    var underlinedProductId: String,
    var originalPrice: String,
    var memberShip: List<String>,
    var coinsV2Discount: Int,//售价打折
    var localizationInfo: LocalizationInfo?,
    var isLocalization: Boolean = false,//是否是本地化样式
    var enlargeShow: Int = 0,//大号卡片
    var shortBookFree: Int = 0,//全库短剧免费
    var shortBookFreeMsg: String,//全库短剧免费文案
    var shortBookFreeMsgHighLight: String,//全库短剧免费文案-高亮
    var noAds: Int = 0,
    var noAdsMsg: String,
    var cancelAnytime: Int = 0,
    var cancelAnytimeMsg: String,
    var subscriptionCycleUnitMsg: String,
    var discountMemberName: String,// 折扣后的名称
    var discountType: Int = 0, // 折扣商品的优惠类型
    var discountTypeMsg: String?, // 优惠标签文案展示
    var shortRetainTitleMsg: String?, // 短剧留存弹窗专享类型文案
    var discountSubscriptMsg: String?, // 折扣商品订阅文案
    var discountMoney: String, // 折扣后的价格
    var discountMoneyRate: Int, // 折扣率
    var freeName: String?, // 订阅免费试用实际试用结束日期展示
    var freeMemberName: String?, // 时长订阅免费试用会员名称 eg.8小时会员
    var haveExposure: Boolean = false,//是否关注了曝光
) : Serializable {
    /** An empty entry that the caller fills through the setters. */
    constructor() : this(
        id = "", money = "", productId = "", activityId = "", selected = false, coins = 0L,
        bonus = 0L, bonusOfSign = 0L, giftRate = "", ptl = emptyList(), durationMemberName = "",
        underlinedProductId = "", originalPrice = "", memberShip = emptyList(), coinsV2Discount = 0,
        localizationInfo = null, shortBookFreeMsg = "", shortBookFreeMsgHighLight = "", noAdsMsg = "",
        cancelAnytimeMsg = "", subscriptionCycleUnitMsg = "", discountMemberName = "",
        discountTypeMsg = null, shortRetainTitleMsg = null, discountSubscriptMsg = null,
        discountMoney = "", discountMoneyRate = 0, freeName = null, freeMemberName = null,
    )

    companion object {
        /**
         * Fixed so that instances serialized earlier still deserialize after fields change;
         * altering it makes them fail with InvalidClassException.
         */
        private const val serialVersionUID = 2151423899647759025L
    }
}
