package w9;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.analytics.BigDataReporter;
import com.lib.http.HttpGlobal;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.DeviceInfoUtils;
import app.util4.LanguageUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.utils.ALog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.model.HttpHeaders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Network Common Configuration Helper
 *
 */
public final class HttpConfig {

	private static final String APISERVER_BASE_URL = "https://api.storyhub.example/";
	public static String customBaseUrl = "";
	/** Header info */
	public static HttpHeaders headers;

	/**
	 * AppContext, taken when this class is first used, after the application has started.
	 */
	public static AppContext appContext = AppContext.getInstance();

	/** The same application context, under the name most callers read. */
	public static Context context = appContext;

	/** The same application context, under the other names that callers read. */
	public static AppContext application = appContext;
	public static AppContext INSTANCE = appContext;
	public static Context marginValue = appContext;

	/**
	 * API base url
	 *
	 * @return base url
	 */
	public static String getBaseUrl() {
		// Precedence: the dev URL, only in dev mode and when non-empty, then customBaseUrl, then
		// the built-in base.
		String disUrl = SpHelper.getString("sp.dev.url", "");
		if(SpHelper.isDevMode() && !TextUtils.isEmpty(disUrl)) {
			return disUrl;
		}else if (!TextUtils.isEmpty(customBaseUrl)) {
			return customBaseUrl;
		} else {
			return APISERVER_BASE_URL;
		}
	}

