/*
 * Holds payment data for the recharge screens as LiveData: price and localization lists, payment
 * types, currency options, and loading and visible flags. getCurrencyCode reads the currency of
 * the first price entry. The static preloadRecharge fetches the price list ahead of time for a
 * user with a stored ID and caches a usable answer under "recharge". LocalizationCacheChecker
 * fills localizationLiveData from the cache.
 */
package app.viewmodel;

import android.app.Application;

import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.RechargeInfo;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;

import app.network.ApiCallback;
import app.network.BookApi;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.UserPrefs;
import cache2.CacheRepository;
import w9.HttpConfig;

public final class RechargeViewModel extends AndroidViewModel {
    public final MutableLiveData<List<LocalizationInfo>> priceList = new MutableLiveData<>();
    public final MutableLiveData<List<LocalizationInfo>> localizationLiveData = new MutableLiveData<>();
    /** The in-app and subscription lists, under the names the main screen reads. */
    public final MutableLiveData<List<LocalizationInfo>> inAppDetails = priceList;
    /**
     * These are aliases, not copies: inAppDetails is the same object as priceList and skuSubs is
     * the same as localizationLiveData, so a value set on one is seen through the other.
     */
    public final MutableLiveData<List<LocalizationInfo>> skuSubs = localizationLiveData;
    public final MutableLiveData<List<String>> paymentTypes = new MutableLiveData<>();
    public final MutableLiveData<List<String>> currencyOptions = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

    /**
     * Takes the Application from HttpConfig.application, which has to be set before this
     * constructor runs.
     */
    public RechargeViewModel() {
        super(HttpConfig.application);
    }

    /** The form the activities' ViewModelProvider creates an AndroidViewModel by. */
    public RechargeViewModel(Application application) {
        super(application);
    }

    /**
     * Returns "-1" when the list has no entries, its first entry is null, or that entry's currency
     * code is empty; a first entry with "USD" gives "USD". Only the first entry is checked.
     */
    public final String getCurrencyCode() {
        if (priceList != null && !ListUtils.isEmpty(priceList.getValue()) && priceList.getValue().get(0) != null && !TextUtils.isEmpty(priceList.getValue().get(0).getPriceCurrencyCode())) {
            return priceList.getValue().get(0).getPriceCurrencyCode();
        }
        return "-1";
    }

    /**
     * Runs only when a user ID is stored. It also stops when the state is active and the stored
     * currency code is "-1", the same value getCurrencyCode returns when no price is known.
     */
    public static void preloadRecharge() {
        if (TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
            return;
        }
        if (UserPrefs.isStateActive() && TextUtils.equals("-1", UserPrefs.getPriceCurrencyCode())) {
            return;
        }
       // Errors are ignored, and nothing is cached then.
       BookApi.getInstance().fetchPriceList(new ApiCallback() {
            @Override
            public final void onError(int errCode, String errMsg) {

            }

            @Override
            public final void onSuccess(Object codeMsg) {
                RechargeInfo rechargeInfo = (RechargeInfo) codeMsg;
                // A null answer or one without payments is not saved, so whatever the cache held
                // before is left as it was.
                if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getPaymentList())) {
                    return;
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("appViewModel-->rechargeInfo preloading success--" + rechargeInfo.getShowType() + ", identical = " + rechargeInfo.isIdentical());
                }
                CacheRepository.getInstance().saveCache(rechargeInfo, "recharge", 300000L);
            }
        });
    }
}
