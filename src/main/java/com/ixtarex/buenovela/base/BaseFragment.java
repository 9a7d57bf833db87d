/*
 * Abstract base for data-bound fragments. onCreateView inflates the layout from getLayoutId once
 * per instance, binds the model from createViewModel under getBindingVariableId, then runs
 * onBeforeInit, initView, initData and initListener in that order. Later view creations reuse the
 * same root view. Each created view subscribes onEvent to the RxBus until onDestroyView disposes
 * it, and the first onResume calls loadData. The lifecycle callbacks also feed Sensors analytics,
 * BigDataReporter page logs and a loading dialog that can be reloaded, dismissed or released.
 */
package com.ixtarex.buenovela.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.ThreadPools;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.dialog.BasePopupDialog;

import app.core.PopupShowRunnable;
import app.core.BaseDialog;
import app.core.FragmentInsetsListener;

import app.util4.ListUtils;
import app.util4.EventMessage;

import app.callback3.RxBus;

import com.gyf.immersionbar.NotchCallback;

/**
 * 描述	      fragment基类
 */

public abstract class BaseFragment<V extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {

    /**
     * Created once in onCreateView and kept across view recreations, so its views outlive a
     * destroyed view hierarchy.
     */
    public V binding;
    public VM viewModel;
    /**
     * Kept so that a later onCreateView returns the same view instead of inflating again.
     */
    public View rootView;
    /**
     * Built lazily by getActivityViewModel and scoped to the host activity, so models from it are
     * shared with that activity and its other fragments.
     */
    public ViewModelProvider activityViewModelProvider;
    public Disposable subscriber;
    /**
     * Cleared on the first onResume, so loadData runs only once; setting it back to true makes the
     * next resume load again.
     */
    public boolean needsInit = true;
    /**
     * 页面是否处于已显示
     */
    public boolean resumed;
    /**
     * 是否等待显示 dialog
     */
    public boolean pendingDialogShow = false;
    /**
     * Set in onAttach; getActivityViewModel reads it, so that call is valid only after attach.
     */
    public AppCompatActivity activity;
    public ViewModelProvider fragmentViewModelProvider;
    /**
     * Dismissed and dropped by dismissDialog; released and dropped in onDestroyView.
     */
    public BasePopupDialog loadingDialog;

    /**
     * 获得类的 simpleName
     */
    public final String getTagName() {
        // onResume uses this as the page name for BigDataReporter logs.
        return getClass().getSimpleName();
    }

    /**
     * Hook that runs once, after the model is bound and before initView; it is empty by default.
     */
    public void onBeforeInit() {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is an AppCompatActivity, so these
        // fragments need such a host.
        activity = (AppCompatActivity) context;
    }

