/*
 * Decides when to ask the user to allow notifications on Android 13 and later, shows one of six
 * prompt dialogs, requests the permission and logs analytics events. loadAuthorizationState reads
 * the stored JSON config into info and resets the daily counters when the calendar day has
 * changed. popDialog then checks the grant state, config expiry, two time gaps, the trigger's
 * on/off switch and the show limits, picks awardStyle and calls showAwardDialog. The dialog's
 * onShow raises the counters through updateShowCount, which saves info back to preferences. Its
 * confirm button calls requestNotifyPermission. All of this works on one shared instance whose
 * info, scene, trigger, awardStyle and dialog carry over between calls, so loadAuthorizationState
 * must run before popDialog can show anything.
 */
package com.ixtarex.buenovela.helper

import android.Manifest
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import app.analytics.EventLogger
import app.core.TrackedDialog
import app.dialog.AuthorizationStyle1Dialog
import app.dialog.AuthorizationStyle4Dialog
import app.dialog.AuthorizationStyle6Dialog
import app.dialog.BonusAwardDialog
import app.dialog.RewardDialog
import app.dialog.RewardHintDialog
import app.util4.AppLogger
import app.util4.LinkOpener
import app.util4.PermissionChecker
import app.util4.UserPrefs
import callback.DialogCallback
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo
import com.google.gson.Gson
import java.text.Format
import java.text.SimpleDateFormat

/**
 * 授权引导工具类
 */
class AuthorizationHelper {
    companion object {
        /**
         * Callers get the shared helper through instance or getInstance(arg). HelperHolder's
         * creator ignores the argument.
         */
        private val holder: HelperHolder = HelperHolder()

        /**
         * The first call to either accessor builds the helper, and every later call returns that
         * same cached object.
         */
        @JvmStatic
        val instance: AuthorizationHelper
            get() = holder.getInstance("")

        @JvmStatic
        fun getInstance(arg: String): AuthorizationHelper = holder.getInstance(arg)

        /**
         * popDialog and requestNotifyPermission both check this first, and a true result stops
         * each of them before any prompt.
         */
        @JvmStatic
        fun canPostNotifications() = PermissionChecker.checkPermissions(Manifest.permission.POST_NOTIFICATIONS)

        /**
         * 更新展示次数
         */
        fun updateShowCount(helper: AuthorizationHelper) {
            // Does nothing while info is null. A null or unknown trigger skips the per-trigger
            // counter, but the day and total counters still rise. "qdsc" and "qdsj" both raise
            // timesShelf, so they share one shelf limit: after one show from each, timesShelf is 2
            // and a shelfShowLimit of 2 blocks both.
            helper.info?.let { info ->
                helper.trigger?.let { trigger ->

                    when (trigger) {
                        "ydqwwc" -> {
                            info.timesExitReader++
                        }
                        "qdsc" -> {
                            info.timesShelf++
                        }
                        "ydqwc" -> {
                            info.timesReadThreeChapter++
                        }
                        "qdsj" -> {
                            info.timesShelf++
                        }
                    }
                }

                info.timesDay++
                info.timesTotal++
                info.lastShowTime = System.currentTimeMillis()
                // Saves the whole config as JSON under the same setting that
                // loadAuthorizationState reads. The lastShowTime written here drives both the
                // interval gap in popDialog and the day-change reset.
                UserPrefs.setAuthorizationSetting(Gson().toJson(info))
            }
        }
    }

    /**
     * True once loadAuthorizationState has loaded a config; screens show the prompts only then.
     */
    @JvmField
    var enabled = false

    /**
     * Stays null until loadAuthorizationState finds stored JSON, and popDialog refuses to show
     * while it is null. Its counters change in place and reach storage only through
     * updateShowCount.
     */
    @JvmField
    var info: WebNotifyAuthorizeVo? = null

    /**
     * Chooses the dialog class in showAwardDialog and goes with every event.
     * requestNotifyPermission overwrites it with "1" or "2" to mark the system request or the
     * settings page, so it then no longer names the dialog style.
     */
    private var awardStyle: String? = null
    /**
     * The most recently shown dialog, kept so that dismissDialog can close it before a new one
     * replaces it.
     */
    private var dialog: TrackedDialog? = null

