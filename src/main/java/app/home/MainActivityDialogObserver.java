/*
 * Routes one batch of server activity entries into the home view model by position. Each entry
 * with a non-empty id becomes the active item of its slot; the three popup slots also broadcast it
 * on RxBus and mark their tab as tracked. Entries without an id are gathered into per-slot lists.
 * A splash entry is compared with the splash JSON kept in preferences, so its images are fetched
 * again only when timing, skip time or paths changed or files are missing. Slots left without an
 * active entry are then cleared with null, and the last step decides whether the current tab shows
 * a first-launch authorization popup.
 */
package app.home;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.callback3.RxBus;
import app.startup.StartupState;
import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.FileUtils;
import app.util4.JsonUtils2;
import app.util4.SpHelper;
import app.util4.UserPrefs;
import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.SaveScreenImageObserver;
import app.viewmodel.FileLookupSource;
import app.viewmodel.FileCopyObserver;
import app.viewmodel.FileDownloadObserver;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

// MainActivity 活动弹窗 / 挂饰 / 开屏数据分发
public final class MainActivityDialogObserver implements Observer {
    public final MainActivity activity;

    public MainActivityDialogObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object arg) {
        // The cast assumes the LiveData carries a DialogActivityModel, and getActivities() is
        // iterated directly, so it must return a list.
        DialogActivityModel activityModel = (DialogActivityModel) arg;
        MainActivity mainActivity = this.activity;

        // A finishing activity ignores the batch entirely: nothing is posted, no splash file is
        // touched and no popup is decided.
        if (mainActivity.isFinishing()) return;

        // Each has* flag records whether its slot got an entry with an id; the flags drive the
        // null-clearing and the per-tab popup decision at the end.
        boolean hasRechargeData = false;
        int source = MainActivity.defaultSource;
        boolean hasHomeData = false;
        boolean hasOpenScreen = false;
        boolean hasCoupon = false;
        boolean hasLibraryPendant = false;
        boolean hasBooksPendant = false;
        boolean hasMemberPendant = false;
        // One list per slot collects the id-less entries; every list is posted even when empty, so
        // observers get an empty list instead of the previous batch's.
        ArrayList<DialogActivityModel.Info> homeDialogList = new ArrayList<>();
        ArrayList<DialogActivityModel.Info> rechargeDialogList = new ArrayList<>();
        ArrayList<DialogActivityModel.Info> couponDialogList = new ArrayList<>();
        ArrayList<DialogActivityModel.Info> signInDialogList = new ArrayList<>();
        ArrayList<DialogActivityModel.Info> bannerDialogList = new ArrayList<>();
        ArrayList<DialogActivityModel.Info> giftDialogList = new ArrayList<>();
        ArrayList<DialogActivityModel.Info> openScreenNotMatchList = new ArrayList<>();
        DialogActivityModel.Info openScreen = null;

        for (DialogActivityModel.Info info : activityModel.getActivities()) {
            String position = info.getPosition();
            if (AppLogger.debugEnabled) {
                DebugLog.log("ActivityDialog position : ", position);
            }
            // Positions not matched by any case are skipped. If several entries with ids share a
            // position, each is posted in turn; postValue may then deliver only the last one to
            // observers.
            switch (position) {
                // Member-store popup: hasCoupon feeds the HomeVipStoreFragment check at the end,
                // and event 100171 carries the info on RxBus.
                case "POPUP_MEMBER_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        mainActivity.homeViewModel.couponDialog.postValue(info);
                        RxBus.getDefault().post(new EventMessage(100171, info));
                        mainActivity.vipStoreTracked = true;
                        hasCoupon = true;
                    } else {
                        couponDialogList.add(info);
                    }
                    break;
                // Store popup: hasRechargeData is the flag the HomeStoreFragment branch reads, and
                // storeTracked marks that tab.
                case "POPUP_LIBRARY":
                    if (!TextUtils.isEmpty(info.getId())) {
                        mainActivity.homeViewModel.rechargeDialog.postValue(info);
                        RxBus.getDefault().post(new EventMessage(10017, info));
                        mainActivity.storeTracked = true;
                        hasRechargeData = true;
                    } else {
                        rechargeDialogList.add(info);
                    }
                    break;
                // Shelf popup: hasHomeData suppresses the authorization popup on both shelf
                // fragment types.
                case "POPUP_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        mainActivity.homeViewModel.homeDialog.postValue(info);
                        RxBus.getDefault().post(new EventMessage(10016, info));
                        mainActivity.shelfTracked = true;
                        hasHomeData = true;
                    } else {
                        homeDialogList.add(info);
                    }
                    break;
                // Only the last OPEN_SCREEN entry with an id is kept for splash handling; id-less
                // ones are written to preferences as JSON further down.
                case "OPEN_SCREEN":
                    if (!TextUtils.isEmpty(info.getId())) {
                        openScreen = info;
                        hasOpenScreen = true;
                    } else {
                        openScreenNotMatchList.add(info);
                    }
                    break;
                // Pendant slots post only to the view model: no RxBus event and no tracked flag.
                case "PENDANT_LIBRARY":
                    if (!TextUtils.isEmpty(info.getId())) {
                        mainActivity.homeViewModel.signInDialog.postValue(info);
                        hasLibraryPendant = true;
                    } else {
                        signInDialogList.add(info);
                    }
                    break;
                case "PENDANT_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        mainActivity.homeViewModel.bannerDialog.postValue(info);
                        hasBooksPendant = true;
                    } else {
                        bannerDialogList.add(info);
                    }
                    break;
                case "PENDANT_MEMBER_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        mainActivity.homeViewModel.giftDialog.postValue(info);
                        hasMemberPendant = true;
                    } else {
                        giftDialogList.add(info);
                    }
                    break;
            }
        }

        // Post the collected lists to the view model's LiveData
        mainActivity.homeViewModel.homeDialogList.postValue(homeDialogList);
        mainActivity.homeViewModel.rechargeDialogList.postValue(rechargeDialogList);
        mainActivity.homeViewModel.couponDialogList.postValue(couponDialogList);
        mainActivity.homeViewModel.signInDialogList.postValue(signInDialogList);
        mainActivity.homeViewModel.bannerDialogList.postValue(bannerDialogList);
        mainActivity.homeViewModel.giftDialogList.postValue(giftDialogList);

        // Splash work runs only when an OPEN_SCREEN entry with an id was found; imgStyle 1 takes
        // the two-image path, and any other value takes the single-image one.
        if (openScreen != null) {
            if (openScreen.getImgStyle() == 1) {
                // 新样式：底图 + 书封，两张图都要下载
                MainViewModel viewModel = (MainViewModel) mainActivity.viewModel;
                if (AppLogger.debugEnabled) {
                    AppLogger.print("OPEN_SCREEN: \u5c55\u793a\u65b0\u6837\u5f0f");
                    if (TextUtils.isEmpty(openScreen.getImg())) {
                        AppLogger.log("OPEN_SCREEN: \u6709\u4e66\u5c01 \u6ca1\u6709\u5e95\u56fe");
                    } else {
                        AppLogger.log("OPEN_SCREEN: \u6709\u4e66\u5c01 \u6709\u5e95\u56fe");
                    }
                }
                long startTime = openScreen.getStartTime();
                long endTime = openScreen.getEndTime();
                long currentTimeMillis = System.currentTimeMillis();
                int skipTime = openScreen.getSkipTime();
                String img = openScreen.getImg();
                String bookCover = openScreen.getBookCover();
                // Files are named by the URL's last path segment inside the cover directory, e.g.
                // an img ending in "/a/b.jpg" maps to getCoverDir() + "b.jpg". An empty img gives
                // an empty path and name.
                String imgName = TextUtils.isEmpty(img) ? "" : img.substring(img.lastIndexOf("/") + 1);
                String coverName = bookCover.substring(bookCover.lastIndexOf("/") + 1);
                String imgPath = TextUtils.isEmpty(img) ? "" : FileUtils.getCoverDir() + imgName;
                String coverPath = FileUtils.getCoverDir() + coverName;
                File imgFile = new File(imgPath);
                File coverFile = new File(coverPath);
                boolean alreadySaved = false;
                // With no stored splash JSON, alreadySaved stays false, so the entry is downloaded
                // unless it has expired.
                if (!TextUtils.isEmpty(UserPrefs.getSplashJsonData())) {
                    DialogActivityModel.Info saved = new Gson().fromJson(UserPrefs.getSplashJsonData(),
                            DialogActivityModel.Info.class);
                    // A cache hit needs the same skip time, start and end, the same two stored
                    // paths, and the files on disk. An empty img counts as present, so only the
                    // cover file must exist then.
                    alreadySaved = saved.getSkipTime() == skipTime && startTime == saved.getStartTime()
                            && endTime == saved.getEndTime() && (TextUtils.isEmpty(img) || imgFile.exists()) && coverFile.exists()
                            && imgPath.equals(saved.getImgPath()) && coverPath.equals(saved.getCoverPath());
                }
                // The incoming splash JSON is stored after the cache check, with its paths, so it is
                // written even when the entry is already cached or expired.
                openScreen.setImgPath(imgPath);
                openScreen.setCoverPath(coverPath);
                SpHelper.setSplashJsonData(JsonUtils2.toJson2(openScreen));
                // Nothing is downloaded on a cache hit. An entry whose endTime is before now is
                // skipped as well and is only logged when debug logging is on.
                if (alreadySaved) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.log("OPEN_SCREEN: \u6d3b\u52a8\u5df2\u7ecf\u5b58\u5728");
                    }
                } else if (endTime >= currentTimeMillis) {
                    // If either file exists, both paths are deleted, so one leftover file from an
                    // earlier pair is never mixed with a new download.
                    if (FileUtils.isExistingFile(imgPath) || FileUtils.isExistingFile(coverPath)) {
                        FileUtils.deleteFile(imgPath);
                        FileUtils.deleteFile(coverPath);
                    }
                    openScreen.setImgPath(imgPath);
                    openScreen.setCoverPath(coverPath);
                    // Each lookup runs on the io scheduler and delivers on the main thread. img
                    // and cover go to different observers, each with its own target path, and the
                    // img lookup is skipped when img is empty.
                    io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
                    io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    if (!TextUtils.isEmpty(img)) {
                        io.reactivex.Observable.create(new FileLookupSource(mainActivity, img)).subscribeOn(ioScheduler)
                                .observeOn(mainScheduler).subscribe(new FileCopyObserver(viewModel, imgPath, openScreen));
                    }
                    io.reactivex.Observable.create(new FileLookupSource(mainActivity, bookCover)).subscribeOn(ioScheduler)
                            .observeOn(mainScheduler).subscribe(new SaveScreenImageObserver(viewModel, coverPath, openScreen));
                } else if (AppLogger.debugEnabled) {
                    AppLogger.log("OPEN_SCREEN: \u6d3b\u52a8\u8fc7\u671f");
                }
            } else {
                // 旧样式：只有整页底图
                MainViewModel viewModel = (MainViewModel) mainActivity.viewModel;
                // Without an img the single-image style does nothing, and the stored splash JSON
                // stays as it was.
                if (!TextUtils.isEmpty(openScreen.getImg())) {
                    long startTime = openScreen.getStartTime();
                    int skipTime = openScreen.getSkipTime();
                    long endTime = openScreen.getEndTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    String img = openScreen.getImg();
                    String imgName = img.substring(img.lastIndexOf("/") + 1);
                    String imgPath = FileUtils.getCoverDir() + imgName;
                    File imgFile = new File(imgPath);
                    DialogActivityModel.Info saved;
                    // A download is needed when nothing is stored, or skip time, start, end or
                    // path differ, or the file is gone, and only while the splash has not expired.
                    // Short-circuit || means saved is parsed only when stored JSON exists.
                    if ((TextUtils.isEmpty(UserPrefs.getSplashJsonData()) || (saved = new Gson()
                            .fromJson(UserPrefs.getSplashJsonData(), DialogActivityModel.Info.class)).getSkipTime()
                            != skipTime || startTime != saved.getStartTime() || endTime != saved.getEndTime()
                            || !imgFile.exists() || !imgPath.equals(saved.getImgPath())) && endTime >= currentTimeMillis) {
                        if (FileUtils.isExistingFile(imgPath)) {
                            FileUtils.deleteFile(imgPath);
                        }
                        openScreen.setImgPath(imgPath);
                        io.reactivex.Observable.create(new FileLookupSource(mainActivity, img)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FileDownloadObserver(viewModel, imgPath, openScreen));
                    }
                    // Here the JSON is saved after the download decision, so it is written whether
                    // or not a download started.
                    openScreen.setImgPath(imgPath);
                    SpHelper.setSplashJsonData(JsonUtils2.toJson2(openScreen));
                }
            }
        }

        // Without an active splash in this batch, the stored splash JSON, the not-matched record
        // and the whole cover directory are cleared.
        if (!hasOpenScreen) {
            SpHelper.setSplashJsonData("");
            SpHelper.setSplashNotMatch("");
            FileUtils.deleteDir(FileUtils.getCoverDir());
        }
        // The id-less OPEN_SCREEN list is written on every call, so an empty list still replaces
        // the previous value.
        SpHelper.setSplashNotMatch(JsonUtils2.toJson2(openScreenNotMatchList));

        // Posting null replaces a pendant left over from an earlier batch with an empty value; the
        // null checks guard against a missing view model or LiveData.
        if (!hasLibraryPendant) {
            DialogActivityViewModel vm = mainActivity.homeViewModel;
            if (vm != null && vm.signInDialog != null) {
                vm.signInDialog.postValue(null);
            }
        }
        if (!hasBooksPendant) {
            DialogActivityViewModel vm = mainActivity.homeViewModel;
            if (vm != null && vm.bannerDialog != null) {
                vm.bannerDialog.postValue(null);
            }
        }
        if (!hasMemberPendant) {
            DialogActivityViewModel vm = mainActivity.homeViewModel;
            if (vm != null && vm.giftDialog != null) {
                vm.giftDialog.postValue(null);
            }
        }

        // As long as sp.has_sign is false, every batch broadcasts the sign award again under event
        // 10020.
        if (!SpHelper.getBoolean("sp.has_sign", false)) {
            RxBus.getDefault().post(new EventMessage(10020, activityModel.getSignAward()));
        }

        // Keeps getItem within the adapter's fragment list for the current position.
        if (mainActivity.getCurrentPosition() < mainActivity.pagerAdapter.fragments.size()) {
            // The first batch that sees reportEnabled consumes it and sets popupShown, which
            // blocks the authorization popup in every branch below.
            if (StartupState.reportEnabled) {
                StartupState.reportEnabled = false;
                mainActivity.popupShown = true;
            } else if (mainActivity.pagerAdapter.getItem(mainActivity.getCurrentPosition()) instanceof HomeShelfFragment
                    && !hasHomeData) {
                // When not on first launch, only shelfTipEnabled is set. On first launch, one
                // popup is shown if none was shown and AuthorizationHelper is enabled, and the tab's
                // tracked flag is reset. The other three tabs follow the same rule.
                if (!StartupState.firstLaunch) {
                    mainActivity.shelfTipEnabled = true;
                } else if (!mainActivity.popupShown && AuthorizationHelper.Companion.getInstance().enabled) {
                    mainActivity.popupShown = true;
                    mainActivity.shelfTracked = false;
                    AuthorizationHelper.Companion.getInstance().popDialog(mainActivity, "qdsj", "sj");
                }
            } else if (mainActivity.pagerAdapter.getItem(mainActivity.getCurrentPosition()) instanceof NewHomeShelfFragment
                    && !hasHomeData) {
                // NewHomeShelfFragment uses the same hasHomeData flag as the classic shelf, since
                // both are fed by POPUP_BOOKS entries.
                if (!StartupState.firstLaunch) {
                    mainActivity.shelfTipEnabled = true;
                } else if (!mainActivity.popupShown && AuthorizationHelper.Companion.getInstance().enabled) {
                    mainActivity.popupShown = true;
                    mainActivity.shelfTracked = false;
                    AuthorizationHelper.Companion.getInstance().popDialog(mainActivity, "qdsj", "xsj");
                }
            } else if (mainActivity.pagerAdapter.getItem(mainActivity.getCurrentPosition()) instanceof HomeStoreFragment
                    && !hasRechargeData) {
                // The store tab is gated by hasRechargeData from POPUP_LIBRARY entries and resets
                // storeTracked when its popup shows.
                if (!StartupState.firstLaunch) {
                    mainActivity.shelfTipEnabled = true;
                } else if (!mainActivity.popupShown && AuthorizationHelper.Companion.getInstance().enabled) {
                    mainActivity.popupShown = true;
                    mainActivity.storeTracked = false;
                    AuthorizationHelper.Companion.getInstance().popDialog(mainActivity, "qdsc", "sc");
                }
            } else if (mainActivity.pagerAdapter.getItem(mainActivity.getCurrentPosition()) instanceof HomeVipStoreFragment
                    && !hasCoupon) {
                // The VIP store tab is gated by hasCoupon from POPUP_MEMBER_BOOKS entries and
                // resets vipStoreTracked when its popup shows.
                if (!StartupState.firstLaunch) {
                    mainActivity.shelfTipEnabled = true;
                } else if (!mainActivity.popupShown && AuthorizationHelper.Companion.getInstance().enabled) {
                    mainActivity.popupShown = true;
                    mainActivity.vipStoreTracked = false;
                    AuthorizationHelper.Companion.getInstance().popDialog(mainActivity, "qdsc", "hysc");
                }
            }
        }
    }
}