    public final <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(modelClass);
    }

    public final <T extends ViewModel> T getFragmentViewModel2(@NonNull Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            // Scoped to this fragment rather than the activity, so the same class yields a
            // different instance than getActivityViewModel does.
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the binding; when the view is recreated, the old binding and
        // views are reused and the init hooks do not run again.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            int variableId = getBindingVariableId();
            viewModel = createViewModel();
            // The model is set before executePendingBindings so the first pass already sees it;
            // whether it is kept depends on the binding's setVariable for that id.
            binding.setVariable(variableId, viewModel);
            binding.executePendingBindings();
            binding.setLifecycleOwner(this);

            onBeforeInit();

            initView();
            initData();
            initListener();

            SensorsDataAPI.sharedInstance().enableAutoTrackFragment(getClass());
        }

        // A reused root may still sit in its previous container, and Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = binding.getRoot();
        }

        if (rootView != null) {
            // 监听窗口 insets 变化
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new FragmentInsetsListener(this));
        }
        return rootView;
    }

    /** Whether the page consumed the back press; by default it does not. */
    public boolean onBackPressed() {
        return false;
    }

    /** The name the home page uses to offer a back press to its tab. */
    public boolean handleBackPressed() {
        return onBackPressed();
    }

    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Asked by the home pager when its tab is chosen again; a tab that reloads then overrides it.
     */
    public boolean shouldRefresh() {
        return false;
    }

    /**
     * Does nothing once the activity is gone or finishing; otherwise it reloads the loading dialog
     * only when the dialog exists and reports itself dismissed.
     */
    public final void loadDialogIfVisible() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isDismissed()) {
            loadingDialog.loadData();
        }
    }

    /**
     * 关闭
     */
    public final void dismissDialog() {
        // A local copy, so the check and the dismiss act on one reference; the field is cleared
        // even when the dialog was not showing.
        Dialog tempDialog = loadingDialog;
        if (tempDialog != null) {
            if (tempDialog.isShowing()) {
                tempDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public abstract void onEvent(EventMessage event);

    public final void showDialog(DialogActivityModel.Info info, String dialogSource) {
        // The work runs on the main thread. The runnable gets this fragment, info and source.
        ThreadPools.executeOnMain(new PopupShowRunnable(this, info, dialogSource));
    }

    public static void trackDialogInfo(DialogActivityModel.Info info) {
        if (info != null) {
            EventLogger.logTacticsHit(info.getTrack());
        }
    }

    /**
     * Returns early when ListUtils.isEmpty reports the list empty; trackDialogInfo skips null
     * entries.
     */
    public static void trackDialogInfos(List<DialogActivityModel.Info> info) {
        if (ListUtils.isEmpty(info)) {
            return;
        }
        for (DialogActivityModel.Info item : info) {
            trackDialogInfo(item);
        }
    }

    /** trackDialogInfos under the shelf's name. */
    public static void trackShelfDialog(List<DialogActivityModel.Info> info) {
        trackDialogInfos(info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the bus subscription from onViewCreated, so a destroyed view gets no more
        // onEvent calls while the fragment instance lives on.
        Disposable tempSubscriber = this.subscriber;
        if (tempSubscriber != null && !tempSubscriber.isDisposed()) {
            tempSubscriber.dispose();
            this.subscriber = null;
        }

        BaseDialog temp = this.loadingDialog;
        // release runs before dismiss; the field is nulled either way, so loadDialogIfVisible
        // finds no dialog afterwards.
        if (temp != null) {
            temp.release();
            if (temp.isShowing()) {
                temp.dismiss();
            }
        }
        this.loadingDialog = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new subscription is made for each created view. The previous one is disposed in
        // onDestroyView.
        // 只接收 EventMessage 类型的事件 (a BusEvent arrives as an EventMessage of its code and data);
        // requested without limit, so bus events are not held back by backpressure. Stored so
        // onDestroyView can dispose it.
        subscriber = Flowable.merge(RxBus.getDefault().toFlowable(EventMessage.class),
                RxBus.getDefault().toFlowable(BusEvent.class).map(e -> new EventMessage(e.code, e.data)))
                .subscribe(this::onEvent);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    public final void showActivityLoading() {
        // Only a BaseActivity host has its status bar put into light mode; any other host is left
        // as it is.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setStatusBarLightMode(true);
        }
    }

    public void onSystemBarsChanged(int top, int bottom) {

    }

    public void onViewBound(View view, NotchCallback callback) {

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Stays true until onPause clears it.
        resumed = true;

        // 首次显示时加载数据
        if (needsInit) {
            needsInit = false;
            loadData();
        }

        BigDataReporter reporter = BigDataReporter.getInstance();
        // Every resume except one on FollowFragment posts a page log under the simple class name.
        if (!(this instanceof FollowFragment)) {
            reporter.postLog(getTagName(), null);
        }

        // A waiting dialog is retried once here, through the checks in loadDialogIfVisible; the
        // flag is cleared first, so a later resume does not repeat it.
        if (pendingDialogShow) {
            pendingDialogShow = false;
            loadDialogIfVisible();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();

        resumed = false;
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public abstract int getLayoutId();

    public abstract int getBindingVariableId();

    public abstract VM createViewModel();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract void loadData();

}