    //场景
    private var scene: String? = null
    /**
     * Selects which per-trigger counter updateShowCount raises, and is sent with every event
     * together with scene.
     */
    private var trigger: String? = null

    /**
     * 请求通知权限
     */
    fun requestNotifyPermission(activity: Activity?, requestCode: Int, scene: String?, trigger: String?) {
        // A null activity returns before scene and trigger are stored.
        activity ?: return
        // Stored before the version and grant checks, so later reports carry these values even
        // when no request is made.
        this.scene = scene
        this.trigger = trigger

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that the
        // method returns without prompting or reporting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        //已获取权限
        if (canPostNotifications()) {
            return
        }

        // "sp.notify.num" counts the system permission requests made so far. Counts of 0 and 1
        // lead to requestPermissions, and a count of 2 or more opens the system settings page
        // instead.
        if (UserPrefs.getInt("sp.notify.num", 0) >= 2) {
            //前往系统页面手动授予权限
            LinkOpener.openNotificationSettings(activity, requestCode)
            awardStyle = "2"
            // reportEventWithCount sends the stored request count, which is not raised on this
            // branch.
            reportEventWithCount("1", "-1")
        } else {
            try {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
                // The counter rises only after requestPermissions returns without throwing. If it
                // throws, the counter, awardStyle and events all stay unchanged.
                UserPrefs.setInt("sp.notify.num", UserPrefs.getInt("sp.notify.num", 0) + 1)
                awardStyle = "1"
                // The click report in each dialog's onConfirm runs after this method, so that
                // report carries this "1" or "2" rather than the dialog style.
                reportEventWithCount("1", "-1")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 读取本地授权配置，跨天时重置每天计数
     */
    fun loadAuthorizationState() {
        // Below API 33 the helper is disabled, but any info already loaded is left in memory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            //获取失败 或 OS<13.0
            enabled = false
            AppLogger.logError("AuthorizationHelper isHasAuthorizationTask：OS获取失败 或 OS<13.0")
            return
        }

        // Reads the same JSON setting that updateShowCount writes and that popDialog clears on
        // expiry.
        val sp = UserPrefs.getAuthorizationSetting()
        // An empty or null setting disables the helper and drops info.
        if (!TextUtils.isEmpty(sp)) {
            info = Gson().fromJson(sp, WebNotifyAuthorizeVo::class.java)
            AppLogger.logError("AuthorizationHelper isHasAuthorizationTask：${info != null}")

            if (info != null) {
                val nowTime = System.currentTimeMillis()
                val lastTime = info!!.lastShowTime

                // Compares dates in the device's default time zone as yyyyMMdd strings. For
                // example, a last show at 23:50 and a load at 00:10 the next day give different
                // strings, so the daily counters reset while timesTotal is kept.
                val format: Format = SimpleDateFormat("yyyyMMdd")
                val y1 = format.format(nowTime)
                val y2 = format.format(lastTime)
                if (!TextUtils.equals(y1, y2)) {
                    //跨天 重置每天计数
                    info!!.timesDay = 0
                    info!!.timesShelf = 0
                    info!!.timesReadThreeChapter = 0
                    info!!.timesExitReader = 0
                    AppLogger.logError("AuthorizationHelper isHasAuthorizationTask：跨天 重置每天计数")
                }

                // Enabled even when the config has expired, because expiry is checked only in
                // popDialog.
                enabled = true
            } else {
                info = null
                enabled = false
            }
        } else {
            info = null
            enabled = false
            AppLogger.logError("AuthorizationHelper isHasAuthorizationTask：false")
        }
    }

    /**
     * 埋点
     */
    fun reportEvent(page: String?, element: String?) {
        // The false flag and the day count (or "-1" with no info) set these events apart from
        // reportEventWithCount, which sends true and the stored request count.
        EventLogger.logPopupClick(
            page,
            scene,
            trigger,
            false,
            awardStyle,
            element,
            info?.timesDay?.toString() ?: "-1"
        )
    }

    fun reportEventWithCount(page: String?, element: String?) {
        EventLogger.logPopupClick(
            page,
            scene,
            trigger,
            true,
            awardStyle,
            element,
            UserPrefs.getInt("sp.notify.num", 0).toString()
        )
    }

    /** The names the reader, web and main screens use for canPostNotifications, popDialog and the prompt result report. */
    fun isNotificationEnabled() = canPostNotifications()

    /**
     * Arguments go through in the same order, trigger before scene.
     */
    fun tryShowDialog(activity: Activity?, trigger: String?, scene: String?) = popDialog(activity, trigger, scene)

    /**
     * logPermissionResult and reportPermissionResult are identical aliases of
     * reportEventWithCount.
     */
    fun logPermissionResult(page: String?, element: String?) = reportEventWithCount(page, element)

    fun reportPermissionResult(page: String?, element: String?) = reportEventWithCount(page, element)

    /**
     * 隐藏当前展示的授权弹窗
     */
    fun dismissDialog(activity: Activity?) {
        // Acts only while a dialog is showing. Otherwise neither the reference nor the event
        // changes.
        if (dialog != null && dialog!!.isShowing) {
            // If the activity is destroyed, dismiss is skipped, but the reference is still cleared
            // and the close event still reported.
            if (activity != null && !activity.isDestroyed) {
                dialog!!.dismiss()
            }
            dialog = null
            // The close is reported as element "5" on page "2", the same page as the four button
            // clicks.
            reportEvent("2", "5")
        }
    }

    /**
     * 展示弹窗
     */
    fun popDialog(activity: Activity?, trigger: String?, scene: String?) {
        activity ?: return

        //已授权 不需要再弹窗
        if (canPostNotifications()) {
            AppLogger.logError("AuthorizationHelper popDialog：${canPostNotifications()}")
            return
        }
        if (info == null) {
            AppLogger.logError("AuthorizationHelper popDialog：info=null")
            return
        }

        //判断配置是否过期
        if (info!!.cacheEndDate < System.currentTimeMillis()) {
            AppLogger.logError("AuthorizationHelper popDialog：配置已过期 清空配置信息")
            UserPrefs.setAuthorizationSetting("")
            return
        }

        //判断参数间隔时间(弹窗间隔)
        val nowTime = System.currentTimeMillis()
        val lastTime = info!!.lastShowTime
        // intervalTime is in minutes. With 30, the gap is 1,800,000 ms, so a last show 10 minutes
        // ago (600,000 ms) blocks the prompt.
        if (nowTime - lastTime < info!!.intervalTime * 60 * 1000) {
            AppLogger.logError("AuthorizationHelper popDialog：弹窗显示失败 在间隔时间内不弹窗")
            return
        }

        //引导授权间隔(间隔多少分钟之后再次弹引导授权弹窗)
        if (UserPrefs.getLong(0, "sp.authorization.notify.time") > 0) {
            val timeInterval = System.currentTimeMillis() - UserPrefs.getLong(0, "sp.authorization.notify.time")
            if (timeInterval < info!!.afterRealIntervalTime * 60 * 1000) {
                return
            }
        }

        //判断具体弹窗场景、弹窗样式
        when (trigger) {
            "qdsc" -> {  //启动进入书城
                //判断弹窗开关
                if (info!!.shelfShow == 0) {
                    AppLogger.logError("AuthorizationHelper popDialog：启动进入书城 配置下发不显示")
                    return
                }

                //判断参数条件(展示限制)
                AppLogger.logError("AuthorizationHelper 当前冷启书城次数：配置=${info!!.shelfShowLimit} 本地=${info!!.timesShelf} 当天总次数：配置=${info!!.dayLimit} 本地=${info!!.timesDay} 当前配置总次数：配置=${info!!.totalLimit} 本地=${info!!.timesTotal}")
                // Each check asks whether one more show would pass a limit. With shelfShowLimit 3,
                // timesShelf 2 passes (3 > 3 is false), while timesShelf 3 blocks. dayLimit and
                // totalLimit are checked the same way.
                if (info!!.timesShelf + 1 > info!!.shelfShowLimit ||
                    info!!.timesDay + 1 > info!!.dayLimit ||
                    info!!.timesTotal + 1 > info!!.totalLimit
                ) {
                    AppLogger.logError("AuthorizationHelper popDialog：启动进入书城 已经达到配置上限")
                    return
                }

                //启动书城 展示对应的弹窗样式
                dismissDialog(activity)
                // scene and trigger are stored only after every check passes, so a rejected call
                // keeps the previous values.
                this.scene = scene
                this.trigger = trigger
                // A missing style becomes "-1", which showAwardDialog's else branch shows as style
                // 1.
                awardStyle = info?.shelfShowStyle?.toString() ?: "-1"
                showAwardDialog(activity)
            }
            "qdsj" -> {  //启动进入书架
                if (info!!.shelfShow == 0) {
                    AppLogger.logError("AuthorizationHelper popDialog：启动进入书架 配置下发不显示")
                    return
                }

                //判断参数条件(展示限制)
                AppLogger.logError("AuthorizationHelper 当前冷启书架次数：配置=${info!!.shelfShowLimit} 本地=${info!!.timesShelf} 当天总次数：配置=${info!!.dayLimit} 本地=${info!!.timesDay} 当前配置总次数：配置=${info!!.totalLimit} 本地=${info!!.timesTotal}")
                // Shares timesShelf, dayLimit and totalLimit with "qdsc", so shows from either
                // trigger use up the same limits.
                if (info!!.timesShelf + 1 > info!!.shelfShowLimit ||
                    info!!.timesDay + 1 > info!!.dayLimit ||
                    info!!.timesTotal + 1 > info!!.totalLimit
                ) {
                    AppLogger.logError("AuthorizationHelper popDialog：启动进入书架 已经达到配置上限")
                    return
                }

                //启动书架 展示对应的弹窗样式
                dismissDialog(activity)
                this.scene = scene
                this.trigger = trigger
                awardStyle = info?.shelfShowStyle?.toString() ?: "-1"
                showAwardDialog(activity)
            }
            "ydqwc" -> {  //阅读器三章完成
                if (info!!.readThreeChaptersShow == 0) {
                    AppLogger.logError("AuthorizationHelper popDialog：阅读器三章完成 配置下发不显示")
                    return
                }
                AppLogger.logError("AuthorizationHelper 当前YDQ三章次数：配置=${info!!.readThreeChaptersShowLimit} 本地=${info!!.timesReadThreeChapter} 当天总次数：配置=${info!!.dayLimit} 本地=${info!!.timesDay} 当前配置总次数：配置=${info!!.totalLimit} 本地=${info!!.timesTotal}")
                // The counters are not raised here but in the dialog's onShow, so a dialog that
                // never calls onShow uses up no limit.
                if (info!!.timesReadThreeChapter + 1 > info!!.readThreeChaptersShowLimit ||
                    info!!.timesDay + 1 > info!!.dayLimit ||
                    info!!.timesTotal + 1 > info!!.totalLimit
                ) {
                    AppLogger.logError("AuthorizationHelper popDialog：阅读器三章完成 已经达到配置上限")
                    return
                }

                dismissDialog(activity)
                this.scene = scene
                this.trigger = trigger
                awardStyle = info?.readThreeChaptersShowStyle?.toString() ?: "-1"
                showAwardDialog(activity)
            }
            "ydqwwc" -> {  //退出阅读器
                if (info!!.exitReaderShow == 0) {
                    AppLogger.logError("AuthorizationHelper popDialog：退出阅读器 配置下发不显示")
                    return
                }

                AppLogger.logError("AuthorizationHelper 当前退出阅读器次数：配置=${info!!.exitReaderShowLimit} 本地=${info!!.timesExitReader} 当天总次数：配置=${info!!.dayLimit} 本地=${info!!.timesDay} 当前配置总次数：配置=${info!!.totalLimit} 本地=${info!!.timesTotal}")
                // Same pattern as the other triggers, with exitReaderShowLimit against
                // timesExitReader.
                if (info!!.timesExitReader + 1 > info!!.exitReaderShowLimit ||
                    info!!.timesDay + 1 > info!!.dayLimit ||
                    info!!.timesTotal + 1 > info!!.totalLimit
                ) {
                    AppLogger.logError("AuthorizationHelper popDialog：退出阅读器 已经达到配置上限")
                    return
                }

                dismissDialog(activity)
                this.scene = scene
                this.trigger = trigger
                awardStyle = info?.exitReaderShowStyle?.toString() ?: "-1"
                showAwardDialog(activity)
            }
        }
    }

    /**
     * 展示奖励弹窗
     */
    fun showAwardDialog(activity: Activity?) {
        activity ?: return

        // Styles "1" to "6" map to six dialog classes. Any other value, including "-1" and a value
        // left by requestNotifyPermission, uses the style 1 dialog. Every branch passes the same
        // award fields and the same callbacks.
        when (awardStyle) {
            "1" -> {
                val styleDialog = AuthorizationStyle1Dialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            // Every style uses request code 10011, so the activity's result
                            // handler cannot tell the styles apart by code.
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            // Counters and lastShowTime change only when the dialog reports that
                            // it is shown, and never on a failed or skipped show.
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                // Stored before showing, so a later popDialog or dismissDialog can close this
                // dialog.
                dialog = styleDialog
                styleDialog.showWithAnimation()
            }
            "2" -> {
                // Style "2" uses BonusAwardDialog, shown through showWithListener.
                val styleDialog = BonusAwardDialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                dialog = styleDialog
                styleDialog.showWithListener()
            }
            "3" -> {
                // Style "3" uses RewardDialog.
                val styleDialog = RewardDialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                dialog = styleDialog
                // Each style dialog has its own show method; each shows and then calls onShow.
                styleDialog.showDialog()
            }
            "4" -> {
                // Styles "4", "5" and "6" all show through showWithCallback.
                val styleDialog = AuthorizationStyle4Dialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                dialog = styleDialog
                styleDialog.showWithCallback()
            }
            "5" -> {
                val styleDialog = RewardHintDialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                dialog = styleDialog
                styleDialog.showWithCallback()
            }
            "6" -> {
                val styleDialog = AuthorizationStyle6Dialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                dialog = styleDialog
                styleDialog.showWithCallback()
            }
            else -> {
                // The fallback repeats style 1 exactly, including showWithAnimation.
                val styleDialog = AuthorizationStyle1Dialog(
                    activity,
                    info?.showAward,
                    info?.awardType,
                    info?.awardNum,
                    object : DialogCallback {
                        override fun onConfirm() {
                            requestNotifyPermission(activity, 10011, scene, trigger)
                            reportEvent("2", "1")
                        }

                        override fun onCancel() {
                            reportEvent("2", "2")
                        }

                        override fun onNeutral() {
                            reportEvent("2", "3")
                        }

                        override fun onAlternate() {
                            reportEvent("2", "4")
                        }

                        override fun onShow() {
                            updateShowCount(this@AuthorizationHelper)
                            reportEvent("1", "-1")
                        }
                    }
                )
                dialog = styleDialog
                styleDialog.showWithAnimation()
            }
        }
    }

    /**
     * 静态内部类 且携带单个参数
     */
    open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
        /**
         * 持有方法
         */
        private var creator: ((A) -> T)? = creator

        /**
         * 持有单例的引用
         */
        @Volatile private var cached: T? = null

        /**
         * 外部调用获取单例（携带一个参数）
         */
        fun getInstance(arg: A): T {
            // The fast path reads the volatile field without locking once the instance exists.
            cached?.let {
                return it
            }

            // Checks again under the lock, so two threads racing on the first call still build
            // only one instance.
            return synchronized(this) {
                cached ?: creator!!.let {
                    // Only the first caller's argument reaches the creator. Arguments from later
                    // calls are ignored.
                    val t = it(arg)
                    cached = t
                    // The creator is released after its single use. Cached is set by then, so the
                    // !! above is never reached again.
                    creator = null
                    t
                }
            }
        }
    }

    /**
     * 持有 AuthorizationHelper 单例
     */
    class HelperHolder : SingletonHolder<AuthorizationHelper, String>({ AuthorizationHelper() })
}
