/*
 * Deferred task with two jobs picked by type: 0 plays a circular reveal on an
 * UnlockChapterWhiteView's unlock view, and any other value handles back navigation for
 * WebActivity. The back path steps back in web history when it can and otherwise finishes the
 * activity. Sources qd and split take extra steps.
 */
package app.order;

import android.animation.Animator;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView$ReaderMaskListener;

import app.callback3.RxBus;
import app.startup.ResultDispatcher;

public final class RevealOrBackRunnable implements Runnable {
    public final int type;
    public final Object target;


    public RevealOrBackRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (type) {
            case 0:
                UnlockChapterWhiteView view = (UnlockChapterWhiteView) target;
                // createCircularReveal throws IllegalStateException on a detached view, so the
                // reveal is skipped unless the view is attached.
                if (view.binding.unlockChapterView.isAttachedToWindow()) {
                    int w = view.binding.unlockChapterView.getMeasuredWidth();
                    int h = view.binding.unlockChapterView.getMeasuredHeight();
                    int cx = w / 2;
                    int cy = h / 2;
                    // The radius reaches from the center to a corner, so the circle covers the
                    // whole view: a 600 by 800 view gives center 300,400 and radius 500.
                    float maxRadius = (float) Math.hypot(cx, cy);
                    Animator anim = ViewAnimationUtils.createCircularReveal(view.binding.unlockChapterView, cx, cy, 0, maxRadius);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(500);
                    anim.start();
                    anim.addListener(new UnlockChapterWhiteView$ReaderMaskListener(view));
                }
                break;
            default:
                WebActivity.BackHandler handler = (WebActivity.BackHandler) target;
                WebActivity activity = handler.activity;
                // With no web view there is no history to walk, so the activity just closes.
                if (activity.webView == null) {
                    activity.finish();
                    break;
                }
                
                String sourceType = activity.pageSource;
                // Any source other than split steps back in history when possible. Otherwise it
                // finishes, except for source qd, which first dispatches a result through RxBus.
                if (!sourceType.equals("split")) {
                    if (activity.webView == null || !activity.webView.canGoBack()) {
                        if (!activity.pageSource.equals("qd")) {
                            activity.finish();
                            break;
                        }
                        ResultDispatcher.dispatch(300001, RxBus.InstanceHolder.instance);
                        // With a popup pending and notification posting not allowed, the push
                        // authorization dialog is shown and the activity stays open.
                        if (activity.popupPending) {
                            AuthorizationHelper pushHelper = AuthorizationHelper.getInstance();
                            pushHelper.getClass();
                            if (!AuthorizationHelper.canPostNotifications()) {
                                activity.showPushAuthorizeDialog();
                                break;
                            }
                        }
                        activity.finish();
                    } else {
                        activity.webView.goBack();
                    }
                    break;
                }
                // For split, the activity finishes after a delay and is told whether the web view
                // can still go back.
                boolean finishOnly = activity.webView != null && activity.webView.canGoBack();
                activity.finishDelayed(finishOnly);
                break;
        }
    }
}
