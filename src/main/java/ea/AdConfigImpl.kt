/*
 * Supplies the ad module with runtime values through IAdConfig by reading host preferences, device
 * and build info, string resources and app-wide state. Most methods are single reads with no state
 * of their own. The URL and string getters depend on HttpConfig already holding a base URL and a
 * Context. The consent method hands the SDK's callbacks to a host dialog.
 */
package ea

import android.app.Activity
import android.content.Context
import com.lib.admanager.contract.IAdConfig
import w9.HttpConfig
import app.dialog.CenteredDialog
import global.AppGlobals
import app.util4.DeviceInfoUtils
import app.util4.UserPrefs
import com.ixtarex.buenovela.utils.AppUtils
import com.ixtarex.buenovela.utils.SpData
import toast.ToastUtils

/**
 * 【广告管理器】SDK IAdConfig 的宿主实现 —— 为广告模块提供运行时配置值，
 * 将 SDK 与宿主应用的 SP 数据、设备信息、字符串资源以及应用级状态桥接起来
 */
class AdConfigImpl : IAdConfig {

    override fun getTotalMemory(): Long {
        return UserPrefs.getLong(0, "sp.total.memory")
    }

    override fun getUserId(): String {
        return UserPrefs.getNonEmptyString("sp.user.id")
    }

    override fun getProv(): String {
        return SpData.getProv()
    }

    override fun getTFBIid(): String {
        return SpData.getTFBIid()
    }

    override fun getVariableChannelCode(): String {
        return UserPrefs.getVariableChannelCode()
    }

    override fun getChannelCode(): String {
        return DeviceInfoUtils.getChannelCode()
    }

    override fun getAppVersion(): String {
        return AppUtils.getAppVersionName()
    }

    override fun getTermUrl(): String {
        // The relative path is appended directly, so the base URL must end with a slash for the
        // link to resolve.
        return HttpConfig.getBaseUrl() + "haiwai_other/static_file/term_of_use.html"
    }

    override fun getPrivacyUrl(): String {
        return HttpConfig.getBaseUrl() + "haiwai_other/static_file/privacy_policy.html"
    }

    override fun clearBookAdUnlockTimes() {
        // Clears the per-book map that getBookAdUnlockTimes reads, so later lookups return null
        // until entries are added again.
        AppGlobals.endInterAdCounts.clear()
    }

    override fun getBookAdUnlockTimes(bookId: String): Int? {
        // A null result means no count is recorded for that book.
        return AppGlobals.endInterAdCounts[bookId]
    }

    override fun getPushLabel(bookId: String): String? {
        return null
    }

    override fun getVipStatus(): Boolean {

        return false
    }

    override fun getAdIsComingMsg(): String {
        return HttpConfig.context.getString(com.ixtarex.buenovela.R.string.mg_ad_isComingSoon)
    }

    override fun getAppPackageName(): String {
        return HttpConfig.context.packageName
    }

    override fun getAppContext(): Context {
        return HttpConfig.context
    }

    override fun showBrPrivacyConsent(
        activity: Activity,
        module: String,
        onConfirm: Runnable,
        onCancel: Runnable
    ) {
        // The module string goes to the dialog constructor, and the wrapped confirm and cancel
        // callbacks are attached through dialogInfo before show() is called.
        val dialog = CenteredDialog(activity, module)
        dialog.setContentView(com.ixtarex.buenovela.R.layout.layout_dialog_center)
        dialog.dialogInfo = ConsentCallbacks(onConfirm, onCancel)
        dialog.show()
    }

    override fun showOfwToast(msg: String?) {
        ToastUtils.showToast(3, com.ixtarex.buenovela.R.string.mg_play_adError, 1)
    }

    override fun getLegacySpName(): String {
        // Fixed name of the older preferences file, returned as is.
        return "buenovela.sp"
    }

    override fun isBlockInters(): Boolean {
        return false
    }

    /**
     * 【广告管理器】持有同意/取消回调的包装类，交给 showBrPrivacyConsent 弹出的对话框使用
     */
    class ConsentCallbacks(
        val onConfirm: Runnable,
        val onCancel: Runnable
    )
}
