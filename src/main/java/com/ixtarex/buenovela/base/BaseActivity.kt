/*
 * Drives every subclass through one fixed lifecycle. onCreate enables edge-to-edge, binds the
 * layout from getLayoutId to the ViewModel from createViewModel and runs the init hooks. It then
 * merges the RxBus EventMessage and BusEvent streams into onEvent, records the instance in the
 * shared static stacks, and styles and listens to the system bars. onDestroy undoes the
 * subscription, the dialog and the stack entry. activityStacks and activeTags are shared by all
 * subclasses and are changed by the lifecycle callbacks here and by the companion functions.
 * onPause and onResume pass the time spent in the background through BigDataReporter to decide
 * whether a new session starts.
 */
package com.ixtarex.buenovela.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Menu
import android.view.MotionEvent
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.analytics.BigDataReporter
import app.analytics.PagePerfTracker
import app.analytics.StartupLogTask
import app.analytics.StartupTracker
import app.callback3.RxBus
import app.core.ActivityConsumer
import app.core.ActivityInsetsListener
import app.core.DismissDialogRunnable
import app.core.DisplayCutoutHelper
import app.core.ViewRunnable
import app.dialog.WaitDialog
import app.event.InteractionEvent
import app.network.ThreadPools
import app.startup.StartupState
import app.util4.AppLogger
import app.util4.EventMessage
import app.util4.ListUtils
import app.util4.StackTraceMatcher
import app.viewmodel.RechargeViewModel
import app.viewmodel.RechargeInfoPreloader

import cache2.CacheRepository

import display.WindowHelper

import com.ixtarex.buenovela.AppContext
import com.ixtarex.buenovela.utils.BusEvent
import com.ixtarex.buenovela.ui.comment.AddParagraphActivity
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity
import com.ixtarex.buenovela.ui.detail.BookDetailActivity
import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.LinkedList

import org.json.JSONObject

