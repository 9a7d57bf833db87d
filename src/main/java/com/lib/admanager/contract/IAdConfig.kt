package com.lib.admanager.contract

import android.app.Activity
import android.content.Context

/**
 * 广告配置接口
 */
interface IAdConfig {

    /** 全局上下文 */
    fun getAppContext(): Context

    /** App 版本号 */
    fun getAppVersion(): String

    /** App 包名 */
    fun getAppPackageName(): String

    /** 渠道代码 */
    fun getChannelCode(): String

    /** 可变渠道代码 */
    fun getVariableChannelCode(): String

    /** Prov 标识 */
    fun getProv(): String

    /** 用户 ID */
    fun getUserId(): String

    /** TFB IID */
    fun getTFBIid(): String

    /** VIP 状态 */
    fun getVipStatus(): Boolean

    /** 总内存 */
    fun getTotalMemory(): Long

    /** 隐私政策 URL */
    fun getPrivacyUrl(): String

    /** 服务条款 URL */
    fun getTermUrl(): String

    /** 广告即将播放提示文案 */
    fun getAdIsComingMsg(): String

    /** 旧版 SP 名称 */
    fun getLegacySpName(): String

    /** 是否屏蔽插屏广告 */
    fun isBlockInters(): Boolean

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
