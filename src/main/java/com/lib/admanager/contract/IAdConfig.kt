package com.lib.admanager.contract

import android.app.Activity
import android.content.Context

/**
 * 广告配置接口
 */
interface IAdConfig {

    /** 全局上下文 */
    val appContext: Context

    /** App 版本号 */
    val appVersion: String

    /** App 包名 */
    val appPackageName: String

    /** 渠道代码 */
    val channelCode: String

    /** 可变渠道代码 */
    val variableChannelCode: String

    /** Prov 标识 */
    val prov: String

    /** 用户 ID */
    val userId: String

    /** TFB IID */
    val tFBIid: String

    /** VIP 状态 */
    val vipStatus: Boolean

    /** 总内存 */
    val totalMemory: Long

    /** 隐私政策 URL */
    val privacyUrl: String

    /** 服务条款 URL */
    val termUrl: String

    /** 广告即将播放提示文案 */
    val adIsComingMsg: String

    /** 旧版 SP 名称 */
    val legacySpName: String

    /** 是否屏蔽插屏广告 */
    val isBlockInters: Boolean

    /** ofw toast 显示 */
    fun showOfwToast(str: String?)

    /** 展示广告隐私政策弹框 */
    fun showBrPrivacyConsent(activity: Activity, module: String, onConfirm: Runnable, onCancel: Runnable)

    /** 获取书籍的广告解锁次数 */
    fun getBookAdUnlockTimes(bookId: String): Int?

    /** 清除书籍的广告解锁次数 */
    fun clearBookAdUnlockTimes()

    /** 获取推送标签 */
    fun getPushLabel(bookId: String): String?
}
