/*
 * Runs the launch screen. initData reads the launching intent for deep links, payment returns,
 * customer-service ticket extras and push payloads, then either closes at once or starts the
 * shared startup through enterHome, either directly or after a 1500 ms delay. enterHome starts the
 * user, SKU, open-screen and navigation loads and then either schedules the open-screen step or
 * opens the guide. showSplashAd draws a cached splash as a template or as a full image and arms
 * timeout message 1001, which calls Navigator.openMainActivity if nothing else has moved on.
 * hasLaunched keeps the startup work to one run per instance, and splashShown does the same for
 * the splash drawing.
 */
package com.ixtarex.buenovela.ui.splash

import app.analytics.BigDataReporter
import app.analytics.EventLogger
import app.analytics.StartupLogTask
import app.analytics.StartupTracker
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.chapter.ApiClientFactory
import app.attribution.AdIdReporter
import app.attribution.AttributionManager
import app.attribution.InstallReferrerListener
import cache2.CacheRepository
import com.android.installreferrer.api.InstallReferrerClient
import com.bumptech.glide.Glide
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivitySplashBinding
import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.model.DialogActivityModel
import com.ixtarex.buenovela.model.NoticationBean
import com.ixtarex.buenovela.utils.ALog
import com.ixtarex.buenovela.utils.AppUtils
import com.ixtarex.buenovela.utils.TimeUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.sobot.chat.activity.SobotTicketDetailActivity
import com.sobot.chat.api.model.SobotUserTicketInfo
import w9.HttpConfig
import app.callback3.RxBus
import app.util4.AppLogger
import app.util4.CommonUtils2
import app.util4.DeviceInfo
import app.util4.DeviceInfoUtils
import app.util4.EventMessage
import app.util4.JsonUtils2
import app.util4.LanguageUtils
import app.util4.ListUtils
import app.util4.Navigator
import app.util4.SpHelper
import app.util4.UserPrefs
import app.util4.WindowUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import launch.LaunchHelper
import app.network.BookApi
import app.network.NovelApiService
import app.network.ThreadPools
import io.reactivex.Observable as RxObservable
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import splash.handlers.ClearRecommendBooksRunnable
import splash.handlers.CompilationStatusLogger
import splash.handlers.CountdownObserver
import splash.handlers.CountdownWithLogObserver
import splash.handlers.DelayOneSecondRunnable
import splash.SkipClickListener
import splash.LoadingObserver
import splash.handlers.SplashBindRunnable
import splash.handlers.SplashFinishRunnable
import splash.handlers.SplashInitRunnable
import splash.handlers.StickyJumpClickListener
import splash.handlers.StickyJumpNoLogClickListener
import app.startup.StartupState
import app.viewmodel.FcmTopicListener
import app.viewmodel.OpenScreenObserver
import app.viewmodel.RechargeViewModel
import app.viewmodel.SkusObserver
import app.viewmodel.StoreNavCacheCallback
import app.viewmodel.TopicSubscribeListener
import app.viewmodel.UserInfoViewModel2

open class SplashActivity : BaseActivity<ActivitySplashBinding, UserInfoViewModel2>() {

    companion object {
        @JvmField
        val INITIAL_FLAG = 0
    }

    /**
     * Created on the thread that builds the activity, so it uses that thread's looper. It holds
     * the activity only through a WeakReference, so a pending delayed message does not keep the
     * activity reachable. showSplashAd posts message 1001, and onDestroy and navigateNext remove
     * it.
     */
    @JvmField
    val timeoutHandler = TimeoutHandler().also {
        it.activityRef = WeakReference(this)
    }

    @JvmField
    var launchRunnable: SplashInitRunnable? = null
    @JvmField
    var subscription2: RxDisposable? = null
    @JvmField
    var delayHandler: Handler? = null
    @JvmField
    var hasLaunched = false
    @JvmField
    var splashShown = false
    @JvmField
    var targetActivityId: String? = null
    @JvmField
    var openScreenStartTime = 0L
    @JvmField
    var pushActionType: String? = null
    @JvmField
    var pendingTime = 0L
    @JvmField
    var skipTimeMillis = 10
    @JvmField
    var isTclExpand = false

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getVariableId(): Int {
        return 52
    }

    /**
     * Looks up the app-scoped view model as RechargeViewModel before building this activity's own.
     * A failed lookup or cast is only printed and leaves rechargeViewModel unchanged, which is why
     * enterHome null-checks it.
     */
    override fun createViewModel(): UserInfoViewModel2 {
        try {
            rechargeViewModel = getAppViewModel() as RechargeViewModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getViewModel(UserInfoViewModel2::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate, so the recorded point comes before everything the base
        // class does during creation.
        StartupTracker.getInstance().markSplashCreate()
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animation ids removes the transition when the splash closes.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("initSplash: onDestroy")
        }
        // Removing the pending 1001 message keeps the timeout from navigating after destruction.
        // The Rx subscription is disposed as well.
        timeoutHandler.removeMessages(1001)
        cancelSubscription()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Only gaining focus counts as the splash becoming visible; losing focus is ignored.
            StartupTracker.getInstance().markSplashVisible()
        }
    }

