/*
 * Acts on a push notification bean that RxBus delivers to the main activity. It logs an exposure,
 * then routes on the action type to a book, recharge, a store list, a web page, the sign task, a
 * store tab, the reader, the user center or a deep link. After routing it reports a "pushClick"
 * event with the notification's ids and content, and a null bean skips all of this. The sticky
 * "sticky_notification_fcm_data" entry is removed at the end. Three routes remove it early, when
 * their required data is missing or the VIP condition fails, and then no pushClick event is sent.
 */
package app.home;

import android.text.TextUtils;
import android.util.Log;

import com.ixtarex.buenovela.model.NoticationBean;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.TimeUtils;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.HashMap;
import java.util.HashSet;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.callback3.RxBus;
import da.MemberManager;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.startup.StartupState;
import app.util4.BookLoadCallback;
import app.util4.LinkOpener;
import app.util4.Navigator;
import app.util4.ShelfBookLoader;

public final class StickyNotificationHandler extends RxBus.EventCallback {
    public final MainActivity activity;

    public StickyNotificationHandler(MainActivity activity) {
        // Events of type NoticationBean are routed here, and onEvent casts its argument to that
        // type.
        super(NoticationBean.class);
        this.activity = activity;
    }

    @Override
    public void onEvent(Object obj) {
        NoticationBean noticationBean = (NoticationBean) obj;
        Log.d("RxBus", "received CODE_STICKY_NOTIFICATION_FCM_DATA");
            if (noticationBean != null) {
                String type = noticationBean.getActionType();

                if (ALog.DEBUG) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(" Pushbean：");
                    sb.append(noticationBean.toString());
                    ALog.logError(sb.toString());
                }

                String actionBookId = noticationBean.getAction();

                // A parent id of "0" is replaced by the message id. A null parent id is kept,
                // since TextUtils.equals(null, "0") is false.
                String message_id = noticationBean.getParentId();
                if (TextUtils.equals(message_id, "0")) {
                    message_id = noticationBean.getMessageId();
                }

                String bid;
                // For BOOK and READER, the action is treated as a book id, so both bid and the
                // exposure's message id become it. Other types send an empty bid and keep the
                // message id chosen above.
                if (!TextUtils.equals(type, "BOOK") && !TextUtils.equals(type, "READER")) {
                    bid = "";
                } else {
                    bid = actionBookId;
                    message_id = bid;
                }

                // The exposure is logged before routing, so it is recorded even when a route later
                // returns early.
                BigDataReporter.getInstance().logExposure("ts", "2", "ts", "PushMsg",
                        "0", "tsxx", "PushMsg", "0", message_id,
                        noticationBean.getNotiTitle(), "0", type, TimeUtils.nowTimestamp(), "", bid);

                // A null type is mapped to "" so the string switch does not throw. It then falls
                // to default, and only the reports run.
                switch (type == null ? "" : type) {
                    case "BOOK":
                        StartupState.installSource = "activityPage";
                        Navigator.openBook(activity, actionBookId);
                        break;
                    case "RECHARGE_LIST":
                        Navigator.openRecharge(activity, "", "ts");
                        break;
                    case "PAGE_LIST":
                    case "VIP_STORE_PAGE_LIST":
                    case "NORMAL_STORE_PAGE_LIST":
                        if(!TextUtils.isEmpty(actionBookId)){
                            // The action must be exactly two parts joined by "_": "12_34" gives
                            // channel arguments "12" and "34", while one part or three parts opens
                            // nothing.
                            String[] split = actionBookId.split("_");
                            if(split.length == 2){
                                StoreSecondaryActivity.startWithChannel(activity,split[0],split[1],null,null);
                            }
                        }
                        break;
                    case "URL":
                        if (!TextUtils.isEmpty(actionBookId)) {
                            Navigator.openWebUrl(activity, actionBookId, "ts");
                        }
                        break;
                    case "SIGN_TASK":
                        Navigator.openSignTask(activity, "ts");
                        break;
                    case "CHANNEL":
                    case "NORMAL_STORE_CHANNEL":
                        Navigator.openHomeTab(activity, HomeTab.STORE,actionBookId, -1);
                        break;
                    case "VIP_STORE_CHANNEL":
                        // This route needs membership, a visible first store and a non-empty id.
                        // Failing any of them removes the sticky entry and returns before the
                        // pushClick report.
                        if(!MemberManager.getInstance().member || !MemberManager.isStoreFirstVisible() || TextUtils.isEmpty(actionBookId)){
                            RxBus.getDefault().getClass();
                            RxBus.removeSticky(noticationBean, "sticky_notification_fcm_data");
                            return;
                        }
                        Navigator.openHomeTab(activity, HomeTab.STORE_VIP, actionBookId, -1);
                        break;
                    case "READER":
                        if (TextUtils.isEmpty(actionBookId)) {
                            RxBus.getDefault().getClass();
                            RxBus.removeSticky(noticationBean, "sticky_notification_fcm_data");
                            return;
                        } else {
                            // ShelfBookLoader runs on an io thread, and its result reaches
                            // BookLoadCallback on the main thread. This method returns without
                            // waiting.
                            ShelfBookLoader shelfBookLoader = new ShelfBookLoader(actionBookId);
                            SingleCreate create = new SingleCreate<>(shelfBookLoader);
                            Scheduler scheduler = AndroidSchedulers.mainThread();
                            SingleObserveOn singleObservable = new SingleObserveOn<>(create, scheduler);
                            singleObservable.subscribeOn(Schedulers.io())
                                    .subscribe(new BookLoadCallback(activity, actionBookId));
                        }
                        break;
                    case "USER_CENTER":
                        Navigator.openHomeTab(activity, HomeTab.MINE, "", -1);
                        break;
                    case "DEEPLINK":
                        if (TextUtils.isEmpty(actionBookId)) {
                            RxBus.getDefault().getClass();
                            RxBus.removeSticky(noticationBean, "sticky_notification_fcm_data");
                            return;
                        } else {
                            LinkOpener.open(activity, actionBookId);
                        }
                        break;
                    default:
                        break;
                }
                HashSet<Integer> hashSet = EventLogger.EVENT_IDS;
                // These are the resource ids for the report. With an empty or "0" parent id, the
                // message id becomes the resource id and the zone id is "0": parent "0" with
                // message "m7" gives resource "m7" and zone "0". Otherwise the parent is the
                // resource id and the message id is the zone id.
                String message_id_offer = noticationBean.getParentId();
                String id_of_message = noticationBean.getMessageId();
                if (TextUtils.isEmpty(message_id_offer) || TextUtils.equals(message_id_offer, "0")) {
                    message_id_offer = id_of_message;
                    id_of_message = "0";
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("push_title", noticationBean.getNotiTitle());
                params.put("push_resource_zone_id", id_of_message);
                params.put("push_resource_id", message_id_offer);
                params.put("push_content", noticationBean.getContent());
                params.put("push_type", "OutSidePush");
                // link_url and push_target_type are read again from the bean, so they carry the
                // raw action and type even where bid was blanked.
                params.put("link_url", noticationBean.getAction());
                params.put("push_target_type", noticationBean.getActionType());
                EventLogger.report("pushClick", params);
        }
        // This is also reached when the bean is null, in which case null is passed as the sticky
        // object.
        RxBus.getDefault().getClass();
        RxBus.removeSticky(noticationBean, "sticky_notification_fcm_data");
    }
}
