/*
 * Hosts the short-content home tab: a collapsing app bar over a channel ViewPager2 whose pages
 * come from a nav-list request. initData sets up the bar and tabs and starts a full load, while
 * initView wires the view model's navList, loginState and loginResult LiveData to handlers through
 * FunctionObserver. loadData(Boolean) shows loading, can tear down the current pages, and either
 * flags a toast or subscribes ShortListSubscriber to getShortNavList. onEvent and onResume trigger
 * reloads, with pendingRefresh carrying a refresh request that arrives while not resumed. App bar
 * offsets drive the title alpha and the top image's margin.
 */
package com.ixtarex.buenovela.ui.home

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.SharedElementCallback
import app.core.ViewStateModel
import app.chapter.ApiClientFactory
import global.AppGlobals
import app.home.HomeShortLoginStateHandler
import app.home.HomeShortRetryListener
import app.home.HomeShortShareClickListener
import app.home.LoginResultHandler
import app.home.NavListObserver
import app.home.SearchClickListener2
import app.home.StatusRetryListener
import app.network.BookApi
import app.network.NovelApiService
import app.util4.AppLogger
import app.util4.CommonUtils2
import app.util4.EventMessage
import app.util4.LanguageUtils
import app.util4.ScreenUtils
import app.util4.TextStyler
import app.util4.UserPrefs
import app.util4.WindowUtils
import app.viewmodel.DialogActivityViewModel
import app.viewmodel.NewShortViewModel
import app.viewmodel.ShortListSubscriber
import bookstore.adapter.ChannelFragmentAdapter
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.databinding.FragmentHomeShortBinding
import com.ixtarex.buenovela.view.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import kotlin.math.abs

class HomeShortFragment : BaseFragment<FragmentHomeShortBinding, ViewStateModel>() {

    /**
     * Last offset applied to ivTopBg's top margin, starting at 0; updateTopImageOffset compares
     * against it to skip redundant layout work.
     */
    private var currentOffset = 0
    /**
     * Set in createViewModel from an activity-scoped view model, so it is shared with the host
     * activity; stays null until then.
     */
    var shortHelper: DialogActivityViewModel? = null
    /**
     * Set when event 10039 arrives while the fragment is not resumed; onResume clears it and runs
     * the deferred full reload.
     */
    private var pendingRefresh = false
    val emptyText: String? = ""
    /**
     * Read once when the fragment is constructed, so a later language change is not reflected
     * here.
     */
    var languageCode: String? = LanguageUtils.getCurrentLanguage()
    /**
     * loadData(true) detaches and nulls this; onEvent uses a safe call, so a null adapter makes
     * channel jumps a no-op.
     */
    var pagerAdapter: ChannelFragmentAdapter? = null

    /**
     * Scroll plus enter-always lets the title bar slide off and reappear on any downward scroll,
     * while no-scroll pins it. Reassigning layoutParams applies the change. loadData passes false,
     * so the bar stays pinned while a load runs.
     */
    fun setToolbarScrollable(scrollable: Boolean) {
        val params = binding.titleBar.layoutParams as AppBarLayout.LayoutParams
        if (scrollable) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
        binding.titleBar.layoutParams = params
    }


    override fun initData() {
        val statusBarHeight = WindowUtils.getStatusBarHeightOf(this)
        binding.appBarLayout.setPadding(0, statusBarHeight, 0, 0)
        // The top background's height tracks the status bar, so it is the status bar height plus
        // 88 dp whatever the device.
        binding.ivTopBg.layoutParams.height = statusBarHeight + ScreenUtils.dpToPx(context, 88f)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Null tabs and tabs without a custom view are ignored. A custom view lacking
                // tab_text makes the !! throw.
                tab ?: return
                val view = tab.customView ?: return
                val nameTabTxt = view.findViewById<TextView>(R.id.tab_text)!!
                nameTabTxt.setTextColor(resources.getColor(2131099767))
                TextStyler.setFontAlt(nameTabTxt)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                val view = tab.customView ?: return
                val nameTabTxt = view.findViewById<TextView>(R.id.tab_text)!!
                nameTabTxt.setTextColor(resources.getColor(2131099799))
                TextStyler.setFontOnly(nameTabTxt)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Swiping is off, so pages change only through tab selection or setCurrentItem.
        binding.viewpager.setUserInputEnabled(false)

        loadData(true)
        // Lets shared elements faded by alpha still produce fully opaque snapshots when leaving
        // this screen.
        setExitSharedElementCallback(AlphaSharedElementCallback())

        var countryCode = LanguageUtils.getCurrentLanguage()
        // TextUtils.isEmpty covers both null and "", so the fallback guarantees at least one
        // character for substring(0, 1). For example, "fr" shows "F".
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "e"
        }

        binding.tvCurrentLanguage.text = countryCode!!.substring(0, 1)
            .uppercase(Locale.getDefault())

        binding.tvLanguage.text = LanguageUtils.getLanguageDisplayName()