    /**
     * Reacts to two event codes. 10013 starts enterHome. 10036 reports the elapsed open-screen
     * time and then runs SplashFinishRunnable on the main thread. All other codes are ignored.
     */
    override fun onEvent(event: EventMessage) {
        if (event == null) return
        when (event.code) {
            10013 -> {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("initSplash: 接收消息")
                }
                enterHome()
            }
            10036 -> {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("OPEN_SCREEN: 设置即时开屏信息")
                }
                val mp = HashMap<String, Any?>()
                // difTime is measured from openScreenStartTime. If the open-screen step never ran,
                // that field is still 0, and the value reported is the raw current time.
                mp["difTime"] = System.currentTimeMillis() - openScreenStartTime
                BigDataReporter.getInstance().logEvent("jskpxx", mp)
                ThreadPools.executeOnMain(SplashFinishRunnable(this))
            }
        }
    }

    override fun initData() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("app: splash")
            ThreadPools.execute(CompilationStatusLogger())
        }
        val savedIntent = intent
        // When a launch only brings an existing task to the front and StartupState.initialized is still
        // false, this splash closes at once and runs none of the startup below.
        if (savedIntent != null && savedIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 && !StartupState.initialized) {
            finish()
            return
        }
        // Here the TCLExpand link only restyles the screen. handleLaunchIntent reads the same
        // openpage link again to navigate.
        val uri = intent.data
        if (uri != null) {
            val scheme = uri.scheme
            if (TextUtils.equals(uri.host, "openpage")
                && TextUtils.equals("buenovela", scheme)
            ) {
                val actionType = uri.getQueryParameter("actionType")
                val name = uri.getQueryParameter("name")
                if (!TextUtils.isEmpty(actionType) && TextUtils.equals(name, "TCLExpand")) {
                    isTclExpand = true
                    // TCL mode shows a colored background with only the logo; the normal image and
                    // the bottom bar are hidden.
                    binding.contentView.setBackgroundColor(resources.getColor(R.color.colorTcl))
                    binding.logoImage.visibility = View.VISIBLE
                    binding.image.visibility = View.GONE
                    binding.rlBottom.visibility = View.GONE
                    // Asks finishActivitiesByTag to close activities tagged ReaderActivity before
                    // the link is handled.
                    finishActivitiesByTag("ReaderActivity")
                    Log.d("BN-TCL", "TCLExpand : $uri")
                }
            }
        }
        if (LanguageUtils.getLanguageCode() == "es") {
            binding.relativeCopyright.setImageResource(R.mipmap.icon_bottom_spanish)
        } else if (LanguageUtils.getLanguageCode() == "en") {
            binding.relativeCopyright.setImageResource(R.mipmap.icon_bottom)
        } else {
            binding.relativeCopyright.setImageResource(R.mipmap.icon_bottom_other)
        }
        StartupState.paused = false
        if (savedIntent != null) {
            // A payment return with result=1 records pay-now state 1 unless it is already set. In
            // an initialized app the splash then closes without running any of the startup below.
            if (uri != null && TextUtils.equals(uri.host, "openpageRecharge")
                && TextUtils.equals(uri.scheme, "buenovela")
            ) {
                val payResult = uri.getQueryParameter("result")
                if (TextUtils.equals(payResult, "1") && UserPrefs.getPayNowState() != 1) {
                    UserPrefs.setInt("sp.third.pay.now.state", 1)
                }
                if (StartupState.initialized) {
                    finish()
                    return
                }
            }
            val uid = savedIntent.getStringExtra("intent_key_uid")
            val companyId =
                savedIntent.getStringExtra("intent_key_companyid")
            // The ticket screen opens only when uid and companyid are both non-empty and the app
            // is initialized. In every other case the normal launch continues.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(companyId) && StartupState.initialized) {
                var ticketInfo: SobotUserTicketInfo? = null
                if (savedIntent.hasExtra("sobot_intent_key_ticket_info")) {
                    // as? yields null for a mistyped extra, and the detail screen still receives
                    // both ids.
                    ticketInfo = savedIntent.getSerializableExtra("sobot_intent_key_ticket_info") as? SobotUserTicketInfo
                }
                val intent = Intent(this, SobotTicketDetailActivity::class.java)
                intent.putExtra("intent_key_uid", uid)
                intent.putExtra("intent_key_companyid", companyId)
                intent.putExtra("sobot_intent_key_ticket_info", ticketInfo)
                startActivity(intent)
                finish()
                return
            }
            // isScreen takes a shorter path: intent handling, then the same user fetch, startup
            // log and open-screen call as enterHome, guarded by hasLaunched. It then returns,
            // skipping the push and delayed-start logic below.
            val isScreen = savedIntent.getBooleanExtra("isScreen", false)
            if (isScreen) {
                // On Android 10 and later, SplashBindRunnable is posted to the decor view and runs
                // on a later main-thread pass. Earlier versions call handleLaunchIntent directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    window.decorView.post(SplashBindRunnable(this, true))
                } else {
                    handleLaunchIntent()
                }
                // Removes a delayed launchRunnable left from an earlier pass. On a first pass both
                // fields are still null and nothing is removed.
                if (delayHandler != null && launchRunnable != null) {
                    delayHandler!!.removeCallbacks(launchRunnable!!)
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("initSplash: removeCallbacks")
                    }
                }
                if (!hasLaunched && !isFinishing) {
                    viewModel.fetchUserInfo()
                    hasLaunched = true
                    val reporter = BigDataReporter.getInstance()
                    reporter.mainHandler.handler.post(StartupLogTask(reporter, 1))
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("OPEN_SCREEN: 延时一秒开始")
                    }
                    openScreenStartTime = System.currentTimeMillis()
                    // 展示广告
                    showSplashAd()
                }
                return
            }
            try {
                // Reads Activity's mReferrer field by reflection. Any failure, such as the field
                // being unavailable, stores No referrer instead.
                val referrerField = Activity::class.java.getDeclaredField("mReferrer")
                referrerField.isAccessible = true
                DeviceInfoUtils.referrer = referrerField.get(this) as String?
            } catch (e: Exception) {
                e.printStackTrace()
                DeviceInfoUtils.referrer = "No referrer"
            }
            SensorLog.getInstance().updateTrackMediaName()
            val pushData = savedIntent.getBundleExtra("FCM")
            // A push payload is an FCM bundle carrying a serializable notification. It is posted
            // sticky under sticky_notification_fcm_data in both branches. finish() does not
            // return, so execution continues to the startup step below, where enterHome sees
            // isFinishing and skips its block.
            if (pushData != null && pushData.getSerializable("notification") != null) {
                val notificationData =
                    pushData.getSerializable("notification") as NoticationBean?
                pushActionType = notificationData!!.actionType
                if (StartupState.initialized) {
                    RxBus.getDefault().postSticky(notificationData, "sticky_notification_fcm_data")
                    finish()
                } else {
                    RxBus.getDefault().postSticky(notificationData, "sticky_notification_fcm_data")
                }
                // The push-open event carries the notification's fields and is logged whether or
                // not the splash closed.
                val paramsJson = HashMap<String, Any?>()
                paramsJson["push_user_type"] = notificationData.userType
                paramsJson["push_id"] = notificationData.messageId
                paramsJson["push_actionType"] = notificationData.actionType
                paramsJson["push_title"] = notificationData.notiTitle
                paramsJson["push_time"] = notificationData.pushTime
                paramsJson["push_action"] = notificationData.action
                paramsJson["push_msg_type"] = notificationData.msgType
                paramsJson["push_parent_id"] = notificationData.parentId
                paramsJson["push_param"] = notificationData.actionParam
                EventLogger.report("event_push_open", paramsJson)
            } else {
                // Without a push payload, the launch intent is handled as on the isScreen path,
                // deferred on Android 10 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    window.decorView.post(SplashBindRunnable(this, false))
                } else {
                    handleLaunchIntent()
                }
            }
        }
        // When UserPrefs.isStateActive() holds, startup waits 1500 ms in launchRunnable, which
        // enterHome or the isScreen path can cancel. Otherwise enterHome runs at once.
        if (UserPrefs.isStateActive()) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("initSplash: gaid-空")
            }
            launchRunnable = SplashInitRunnable(this)
            delayHandler = Handler()
            delayHandler!!.postDelayed(launchRunnable!!, 1500)
        } else {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("initSplash: gaid—非空")
            }
            enterHome()
        }
        // Total memory is stored once, in megabytes: 4294967296 bytes divided by 1048576 gives
        // 4096. A stored 0 counts as unset, so a 0 result is computed again on the next launch.
        if (UserPrefs.getLong(0, "sp.total.memory") == 0L) {
            UserPrefs.setLong(
                "sp.total.memory",
                DeviceInfo.getTotalMemory(this) / (1024L * 1024L)
            )
        }
    }

    override fun initExtras() {
        // The countdown label also serves as the skip control.
        binding.logoTurn.setOnClickListener(SkipClickListener(this))
    }

    override fun initListeners() {
        viewModel.loadingState.observe(this, LoadingObserver(this))
    }

    override val isRetainDialogPage: Boolean
        get() = true

    /**
     * Disposes only a live subscription. A null or already disposed one is left alone.
     */
    fun cancelSubscription() {
        if (subscription2 != null && !subscription2!!.isDisposed) {
            subscription2!!.dispose()
        }
    }

    /**
     * Returns if a splash was already shown or the activity is finishing. Otherwise it logs stored
     * unmatched splash tracks, draws the cached splash chosen by imgStyle and arms timeout message
     * 1001 at skipTimeMillis, replacing any earlier one. It does this on both the empty and the
     * loaded path; only TCL mode returns before arming.
     */
    fun showSplashAd() {
        if (splashShown || isFinishing) return

        // TCL跳转处理
        if (isTclExpand) {
            Log.d("BN-TCL", "launchMain")
            Navigator.openMainActivity(this)
            return
        }
        // 处理 tracking impressions
        val impressionsJson = UserPrefs.getString("sp.splash.not.match", "")
        // sp.splash.not.match holds a JSON list of splash infos. The track of each entry is logged
        // as a tactics hit.
        if (!TextUtils.isEmpty(impressionsJson)) {
            val trackingData = JsonUtils2.fromJsonList(
                DialogActivityModel.Info::class.java,
                impressionsJson!!
            )
            if (!ListUtils.isEmpty(trackingData)) {
                for (info in trackingData!!) {
                    EventLogger.logTacticsHit((info as DialogActivityModel.Info).getTrack())
                }
            }
        }

        // 获取splash数据
        val splashData = UserPrefs.getSplashJsonData()
        // With no cached splash, the timeout fires after skipTimeMillis, 10 ms by default, so the
        // app moves on almost at once.
        if (TextUtils.isEmpty(splashData)) {
            timeoutHandler.removeMessages(1001)
            timeoutHandler.sendEmptyMessageDelayed(1001, skipTimeMillis.toLong())
            return
        }

        // An imgStyle of 1 uses the template view; any other value uses the full-screen image.
        val splashInfo = Gson().fromJson(splashData, DialogActivityModel.Info::class.java)

        // 根据imgStyle选择显示方式
        if (splashInfo.getImgStyle() == 1) {
            loadSplashTemplate(splashInfo)
        } else {
            loadSplashImage(splashInfo)
        }

        // Armed again after loading so the loader's new skipTimeMillis applies. A splash outside
        // its time window leaves skipTimeMillis unchanged.
        timeoutHandler.removeMessages(1001)
        timeoutHandler.sendEmptyMessageDelayed(1001, skipTimeMillis.toLong())
    }

    /**
     * Draws a template-style splash. It stores the splash id, resolves targetActivityId and checks
     * the time window. It then logs which cached files exist, shows the open-screen view with its
     * float icon and colors, starts a per-second countdown when skipTime is positive, reports the
     * exposure and wires the tap.
     */
    private fun loadSplashTemplate(splashInfo: DialogActivityModel.Info) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("loadSplashTemplate")
        UserPrefs.setString("sp.screen.id", splashInfo.getId())
        val currentTimestamp = System.currentTimeMillis()
        val floatIconCoverPath = splashInfo.getCoverPath()
        val bigImagePath = splashInfo.getImgPath()
        val actionStr = splashInfo.getAction()
        val actionType = splashInfo.getActionType()
        // BOOK and READER splashes link to the action itself, so the action becomes the target id.
        targetActivityId = splashInfo.getLinkedActivityId()
        if (TextUtils.equals(actionType, "BOOK") || TextUtils.equals(actionType, "READER")) {
            targetActivityId = actionStr
        }

        // 检查显示条件
        if (splashShown || CommonUtils2.isActivityDestroyed(this) ||
            currentTimestamp <= splashInfo.getStartTime() ||
            currentTimestamp >= splashInfo.getEndTime()
        ) return

        splashShown = true

        // 记录图片加载状态
        val floatIconFile = File(floatIconCoverPath ?: "")
        val bigImageFile = File(bigImagePath ?: "")
        val coverLoaded = if (floatIconFile.exists()) 1 else 0
        val imageLoaded = if (bigImageFile.exists()) 1 else 0
        // The second argument 1 marks the template kind, followed by the cover and image existence
        // flags. loadSplashImage passes 0 and then the same flag twice.
        EventLogger.logLoadResult2(splashInfo.getId(), 1, coverLoaded, imageLoaded, "kpgg")

        // 显示模板视图
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_alpha)
        binding.logoTurn.startAnimation(animation)
        binding.openScreenView.visibility = View.VISIBLE
        binding.image.visibility = View.GONE
        binding.rlBottom.visibility = View.GONE

        // 准备跳转action
        var jumpAction = "" + splashInfo.getLinkedActivityId()
        var jumpPlayId = ""
        if (TextUtils.equals(splashInfo.getActionType(), "BOOK") ||
            TextUtils.equals(splashInfo.getActionType(), "READER")) {
            jumpPlayId = splashInfo.getAction()
            jumpAction = splashInfo.getAction()
        }

        // 如果能显示点击，则加载浮标图片和配置
        if (!CommonUtils2.isActivityDestroyed(this)) {
            binding.openScreenView.loadFloatIcon(
                splashInfo.getCoverPath() ?: "",
                splashInfo.getImgPath() ?: "",
                splashInfo.getIntroduction() ?: "",
                splashInfo.getFontColor() ?: "",
                splashInfo.getBackgroundColor() ?: "",
                splashInfo.getButtonFontColor() ?: "",
                splashInfo.getIndependentButton()
            )
            // 设置跳过时间
            val skipTime = splashInfo.getSkipTime()
            // skipTimeMillis becomes seconds times 1000 even when skipTime is 0, in which case the
            // timeout fires after 0 ms. A skipTime of 3 shows the skip text with 3 and fires the
            // timeout at 3000 ms.
            skipTimeMillis = splashInfo.getSkipTime()
            skipTimeMillis *= 1000
            UserPrefs.setLong("sp.least.time", System.currentTimeMillis())
            // 启动倒计时
            if (skipTime > 0) {
                binding.logoTurn.visibility = View.VISIBLE
                binding.logoTurn.text = String.format(
                    "%s %d",
                    this.getString(R.string.txt_skip),
                    skipTime
                )
                if (AppLogger.debugEnabled) AppLogger.logError("XXX====>:Observable-value:0")
                // Ticks once per second on the main thread. CountdownWithLogObserver receives this
                // activity and the starting count.
                RxObservable.interval(1L, TimeUnit.SECONDS, MainSchedulers.mainThread())
                    .subscribe(CountdownWithLogObserver(this, skipTime))
            }
        }

        // 埋点
        val splashSp = HashMap<String, Any?>()
        if (splashInfo.getTrack() != null && splashInfo.getTrack().getMatch() != null) {
            splashSp["conf_id"] = splashInfo.getTrack().getMatch().getConfId().toString()
            splashSp["group_id"] = splashInfo.getTrack().getMatch().getGroupId().toString()
            splashSp["group_name"] = splashInfo.getTrack().getMatch().getGroupName()
            splashSp["user_set_id"] = splashInfo.getTrack().getMatch().getUserSetId().toString()
            splashSp["user_set_name"] = splashInfo.getTrack().getMatch().getUserSetName()
            splashSp["resource_id"] = splashInfo.getTrack().getMatch().getResourceId()
            splashSp["resource_name"] = splashInfo.getTrack().getMatch().getResourceName()
        }
        // The template exposure differs from the image variant only in the page name
        // NewWelcomePageOperating.
        BigDataReporter.getInstance().logItemExposure(
            "logo_expo",
            "1",
            "logo_expo",
            "Splash",
            "0",
            "kpgg",
            "NewWelcomePageOperating",
            "0",
            jumpAction,
            splashInfo.getName(),
            "0",
            actionType,
            "",
            TimeUtils.nowTimestamp(),
            splashInfo.getLayerId(),
            jumpPlayId,
            "",
            "",
            "",
            "",
            "",
            JsonUtils2.toJson2(splashSp)
        )
        SensorLog.getInstance().splash()
        EventLogger.logTacticsHit(splashInfo.getTrack())
        // 设置 Tap 事件
        binding.openScreenView.setOnClickListener(StickyJumpNoLogClickListener(this, splashInfo))
    }

    /**
     * Full-image variant with the same id, target and time-window handling as the template. The
     * image file must exist before the screen is animated, sized and loaded with Glide. Its
     * countdown and tap use CountdownObserver and StickyJumpClickListener.
     */
    private fun loadSplashImage(splashInfo: DialogActivityModel.Info) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("loadSplashImg")
        UserPrefs.setString("sp.screen.id", splashInfo.getId())
        val currentTimestamp = System.currentTimeMillis()
        val bigImagePath = splashInfo.getImgPath()
        val actionStr = splashInfo.getAction()
        val actionType = splashInfo.getActionType()
        targetActivityId = splashInfo.getLinkedActivityId()
        if (TextUtils.equals(actionType, "BOOK") || TextUtils.equals(actionType, "READER")) {
            targetActivityId = actionStr
        }

        // 检查显示条件
        if (splashShown || CommonUtils2.isActivityDestroyed(this) ||
            currentTimestamp <= splashInfo.getStartTime() ||
            currentTimestamp >= splashInfo.getEndTime()) return

        // splashShown is set before the image checks. A missing file therefore still blocks any
        // later splash in this activity, and the timeout fires after the unchanged skipTimeMillis.
        splashShown = true
        val bigImageFile = File(bigImagePath ?: "")

        // 记录图片加载状态
        val imageLoadState = if (bigImageFile.exists()) 1 else 0
        EventLogger.logLoadResult2(splashInfo.getId(), 0, imageLoadState, imageLoadState, "kpgg")
        // Returns after logging when the path is empty or the file is missing; skipTimeMillis is
        // not updated in that case.
        if (TextUtils.isEmpty(splashInfo.getImgPath())) return
        // 如果图片存在，加载图片
        if (!bigImageFile.exists()) return
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_alpha)
        binding.logoTurn.startAnimation(animation)
        // 获取Uri并加载图片
        val imageUri = bigImageFile.getAbsolutePath()
        if (AppLogger.debugEnabled) AppLogger.logError("splash load imageUri:$imageUri")

        // 调整图片大小
        val screenWidth = WindowUtils.getDisplayWidth()
        // On displays wider than 500 px, the image gets a 9:16 portrait box: a width of 1080 gives
        // 1080 * 16 / 9 = 1920 high. Narrower screens keep the layout's own size.
        if (screenWidth > 500) {
            val screenHeight = screenWidth * 16 / 9
            val params = RelativeLayout.LayoutParams(screenWidth, screenHeight)
            binding.image.setLayoutParams(params)
        }

        // 准备跳转action
        var jumpAction = "" + splashInfo.getLinkedActivityId()
        var jumpPlayId = ""
        if (TextUtils.equals(splashInfo.getActionType(), "BOOK") ||
            TextUtils.equals(splashInfo.getActionType(), "READER")) {
            jumpPlayId = splashInfo.getAction()
            jumpAction = splashInfo.getAction()
        }

        // 如果能显示点击，则加载图片和配置
        if (!CommonUtils2.isActivityDestroyed(this)) {
            // 加载图片
            Glide.with(this).asDrawable()
                .load(bigImageFile)
                .into(binding.image)
            // 设置状态
            UserPrefs.setLong("sp.least.time", System.currentTimeMillis())
            binding.contentView.setBackgroundColor(getResources().getColor(R.color.white))
            // 设置跳过时间
            val skipTime = splashInfo.getSkipTime()
            skipTimeMillis = splashInfo.getSkipTime()
            skipTimeMillis *= 1000
            // A skipTime of 0 or less shows no countdown, and the timeout is then armed at 0 ms.
            if (skipTime > 0) {
                binding.logoTurn.visibility = View.VISIBLE
                binding.logoTurn.text = String.format(
                    "%s %d",
                    this.getString(R.string.txt_skip),
                    skipTime
                )
                if (AppLogger.debugEnabled) AppLogger.logError("XXX====>:Observable-value:0")
                RxObservable.interval(1L, TimeUnit.SECONDS, MainSchedulers.mainThread())
                    .subscribe(CountdownObserver(this, skipTime))
            }
        }

        // 埋点
        val splashSp = HashMap<String, Any?>()
        if (splashInfo.getTrack() != null && splashInfo.getTrack().getMatch() != null) {
            splashSp["conf_id"] = splashInfo.getTrack().getMatch().getConfId().toString()
            splashSp["group_id"] = splashInfo.getTrack().getMatch().getGroupId().toString()
            splashSp["group_name"] = splashInfo.getTrack().getMatch().getGroupName()
            splashSp["user_set_id"] = splashInfo.getTrack().getMatch().getUserSetId().toString()
            splashSp["user_set_name"] = splashInfo.getTrack().getMatch().getUserSetName()
            splashSp["resource_id"] = splashInfo.getTrack().getMatch().getResourceId()
            splashSp["resource_name"] = splashInfo.getTrack().getMatch().getResourceName()
        }
        // The image exposure uses the page name WelcomePageOperating; every other argument matches
        // the template's call.
        BigDataReporter.getInstance().logItemExposure(
            "logo_expo",
            "1",
            "logo_expo",
            "Splash",
            "0",
            "kpgg",
            "WelcomePageOperating",
            "0",
            jumpAction,
            splashInfo.getName(),
            "0",
            actionType,
            "",
            TimeUtils.nowTimestamp(),
            splashInfo.getLayerId(),
            jumpPlayId,
            "",
            "",
            "",
            "",
            "",
            JsonUtils2.toJson2(splashSp)
        )
        SensorLog.getInstance().splash()
        EventLogger.logTacticsHit(splashInfo.getTrack())
        // 设置 Tap 事件
        binding.image.setOnClickListener(StickyJumpClickListener(this, splashInfo))
    }

    /**
     * Subscribes to the FCM topics not yet marked done in UserPrefs: topic_all and topic_android
     * directly, and their time-zone variants through AppUtils.registerTimeZoneTopic. The
     * completion listeners receive the subscription results.
     */
    fun subscribeTopics(isHome: Boolean) {
        if (viewModel == null) return
        if (TextUtils.isEmpty(pushActionType)) {
            // A launch with no push action is labeled by where it goes: the home label when called
            // with true, guide otherwise.
            pushActionType = if (isHome) "主页面" else "guide"
        }
        if (!UserPrefs.getBoolean("sp.fcm.topic.all", false)) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_all")
                .addOnCompleteListener(TopicSubscribeListener())
        }
        if (!UserPrefs.getBoolean("sp.fcm.topic.android", false)) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_android")
                .addOnCompleteListener(FcmTopicListener())
        }
        if (!UserPrefs.getBoolean("sp.fcm.topic.all.timezone", false)) {
            AppUtils.registerTimeZoneTopic(DeviceInfoUtils.getTimeZone(), "topic_all")
        }
        if (!UserPrefs.getBoolean("sp.fcm.topic.android.timezone", false)) {
            AppUtils.registerTimeZoneTopic(DeviceInfoUtils.getTimeZone(), "topic_android")
        }
    }

    /**
     * Forwards the end type and duration together with targetActivityId, which stays null unless a
     * splash loader set it.
     */
    fun reportSplashEnd(duration: Long, type: String) {
        SensorLog.getInstance().splashEnd(type, targetActivityId, duration)
    }

    /**
     * Runs the main startup. It first cancels the delayed launchRunnable. Then, guarded by
     * hasLaunched and isFinishing, it starts the user, startup, attribution, SKU, open-screen and
     * navigation-cache loads. Last, it either schedules the open-screen step or opens the guide,
     * depending on is.app.init.
     */
    fun enterHome() {
        if (delayHandler != null && launchRunnable != null) {
            delayHandler!!.removeCallbacks(launchRunnable!!)
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("initSplash: removeCallbacks")
            }
        }
        if (!hasLaunched && !isFinishing) {
            viewModel.fetchUserInfo()
            hasLaunched = true
            Navigator.loadStartupData(this)
            val attributionManager = AttributionManager.getInstance()
            // Ad id reporting runs on the thread pool only under the same isStateActive condition
            // that delays startup in initData.
            if (UserPrefs.isStateActive()) {
                ThreadPools.execute(AdIdReporter(attributionManager))
            }
            val recharge = rechargeViewModel
            // SKUs are requested only when the recharge view model exists and has no payment types
            // yet. SkusObserver, built on that view model, receives the list.
            if (recharge != null && ListUtils.isEmpty(recharge.paymentTypes.value)) {
                BookApi.getInstance()
                val skusObserver = SkusObserver(recharge)
                val client = ApiClientFactory.getClient()
                client.schedule(client.retrofit.create(NovelApiService::class.java).getSkuList())
                    .subscribe(skusObserver)
            }
            val userViewModel = viewModel
            // Both the open-screen info and the cached store navigation need a stored user id;
            // without one, neither loads.
            if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("OPEN_SCREEN: 开始请求开屏即时数据")
                }
                BookApi.getInstance()
                BookApi.getOpenScreenInfo(OpenScreenObserver(userViewModel))
            }
            if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                CacheRepository.getInstance().load("navList", StoreNavCacheCallback(userViewModel))
            }
            LaunchHelper.init(this, 0)
            ThreadPools.execute(ClearRecommendBooksRunnable())
            val reporter = BigDataReporter.getInstance()
            reporter.mainHandler.handler.post(StartupLogTask(reporter, 1))
            SpHelper.getInstance()
            // is.app.init selects the path. When true, it subscribes with the home label and
            // schedules DelayOneSecondRunnable. When false, it subscribes with the guide label and
            // opens the guide.
            if (SpHelper.getBoolean("is.app.init")) {
                subscribeTopics(true)
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("OPEN_SCREEN: 延时一秒开始")
                }
                openScreenStartTime = System.currentTimeMillis()
                // The open-screen step runs 900 ms later, on the main thread.
                ThreadPools.postDelayed(DelayOneSecondRunnable(this), 900L)
            } else {
                subscribeTopics(false)
                Navigator.openGuide(this)
            }
        }
    }

    fun navigateNext() {
        // Clears every pending timeout message and callback before navigating, so the timeout
        // cannot open the main screen a second time. is.app.init then chooses between the main
        // screen and the guide.
        timeoutHandler.removeCallbacksAndMessages(null)
        SpHelper.getInstance()
        if (SpHelper.getBoolean("is.app.init")) {
            Navigator.openMainActivity(this)
        } else {
            Navigator.openGuide(this)
        }
    }

    /**
     * Treats every message the same way, without reading its what field. It runs on the looper of
     * the thread that creates it.
     */
    class TimeoutHandler : Handler() {

        var activityRef: WeakReference<SplashActivity>? = null

        override fun handleMessage(msg: Message) {
            if (activityRef == null || activityRef!!.get() == null) return
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("OPEN_SCREEN: 超时跳过")
            }
            // The referent is read again and checked with isFinishing, so an activity that was
            // collected or is closing does not navigate.
            val splashActivity = activityRef!!.get()
            if (splashActivity == null || splashActivity.isFinishing) return
            Navigator.openMainActivity(splashActivity)
        }
    }


    /**
     * Handles attribution and deep links. It checks the clipboard and starts a one-time install
     * referrer query. It routes buenovela openpage links or, failing that, buenovela links
     * carrying bid and channelCode. Finally it closes the splash in an initialized app when either
     * the clipboard or a book link was handled.
     */
    fun handleLaunchIntent() {
        val attributionManager = AttributionManager.getInstance()
        val clipboardHandled = AttributionManager.handleClipboard()
        AttributionManager.getInstance()

        // 安装引荐数据
        val checkKey = "sp.ref.check"
        // The check flag is set before connecting, so the referrer is queried at most once, even
        // if the connection fails.
        if (UserPrefs.isStateActive() && !UserPrefs.getBoolean(checkKey, false)) {
            UserPrefs.setBoolean(checkKey, true)
            val context = HttpConfig.context
            // Built on HttpConfig.context. InstallReferrerListener receives both the client and
            // the attribution manager to handle the connection callbacks.
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            val listener = InstallReferrerListener(
                attributionManager,
                referrerClient
            )
            referrerClient.startConnection(listener)
        }

        // 处理deeplink
        var whetherLoad = false
        if (intent != null) {
            val target = intent.data
            if (target != null && TextUtils.equals(target.host, "openpage")
                && TextUtils.equals(target.scheme, "buenovela")
            ) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("uri : $target")
                }
                val scheme = target.scheme
                val isValid = TextUtils.equals(target.host, "openpage") && TextUtils.equals(
                    "buenovela",
                    scheme
                )
                if (isValid) {
                    val actionParam = target.getQueryParameter("actionType")
                    val action = target.getQueryParameter("action")
                    val name = target.getQueryParameter("name")
                    if (!TextUtils.isEmpty(actionParam)) {
                        // In an initialized app, the link is routed now and the splash closes.
                        // Otherwise it is posted as a sticky DialogActivityModel.Info under the
                        // same key as push data, so a later subscriber can pick it up.
                        if (StartupState.initialized) {
                            Log.d("BN-TCL", "jump 1, action : $action")
                            Navigator.handleDeepLink(this, actionParam, action, name)
                            finish()

                        } else {
                            Log.d("BN-TCL", "jump 2")
                            val notificationData = DialogActivityModel.Info()
                            notificationData.action = action
                            notificationData.actionType = actionParam
                            notificationData.name = name
                            RxBus.getDefault()
                                .postSticky(notificationData, "sticky_notification_fcm_data")
                        }
                    }
                }

            } else if (viewModel != null) {
                val targetActivityIntent = intent.data
                // 获取adjust深层链接
                if (targetActivityIntent != null) {
                    val scheme = targetActivityIntent.scheme
                    val host = targetActivityIntent.host
                    if (ALog.enabled) {
                        ALog.logError(
                            "adjust splash deepLink:: " + targetActivityIntent.toString()
                        )
                    }
                    // Only the buenovela scheme is handled here, with any host other than
                    // openpage.
                    if ("buenovela" == scheme) {
                        val attribution = AttributionManager.getInstance()
                        try {
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("Deeplink::  $targetActivityIntent")
                            }
                            val bid = targetActivityIntent.getQueryParameter("bid")
                            val cid = targetActivityIntent.getQueryParameter("cid")
                            val channel = targetActivityIntent.getQueryParameter("channelCode")
                            val token = targetActivityIntent.getQueryParameter("token")
                            val shareCode = targetActivityIntent.getQueryParameter("shareCode")
                            val chargesChannels = targetActivityIntent.getQueryParameter("media")
                            var chargesChannelsId: String? = ""
                            // chargesChannelsId starts empty, so it always takes the campaign
                            // parameter.
                            if (TextUtils.isEmpty(chargesChannelsId)) {
                                chargesChannelsId =
                                    targetActivityIntent.getQueryParameter("campaign")
                            }
                            var isBid = false
                            // A book page launch needs both bid and channelCode. campaignInfo, or
                            // an empty string when absent, is stored and sent to SensorLog. The
                            // source string 2 is passed along with the full link.
                            if (!TextUtils.isEmpty(bid) && !TextUtils.isEmpty(channel)) {
                                val campaignInfo =
                                    targetActivityIntent.getQueryParameter("campaignInfo")
                                val campaignInfoAdjust = if (!TextUtils.isEmpty(campaignInfo)) {
                                    campaignInfo
                                } else {
                                    ""
                                }
                                UserPrefs.setString("sp.campaign.info", campaignInfoAdjust)
                                SensorLog.getInstance().updateCampaignInfo(campaignInfoAdjust)
                                attribution.launchBookPage(
                                    channel,
                                    bid,
                                    cid,
                                    token,
                                    "2",
                                    shareCode,
                                    targetActivityIntent.toString(),
                                    chargesChannelsId,
                                    chargesChannels
                                )
                                isBid = true
                            }
                            // whetherLoad reflects only a launched book page; any exception leaves
                            // it false.
                            whetherLoad = isBid
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // An app not yet initialized keeps the splash so startup can continue. An initialized app
        // closes it once the clipboard or a book link was handled.
        if (StartupState.initialized && (clipboardHandled || whetherLoad)) {
            finish()
        }
    }
}