	/**
	 * Rebuilds every header from current values; later changes reach it only through the update
	 * methods or buildHeadersJson.
	 */
	public static void initHeaders() {
		headers = new HttpHeaders();
		headers.put("Authorization", SpHelper.getNonEmptyString("sp.user.token"));
		headers.put("platform", "ANDROID");
		headers.put("appVersion", DeviceInfoUtils.getVersionCode() + "");
		headers.put("userId", SpHelper.getNonEmptyString("sp.user.id"));
		headers.put("channelCode", DeviceInfoUtils.getChannelCode());
		headers.put("pname", DeviceInfoUtils.getPackageName2());
		// 缓存的网络类型为 0 时重新检测: 2 为 WiFi, 1 为移动网络
		int networkType = DeviceInfoUtils.networkType;
		// Zero means not yet detected. TYPE_WIFI (1) is stored as 2 and TYPE_MOBILE (0) as 1; no
		// network or any other type stays 0, so detection repeats next time.
		if (networkType == 0) {
			NetworkInfo activeNetworkInfo = ((ConnectivityManager) StartupState.getContext()
					.getSystemService("connectivity")).getActiveNetworkInfo();
			DeviceInfoUtils.networkType = 0;
			if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
				if (activeNetworkInfo.getType() == 1) {
					DeviceInfoUtils.networkType = 2;
				} else if (activeNetworkInfo.getType() == 0) {
					DeviceInfoUtils.networkType = 1;
				}
			}
			networkType = DeviceInfoUtils.networkType;
		}
		headers.put("apn", networkType + "");
		headers.put("deviceId", DeviceInfoUtils.getDeviceIdentifier());
		headers.put("androidId", DeviceInfoUtils.getAndroidId());
		headers.put("language", DeviceInfoUtils.getLanguage2());
		headers.put("currentLanguage", LanguageUtils.getCurrentLanguage());
		headers.put("p", "80");
		headers.put("localTime", DeviceInfoUtils.getCurrentTimestamp());
		headers.put("timeZone", DeviceInfoUtils.getTimeZone());
		headers.put("gender", SpHelper.getGenderName());
		headers.put("adjustAdid", SpHelper.getAdjustId());
		// mcc 取 SIM 运营商代码的前三位, 取到后缓存
		String mcc;
		if (!TextUtils.isEmpty(DeviceInfoUtils.mcc)) {
			mcc = DeviceInfoUtils.mcc;
		} else {
			String simOperator = ((TelephonyManager) StartupState.getContext().getSystemService("phone"))
					.getSimOperator();
			// Keeps the first three digits, e.g. 310260 gives 310; a shorter or empty operator
			// leaves mcc unchanged, so detection runs again next call.
			if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 3) {
				DeviceInfoUtils.mcc = simOperator.substring(0, 3);
			}
			if (AppLogger.debugEnabled) {
				AppLogger.logDebug("isTCNum: " + DeviceInfoUtils.mcc);
			}
			mcc = DeviceInfoUtils.mcc;
		}
		headers.put("mcc", mcc);
		headers.put("variableChannelCode", SpHelper.getVariableChannelCode());
		headers.put("variableBid", SpHelper.getTfBid());
		String os = "";
		// A failure reading the release sends an empty os instead of aborting header setup.
		try {
			os = Build.VERSION.RELEASE;
		} catch (Exception e) {
		}
		headers.put("os", os);
		headers.put("model", Build.MODEL);
		headers.put("brand", Build.BRAND);
		headers.put("originalChid", DeviceInfoUtils.getOriginalChannel());
		headers.put("afid", UserPrefs.getAppsFlyerId());
		// Device metrics not yet recorded are sent as -1.
		headers.put("romSize", SpHelper.getLong("sp.rom", -1) + "");
		headers.put("ramSize", SpHelper.getLong("sp.ram", -1) + "");
		headers.put("hardWare", SpHelper.getString("sp.hd", "-1"));
		headers.put("scWidth", SpHelper.getInt("sp.w", -1)+"");
		headers.put("scHeight", SpHelper.getInt("sp.h", -1)+"");
		headers.put("scDesc", SpHelper.getString("sp.des", ""));
		headers.put("deviceType", DeviceInfoUtils.getScreenType());
		headers.put("pkgChid", SpHelper.getString("sp.pkg.chid", ""));
		//大数据app会话
		headers.put("bigdataSession", BigDataReporter.getInstance().getBigdataSession());
		headers.put("appPayNowCount", SpHelper.getLong("sp.third.pay.more.options.num", 0)+"");
		headers.put("lqa", SpHelper.getLong("sp.lqa", 0)+"");
		headers.put("lqb", SpHelper.getInt("sp.lqb", 0)+"");
	}
	/**
	 * Get the AppContext
	 *
	 * @return AppContext
	 */
	public static Context getContext() {
		Context context;

		// Prefers the startup context, then appContext, then the application instance.
		if (StartupState.getContext() != null) {
			context = StartupState.getContext();
		} else {
			context = (appContext != null) ? appContext : AppContext.getInstance();
		}

		return context;
	}

	/** Updates the gender header after the reader picks one, as updateGender does. */
	public static void refresh() {
		updateGender();
	}

	/**
	 * Update gender header param.
	 */
	public static void updateGender() {
		String gender = SpHelper.getGenderName();
		HttpGlobal.getInstance().putHeader("gender", gender);

		// The shared client header is always set; these headers are patched only once built, since initHeaders
		// reads the gender itself.
		if (headers != null) {
			headers.put("gender", gender);
		}
	}

	/**
	 * URL-encoded common headers JSON
	 *
	 * @return encoded headers
	 */
	public static String getEncodedHeaders() {
		return encodeParams(null);
	}

	/** The common headers JSON with the given sign, URL-encoded. */
	public static String encodeParams(String sign) {
		// A null sign adds no sign field. If URL encoding fails, the raw JSON is returned.
		String str = buildHeadersJson(sign);
		try {
			str = URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			ALog.logException(e);
		}
		return str;
	}

	public static String getSubscriptionUrl() {
		return getBaseUrl() + "other/activity/subscription.html";
	}

	/** The member subscription page, under the name the web bridge opens it. */
	public static String getSubscribeEntry() {
		return getSubscriptionUrl();
	}

	/**
	 * Pay Url
	 *
	 * @return Pay Url
	 */
	public static String getPayUrl() {
		// A dev or custom base keeps this page on that host; only the default base uses the
		// separate mobile host.
		if (!getBaseUrl().equals(APISERVER_BASE_URL)) {
			return getBaseUrl() + "other/pay/index.m.html";
		}else {
			return "https://m.storyhub.example/other/pay/index.m.html";
		}
	}

	/** The web pay page, under the name the recharge screen calls. */
	public static String getH5Url() {
		return getPayUrl();
	}

	/**
	 * complaint Url
	 *
	 * @return complaint Url
	 */
	public static String getComplaintUrl() {
		return getBaseUrl() + "other/activity/complaint.html";
	}

	/**
	 * tps url
	 *
	 * @return tps url
	 */
	public static String getTpsUrl() {
		if (!getBaseUrl().equals(APISERVER_BASE_URL)) {
			return getBaseUrl() + "other/tps/index.html";
		}else {
			return "https://m.storyhub.example/other/tps/index.html";
		}
	}

	public static String buildHeadersJson(String sign) {
		// Builds the headers on first use.
		if (headers == null) {
			initHeaders();
		}

		// Token and user id are re-read on every call, since they can change after the headers
		// were built.
		headers.put("Authorization",
				SpHelper.getNonEmptyString("sp.user.token"));
		headers.put("userId", SpHelper.getNonEmptyString("sp.user.id"));
		// Works on a copy, so sign and isLogin never enter the shared headers.
		Map <String, String> map = new HashMap <>(headers.headersMap);
		if (!TextUtils.isEmpty(sign)) {
			map.put("sign", sign);
		}

		map.put("isLogin", String.valueOf(SpHelper.isLoggedIn()));

		// HTML escaping is off so characters such as <, > and = stay literal in the JSON.
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		return gson.toJson(map);
	}

	/** The client parameters sent to web pages: the headers as JSON, not yet URL-encoded. */
	public static String getCliParam(String sign) {
		return buildHeadersJson(sign);
	}

	public static String getCommonParams(String sign) {
		return buildHeadersJson(sign);
	}

	public static String getSignInUrl() {
		return getBaseUrl()+"haiwai_other/sign_in/sign_in.html";
	}

	/**
	 * 更新rom ram hardware
	 */
	public static void setRomRamInfo(long rom, long ram, String hardWare) {
		HttpGlobal.getInstance().putHeader("romSize", rom+"");
		HttpGlobal.getInstance().putHeader("ramSize", ram+"");
		HttpGlobal.getInstance().putHeader("hardWare", hardWare);
		// The shared client headers always update; these headers only if they already exist.
		if (headers != null) {
			headers.put("romSize", rom+"");
			headers.put("ramSize", ram+"");
			headers.put("hardWare", hardWare);
		}
	}

	/**
	 * 更新w h des
	 */
	public static void setScreenInfo(int h, int w, String des) {
		// Parameters come height first; each value is saved and, if headers exist, patched.
		HttpGlobal.getInstance().putHeader("scHeight", h+"");
		HttpGlobal.getInstance().putHeader("scWidth", w+"");
		HttpGlobal.getInstance().putHeader("scDesc", des);
		if (headers != null) {
			headers.put("scHeight", h+"");
			headers.put("scWidth", w+"");
			headers.put("scDesc", des);
		}
	}

}