/**
 * Base for data-bound screens. It binds layout and ViewModel, subscribes to RxBus events, caps
 * live instances per tag name and sets up system bars. VM is a ViewStateModel (app.core) or a
 * BaseViewModel; both are AndroidViewModels.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : AndroidViewModel> : AppCompatActivity() {

    private var stateFlags = 0
    lateinit var binding: V
    lateinit var viewModel: VM
    /**
     * Created on first use by getViewModel and scoped to this activity, so repeated calls for one
     * class return the same instance.
     */
    private var viewModelProvider: ViewModelProvider? = null
    /**
     * Created on first use by getAppViewModel and scoped to the application object, so its view
     * models outlive every activity.
     */
    private var activityViewModelProvider: ViewModelProvider? = null
    /** The page's report parameters, which the screens keep from ReportParams. */
    @JvmField
    var extraParams: JSONObject? = null
    /**
     * The RxBus subscription from onCreate; it is disposed in onDestroy so a destroyed screen
     * stops receiving onEvent.
     */
    private var subscription: Disposable? = null

    /**
     * The loading dialog that showLoading (reloadData) shows and dismissLoading (cleanupResources)
     * dismisses.
     */
    @JvmField
    var tracker: WaitDialog? = null

    /**
     * The system bar heights from the last window insets (ActivityInsetsListener).
     */
    @JvmField
    var statusBarHeight = 0

    @JvmField
    var navigationBarHeight = 0

    /**
     * Activity实例管理
     * 用于控制单任务、单例等
     */
    companion object {
        // 针对单例、单任务的实例管理
        @JvmField
        val activityStacks = HashMap<String, LinkedList<Activity>>()
        /**
         * activityStacks maps getTagName to that class's live instances in creation order.
         * activeTags records a tag when its first instance is created and loses one occurrence
         * whenever any instance with that tag is destroyed.
         */
        @JvmField
        val activeTags = LinkedList<String>()

        /**
         * Empties the instance list of every tag except currentTag without finishing those
         * activities, so maxInstances stops counting them and their onDestroy later finds nothing
         * to remove; the map keys stay. A null or empty currentTag changes nothing.
         */
        @JvmStatic
        fun clearStacksExcept(currentTag: String?) {
            if (!TextUtils.isEmpty(currentTag)) {
                val iterator = activityStacks.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val stack = entry.value
                    if (!currentTag.equals(entry.key)) {
                        if (ListUtils.isNotEmpty(stack)) {
                            stack.clear()
                        }
                    }
                }
            }
        }

        /**
         * Finishes every tracked instance of tag and then empties its list. Because finish only
         * schedules destruction, each onDestroy runs later and its remove is then a no-op. Unknown
         * or empty tags are ignored.
         */
        fun finishActivitiesByTag(tag: String?) {
            if (!TextUtils.isEmpty(tag)) {
                val stack: LinkedList<Activity>? = activityStacks[tag]
                if (stack != null) {
                    val iterator = stack.iterator()
                    while (iterator.hasNext()) {
                        val activity = iterator.next()
                        activity.finish()
                    }
                    stack.clear()
                }
            }
        }
    }

    @JvmField
    var statusBarController : WindowInsetsControllerCompat? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Runs after super because applicationContext needs the attached base context;
        // getAppViewModel falls back to this value.
        StartupState.appContext = applicationContext
    }

    /**
     * 修复Selection任务，拦截异常
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only an IndexOutOfBoundsException that StackTraceMatcher recognises as the TextView
        // setSpan case is swallowed and reported as consumed (true). Any other exception,
        // including an unmatched IndexOutOfBoundsException, is rethrown.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IndexOutOfBoundsException) {
            if (StackTraceMatcher.isSetSpanCrash(e)) {
                if (AppLogger.debugEnabled) AppLogger.logError(
                    "Ignore TextView selection crash: ${e.message}"
                )
                return true
            } else throw e;
        }
    }

    /**
     * 获取当前界面的Tag
     */
    open fun getTagName(): String {
        // The simple class name; it keys activityStacks and activeTags and labels the perf,
        // startup and page logs.
        return javaClass.simpleName
    }

    // 同类 Activity 最多保留的实例数
    protected open val maxInstances: Int
        get() = 3

    /**
     * 获取 ViewModel
     *
     * @param clazz ViewModel类型
     */
    protected fun <T : ViewModel> getViewModel(clazz: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!![clazz]
    }

    /**
     * 获取 APP级别的ViewModel
     *
     * @return ViewModel
     */
    protected fun getAppViewModel(): ViewModel {
        // Prefers AppContext.getInstance(), else the context stored in attachBaseContext. If
        // neither is an AppContext the provider stays null and the !! below throws, so this needs
        // an attached AppContext.
        if (activityViewModelProvider == null) {
            if (AppContext.getInstance() != null) activityViewModelProvider =
                ViewModelProvider(AppContext.getInstance())
            else if (StartupState.appContext is AppContext) activityViewModelProvider =
                ViewModelProvider((StartupState.appContext as AppContext))
        }
        // The app-level view model is the recharge one: the screens take it as RechargeViewModel.
        return activityViewModelProvider!![RechargeViewModel::class.java]
    }

    fun cleanupResources() {
        // Posts DismissDialogRunnable to the main thread so the loading dialog can be closed from
        // any thread; showLoading goes the same way through reloadData.
        ThreadPools.executeOnMain(DismissDialogRunnable(this))
    }

    fun showLoading() {
        reloadData()
    }

    fun dismissLoading() {
        cleanupResources()
    }

    /** The loading dialog under the names other screens call it. */
    fun showLoadingDialog() = showLoading()

    fun dismissLoadingDialog() = dismissLoading()

    fun hideLoadingDialog() = dismissLoading()

    fun closeLoadingDialog() = dismissLoading()

    fun hideLoading() = dismissLoading()

    /**
     * The system navigation mode (Settings.Secure "navigation_mode": 0 three buttons, 1 two
     * buttons, 2 gestures); 0 where the setting is missing.
     */
    fun getNavigationMode(): Int = Settings.Secure.getInt(contentResolver, "navigation_mode", 0)

    /** The names the dialogs use for getNavigationMode and navigationBarHeight. */
    fun getNavigationBarMode(): Int = getNavigationMode()

    fun getCurNavigationBarHeight(): Int = navigationBarHeight

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        windowListener = object : WindowListener {
            override fun onChanged(isStatus: Boolean?) {

            }

            override fun onText(text: String?) {

            }

            override fun onView(view: View?) {

            }

            override fun onCode(pageCode: Int) {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // content view is set.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        PagePerfTracker.getInstance().onPageCreate(this, getTagName())

        // Order matters here: setVariable needs the ViewModel from createViewModel, and
        // executePendingBindings applies it at once, before lifecycleOwner is set and before any
        // init hook runs.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        val variableId = getVariableId()
        viewModel = createViewModel()
        binding.setVariable(variableId, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        // Hooks run in this order, so initData runs before initExtras and cannot rely on anything
        // initExtras reads from the intent.
        initListeners()
        initView()
        initData()
        initExtras()
        //接收订阅的事件; a BusEvent posted on the same bus reaches onEvent as an EventMessage
        subscription =
            Flowable.merge(
                RxBus.getDefault().toFlowable(EventMessage::class.java),
                RxBus.getDefault().toFlowable(BusEvent::class.java).map { EventMessage(it.code, it.data) }
            ).subscribe(ActivityConsumer(this))

        // A tag enters activeTags only when no instance of it is tracked yet, so a second live
        // instance does not add it again.
        if (ListUtils.isEmpty(activityStacks[getTagName()])) activeTags.add(
            getTagName()
        )

        // 系统阈值 支持单例、单任务
        if (maxInstances >= 1) {
            var mInstances = activityStacks[getTagName()]
            if (mInstances == null) {
                mInstances = LinkedList()
                activityStacks[getTagName()] = mInstances
            }
            // 判断是否已经存在相同的Activity，存在则移除保留新的
            if (mInstances.size >= maxInstances) {
                // With maxInstances 3 and a list [A, B, C], a new D finishes A and is appended. A
                // stays listed, giving [A, B, C, D], until A's own onDestroy removes it and leaves
                // [B, C, D].
                val first = mInstances.first
                if (!first.equals(this)) {
                    first.finish()
                    mInstances.remove(this)
                }
            }
            // 新Activity 入栈
            mInstances.add(this)
        }
        // 适配 状态栏插入
        if (window != null && window.decorView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later, WindowHelper prepares the window first.
                WindowHelper.setupWindow(window)
            }
            statusBarController = WindowInsetsControllerCompat(window, window.decorView).apply {
                // True asks for dark icons on a light bar. By default only BookDetailActivity
                // keeps light status bar icons, and only AddParagraphActivity keeps light
                // navigation bar icons.
                isAppearanceLightStatusBars = shouldAdjustStatusBar()
                isAppearanceLightNavigationBars = shouldAdjustNavigationBar()

                // Immersive pages (by default ShortPayToRetainDialogActivity) hide both system
                // bars. On API 30 up to below 35 the cutout mode is applied first, and a failure
                // there is only printed.
                if (isImmersiveMode()) {
                    window?.let {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                try {
                                    DisplayCutoutHelper.applyCutoutMode(window.attributes)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    hide(WindowInsetsCompat.Type.systemBars())
                }
            }
        }

        if (window != null) {
            if (getStatusBarColor() != 0) window.statusBarColor = ContextCompat.getColor(this, getStatusBarColor())
            if (getNavigationBarColor() != 0) window.navigationBarColor = ContextCompat.getColor(this, getNavigationBarColor())
        }

        if (window != null && window.decorView != null) {
            window.decorView.let {
                ViewCompat.setOnApplyWindowInsetsListener(
                    it,
                    ActivityInsetsListener(this),
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PagePerfTracker.getInstance().onPageDestroy(this, getTagName())
        if (subscription != null && !subscription!!.isDisposed()) {
            subscription!!.dispose()
        }
        // Dismisses any loading dialog still showing; then the instance leaves its tag's list so
        // maxInstances no longer counts it.
        cleanupResources()
        //单例Activity模式时才检测栈
        if (maxInstances >= 1) {
            val mInstances = activityStacks[getTagName()]
            mInstances?.remove(this)
        }
        activeTags.remove(getTagName())
        this.tracker = null
    }

    override fun onPause() {
        super.onPause()
        val logger = BigDataReporter.getInstance()
        // enabled marks that a pause happened. onResume checks the elapsed time only when it is
        // set and then clears it, so a resume with no pause before it never restarts the session.
        logger.enabled = true
        // 记录应用最后在后台的时间
        logger.lastTime = System.currentTimeMillis()
    }

    //界面可见
    override fun onResume() {
        super.onResume()
        if (AppLogger.debugEnabled) AppLogger.logDebug("CurrentActivity : ${getTagName()}")
        val logger = BigDataReporter.getInstance()
        val point = isAuthorPage
        // 如果应用在后台超过6分钟，则重记启动点，表示是一个新session的开始
        if (logger.enabled && System.currentTimeMillis() > logger.lastTime + 360000L) {
            if (AppLogger.debugEnabled) AppLogger.logError("BnLog 应用在后台时间超过时限，重记启动")
            val task = StartupLogTask(logger, 2)
            logger.mainHandler.handler.post(task)
        }
        logger.enabled = false
        // isAuthorPage was read above, so author pages skip the page log but still take part in
        // the session check.
        if (!point) logger.postLog(getTagName(), null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, not only the first, so the trackers receive repeated calls for
        // one page.
        if (hasFocus) {
            StartupTracker.getInstance().reportWarmStart(getTagName())
            StartupTracker.getInstance().onActivityVisible(getTagName())
            PagePerfTracker.getInstance().onPageVisible(this, getTagName())
        }
    }

    /**
     * 是否为作者页，是则不上报页面日志
     *
     * @return boolean
     */
    protected open val isAuthorPage: Boolean
        get() {
            return this is AuthorPageActivity
        }

    fun setStatusBarLightMode(isClear: Boolean) {
        // Does nothing when statusBarController is null, that is, before onCreate or when the
        // window had no decor view there.
        statusBarController?.isAppearanceLightStatusBars = isClear
    }

    /** Dark status bar text is the light status bar appearance. */
    fun setStatusBarTextMode(isDarkText: Boolean) = setStatusBarLightMode(isDarkText)

    /**
     * @param event RxBus事件对象
     */
    abstract fun onEvent(event: EventMessage)

    /**
     * 用于重写控制状态栏亮色模式
     *
     * @return boolean
     */
    protected open fun shouldAdjustStatusBar(): Boolean {
        return this !is BookDetailActivity
    }

    protected open fun shouldAdjustNavigationBar(): Boolean {
        return this !is AddParagraphActivity
    }

    open fun onViewportChanged(offset: Int, screenH: Int) {}

    /** Called by ActivityInsetsListener on every insets dispatch with the system bar heights. */
    open fun onSystemBarsChanged(top: Int, bottom: Int) {}

    /** Hides the system bars when true; by default the retain-dialog pages do. */
    open fun isImmersiveMode(): Boolean = isRetainDialogPage

    /** Colour resources for the system bars; 0 keeps the window's own. */
    open fun getStatusBarColor(): Int = 0

    open fun getNavigationBarColor(): Int = 0

    /** Options menu resource inflated into the action bar; 0 shows none. */
    open fun getMenuResId(): Int = 0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (getMenuResId() != 0) menuInflater.inflate(getMenuResId(), menu)
        return super.onCreateOptionsMenu(menu)
    }

    /** Hooks that a screen overrides or calls; the base page has no swipe-back, EventBus or empty view. */
    open fun isSwipeBackEnabled(): Boolean = false

    open fun isEventBusEnabled(): Boolean = false

    open fun showNoDataView() {}

    open fun showContentView() {}

    open fun handleResume() {}

    /**
     * 用于重写是否隐藏系统栏
     *
     * @return boolean
     */
    open val isRetainDialogPage: Boolean
        get() = this is ShortPayToRetainDialogActivity

    /**
     * 获取布局文件 Id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 获取 ViewModel 的绑定 Id
     */
    protected abstract fun getVariableId(): Int

    /**
     * 创建 ViewModel
     */
    protected abstract fun createViewModel(): VM

    /**
     * 初始化视图绑定的监听
     */
    protected abstract fun initListeners()

    /**
     * 初始化视图
     */
    protected open fun initView() {}

    /**
     * 初始化Activity通过 intent 传递的数据
     */
    protected abstract fun initExtras()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 刷新数据
     */
    fun reloadData() {
        // Runs ViewRunnable with argument 0, which shows the wait dialog, on the main thread.
        ThreadPools.executeOnMain(ViewRunnable(this, 0))
    }

    /**
     * 进入页面时预请求buyCoins
     */
    fun preloadRechargeInfo() {
        if (AppLogger.debugEnabled) AppLogger.logDebug(getTagName() + " -> rechargeInfo preloading...")
        val model = rechargeViewModel
        // Without rechargeViewModel nothing is loaded; otherwise CacheRepository loads the
        // "recharge" key with a RechargeInfoPreloader wrapping the model.
        if (model != null) CacheRepository.getInstance()
            .load("recharge", RechargeInfoPreloader(model))
    }

    /**
     * Set by the screens that sell (from getAppViewModel or getViewModel); preloadRechargeInfo reads it.
     */
    @JvmField
    var rechargeViewModel: RechargeViewModel? = null

    @JvmField
    var loadingCount = 0

    /** The page that the next screen opened from here reports as its source. */
    var pageName: String? = null
    /**
     * Replaced in onAttachedToWindow, so a listener that a screen assigns before the window is
     * attached is overwritten.
     */
    var windowListener: WindowListener? = null

    open fun onInteractionEvent(id: View?, event: InteractionEvent?) {
    }

    interface WindowListener {
        fun onText(text: String?)

        fun onCode(pageCode: Int)

        fun onChanged(isStatus: Boolean?)

        fun onView(view: View?)
    }
}