        TextStyler.setFontAltTwo(binding.tvSearchHint)
    }

    override fun getLayoutId(): Int {
        return 2131558611
    }

    override fun initListener() {
        binding.statusView.setNetErrorClickListener(StatusRetryListener(this))
        binding.statusView.setClickSetListener(HomeShortRetryListener(this))
        binding.storeSearchBar.setOnClickListener(SearchClickListener2(this))
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onOffsetChanged(offset: Int, totalRange: Int) {
                // alpha = 1 - |offset| / totalRange. For example, offset -150 with a range of 300
                // gives 0.5, fully expanded gives 1, and fully collapsed gives 0.
                val alpha = (1.0f - abs((offset * 1.0f).toDouble()) / totalRange).toFloat()
                binding.titleBar.alpha = alpha
                // AppBarLayout offsets are zero or negative, so the image's top margin goes
                // negative and it moves up with the bar.
                updateTopImageOffset(offset)
            }

            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                // On the settled states the values are set outright whatever offset was last seen.
                // Collapsed changes only alpha, leaving the image margin at its last offset.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    binding.titleBar.alpha = 1f
                    updateTopImageOffset(0)
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    binding.titleBar.alpha = 0f
                }
            }

        })

        binding.layoutLanguage.setOnClickListener(HomeShortShareClickListener(this))
    }

    override fun initView() {
        (viewModel!! as NewShortViewModel).navList.observe(
            this,
            FunctionObserver(NavListObserver(this))
        )
        (viewModel!! as NewShortViewModel).loginState.observe(
            this,
            FunctionObserver(HomeShortLoginStateHandler(this))
        )
        (viewModel!! as NewShortViewModel).loginResult.observe(
            this,
            FunctionObserver(LoginResultHandler(this))
        )
    }

    /**
     * 10003 reloads while keeping the current pages, and 10039 does a full reload now or defers it
     * until onResume. 10040 jumps without animation to the adapter's channel index, only when that
     * index is above 0.
     */
    override fun onEvent(event: EventMessage?) {
        if (event == null) {
            return
        }

        when (event.code) {
            10003 -> loadData(false)

            10039 -> {
                if (resumed) {
                    loadData(true)
                } else {
                    pendingRefresh = true
                }
            }

            10040 -> {
                val index = pagerAdapter?.indexOfChannelType()
                if (index != null && index > 0) {
                    binding.viewpager.setCurrentItem(index, false)
                }
            }
        }
    }


    override fun createViewModel(): ViewStateModel {
        // The activity-scoped helper is fetched first, and the returned fragment view model
        // becomes viewModel, which other methods cast to NewShortViewModel.
        shortHelper = getActivityViewModel(DialogActivityViewModel::class.java)
        return getFragmentViewModel2(NewShortViewModel::class.java)
    }

    /**
     * Intentionally empty; all loading goes through loadData(Boolean).
     */
    override fun loadData() {}

    override fun onResume() {
        super.onResume()

        // Only touches the activity while it is valid: it shows the activity's loading state and
        // requests light status bar appearance.
        if (!CommonUtils2.isActivityInvalid(activity)) {
            showActivityLoading()
            if (activity is BaseActivity<*, *>) {
                val statusBarController = (activity as BaseActivity<*, *>).statusBarController
                statusBarController?.isAppearanceLightStatusBars = true
            }
        }
        // Order matters: a deferred refresh wins. Otherwise a reload happens only if the status
        // view is visible and showing an error, and a normal resume does not reload.
        if (pendingRefresh) {
            pendingRefresh = false
            loadData(true)
        } else if (binding.statusView.visibility == View.VISIBLE && binding.statusView.isErrorShown()) {
            binding.statusView.showLoading()
            loadData(true)
        }

        if (shortHelper != null) {
            // Bootstrap reloads only when a helper exists and the static check reports a refresh
            // is needed.
            if (DialogActivityViewModel.needsRefresh()) {
                shortHelper!!.loadBootstrap()
            }
        }

    }

    override fun getBindingVariableId(): Int {
        return 35
    }

    /**
     * With clearPages false the old pages stay visible under the loading state until the new nav
     * list arrives.
     */
    fun loadData(clearPages: Boolean) {
        setToolbarScrollable(false)
        // show loading
        binding.statusView.showLoading()
        // The adapter is detached from the pager before its items are cleared, so the pager never
        // binds to an emptied adapter. Nulling it leaves the next result to build a fresh one.
        if (clearPages && pagerAdapter != null) {
            // clear old pages before new request
            binding.viewpager.setAdapter(null)
            pagerAdapter!!.clearItems()
            pagerAdapter = null
        }
        val viewModel = viewModel!! as NewShortViewModel
        val userId = UserPrefs.getNonEmptyString("sp.user.id")
        // Without a stored user id no request is sent; the view model only gets the toast flag,
        // and this method leaves the status view loading.
        if (TextUtils.isEmpty(userId)) {
            viewModel.setToast(true)
        } else {
            BookApi.getInstance()
            val subscriber = ShortListSubscriber(viewModel)
            val appContext = AppGlobals.context
            val apiClient = ApiClientFactory.getClient()
            // The Retrofit call is wrapped by the client's schedule and its result goes to
            // ShortListSubscriber, which reports back into the view model.
            apiClient.schedule(apiClient.retrofit.create(NovelApiService::class.java).getShortNavList())
                .subscribe(subscriber)
        }
    }

    private fun updateTopImageOffset(offset: Int) {
        // Repeated callbacks with the same offset return here, so the image is only re-laid out
        // when the offset actually changes.
        if (currentOffset == offset) {
            return
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("offset : $offset")
        }
        currentOffset = offset
        val params = binding.ivTopBg.layoutParams as CoordinatorLayout.LayoutParams
        params.topMargin = offset
        binding.ivTopBg.layoutParams = params
    }

    /**
     * Forces each shared element fully opaque before its snapshot is captured.
     */
    class AlphaSharedElementCallback : SharedElementCallback() {

        override fun onCaptureSharedElementSnapshot(
            sharedElement: View, viewToGlobalMatrix: Matrix, screenBounds: RectF
        ): Parcelable {
            // This sets alpha on the live view itself, not just on the snapshot, so the element
            // stays opaque afterwards.
            sharedElement.alpha = 1.0f
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
        }
    }

}
