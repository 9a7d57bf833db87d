/*
 * Handles a bottom-bar tab selection on the main screen. It clears the store badge on the Store
 * tab, refreshes tab overlays, reports a tabbarClick event named after the tab, and posts bus code
 * 10116 for every tab except Rank. On the Premium tab, for members whose first-member dot is still
 * due, it marks the dot as seen in the per-language member prefs. It then checks chat unread
 * state. If a home-sign review is pending and the new tab's fragment is not HomeSignFragment, it
 * may launch the in-app review once.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;

import app.analytics.BigDataReporter;
import app.callback3.RxBus;
import da.MemberManager;
import app.network.BookApi;
import app.startup.ResultDispatcher;
import app.util4.GsonUtils;
import app.util4.InAppReview;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.Singleton2;
import app.util4.UserPrefs;
import app.viewmodel.NoopObserver;
import app.tasks.MapBuilder;
import com.chaychan.library.BottomBarLayout;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.model.MemberMainDotModle;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.HashMap;

/**
 * Bottom navigation tab selection listener.
 */
public final class BottomTabSelectListener implements BottomBarLayout.novelApp_2 {
    public final MainActivity activity;

    public BottomTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == HomeTab.STORE.getIndex()) {
            activity.binding.store.storeDot.setVisibility(View.GONE);
            // The dot is hidden now, and the stored flag records that the store tab has been
            // opened.
            UserPrefs.setBoolean("sp.open.store", true);
        }
        activity.updateTabOverlays(true);
        // tab click event
        String itemName = "";
        // Indexes come from HomeTab, so an index matching none of these leaves itemName empty and
        // the event is still sent with an empty name.
        if (position == HomeTab.SHELF.getIndex()) {
            itemName = "Shelf";
        } else if (position == HomeTab.STORE.getIndex()) {
            itemName = "Store";
        } else if (position == HomeTab.SHORT.getIndex()) {
            itemName = "Short";
        } else if (position == HomeTab.RANK.getIndex()) {
            itemName = "Rank";
        } else if (position == HomeTab.STORE_VIP.getIndex()) {
            itemName = "Premium";
        } else if (position == HomeTab.MINE.getIndex()) {
            itemName = "Profile";
        }
        HashMap paramsAF = MapBuilder.of(
                "itemName",
                itemName
        );
        BigDataReporter.getInstance().logEvent("tabbarClick", paramsAF);
        if (position != HomeTab.RANK.getIndex()) {
            ResultDispatcher.dispatch(10116, RxBus.getDefault());
        }
        MemberManager memberManager = MemberManager.getInstance();
        String mainDotJson = MemberManager.getMemberText();
        // With no stored member text the dot counts as still to show; otherwise the flag parsed
        // from the stored JSON decides.
        boolean showMainDot = !TextUtils.isEmpty(mainDotJson)
                ? ((MemberMainDotModle) GsonUtils.fromJson(mainDotJson, MemberMainDotModle.class)).getShowFirstMemberMainDot()
                : true;
        if (memberManager.isMemberForCurrentLocale() && showMainDot && position == HomeTab.STORE_VIP.getIndex()) {
            // the first member dot is only shown once, stored per language
            String dotJson = MemberManager.getMemberText();
            if (!TextUtils.isEmpty(dotJson)) {
                MemberMainDotModle modle = GsonUtils.fromJson(dotJson, MemberMainDotModle.class);
                modle.setShowFirstMemberMainDot(false);
                String json = GsonUtils.toJson(modle);
                String language = LanguageUtils.getApiLanguage();
                // Any API language other than pt or en falls back to the es key; for example a fr
                // language writes sp.member.language_es.
                if ("pt".equals(language)) {
                    UserPrefs.setString("sp.member.language_pt", json);
                } else if ("en".equals(language)) {
                    UserPrefs.setString("sp.member.language_en", json);
                } else {
                    UserPrefs.setString("sp.member.language_es", json);
                }
            }
        }
        activity.checkSobotUnread();
        // A null fragment at this index counts as not being HomeSignFragment, so the pending
        // review can still run.
        if (ListUtils.isValidIndex(position, Singleton2.getInstance().fragments)) {
            boolean isHomeSignFragment = false;
            if (ListUtils.isValidIndex(position, Singleton2.getInstance().fragments)) {
                BaseFragment fragment = (BaseFragment) Singleton2.getInstance().fragments.get(position);
                if (fragment != null) {
                    isHomeSignFragment = TextUtils.equals(fragment.getTagName(), "HomeSignFragment");
                }
            }
            // homeSignPending is cleared before the pref check, so a pending request is acted on
            // at most once even when the review is skipped.
            if (!isHomeSignFragment && activity.homeSignPending) {
                activity.homeSignPending = false;
                // The pref defaults to true when absent, so the review launches only when false
                // was stored beforehand.
                if (!UserPrefs.getBoolean("sp.google.praise.dialog", true)) {
                    UserPrefs.setGooglePraiseDialog(true);
                    InAppReview.launchReview(activity);
                    BookApi.getInstance().reportReview(new NoopObserver());
                    MainActivity.logGooglePraiseShow();
                }
            }
        }
    }
}
