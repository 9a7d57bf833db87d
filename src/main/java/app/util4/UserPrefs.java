/*
 * Reads and writes the app's user and configuration settings as static calls through SpHelper,
 * with each getter fixing a key and a default. Most setters first read the stored value and return
 * early when it already matches, so repeated calls don't write. Coin and bonus keys start with the
 * current user id read from sp.user.id, so the id must be stored before those balances refer to
 * that user. Some setters also report to SensorLog or copy values into HTTP headers. The later
 * groups are other names that forward to the core methods.
 */
package app.util4;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.log.SensorLog;
import com.lib.http.model.HttpHeaders;

import w9.HttpConfig;
import com.lib.http.HttpGlobal;

public final class UserPrefs {
    public static boolean enabled;
    /**
     * Kept in memory only, not stored. It starts at 3, and isStateActive is true only when it is
     * 1.
     */
    public static int state = 3;

    public static String getAppsFlyerId() {
        return getString("sp.appsflyer.id", "");
    }

    public static boolean isDevMode() {
        return getBoolean("sp.dev.mod", false);
    }

    public static void setNeedUploadChannelId(boolean needUpload) {
        // Calls SpHelper's three-argument putBoolean with true, unlike setBoolean, which uses the
        // two-argument form.
        SpHelper.getInstance().putBoolean("sp.need.upload.chid", needUpload, true);
    }

    public static void setRatePopupShown(boolean value) {
        // Skips the write when the stored value already matches; most setters below repeat this
        // check.
        if (value == getBoolean("sp.ratepopup", false)) {
            return;
        }
        setBoolean("sp.ratepopup", value);
    }

    public static void setGooglePraiseDialog(boolean value) {
        setBoolean("sp.google.praise.dialog", value);
    }

    public static void setRatingSetting(String value) {
        setString("sp.rating.setting", value);
    }

    public static void setUserConfigStrategy(String content) {
        setString("sp.user.config.default.strategy", content);
    }

    public static void setReaderRating(boolean state) {
        if (getBoolean("sp.reader.rating", false) == state) {
            return;
        }
        setBoolean("sp.reader.rating", state);
    }

    public static void setPaymentOut(long key) {
        // The stored value is read with default 0, so setting 0 on a missing key writes nothing.
        if (getLong(0, "sp.payment.out") == key) {
            return;
        }
        setLong("sp.payment.out", key);
    }

    public static void setLoginStatus(boolean status) {
        // isLoggedIn reads the same key with default false, so setting false on a missing key
        // writes nothing.
        if (isLoggedIn() == status) {
            return;
        }
        setBoolean("sp.login.status", status);
    }

    public static void setPushClient(boolean z) {
        setBoolean("fcm.client.is_push", z);
    }

    public static void setAuthorizationSetting(String value) {
        // TextUtils.equals treats two nulls as equal, so setting null on a missing key writes
        // nothing.
        if (TextUtils.equals(getAuthorizationSetting(), value)) {
            return;
        }
        setString("sp.authorization.setting", value);
    }

    public static void setUserBonus(String bonus) {
        if (!TextUtils.equals(getUserBonus(), bonus)) {
            // The key is the current user id followed by "sp.user.bonus", so each account keeps
            // its own bonus. This call passes false as the last argument, while
            // setUserBonusAndSync passes true.
            setStringCommit(getNonEmptyString("sp.user.id") + "sp.user.bonus", bonus, false);
        }
    }

    public static void setSplashNotMatch(String gaid) {
        if (TextUtils.equals(getString("sp.splash.not.match", ""), gaid)) {
            return;
        }
        setString("sp.splash.not.match", gaid);
    }

    public static void setUserBonusAndSync(String bonus) {
        if (!TextUtils.equals(getUserBonus(), bonus)) {
            setStringCommit(getNonEmptyString("sp.user.id") + "sp.user.bonus", bonus, true);
        }
    }


    public static void setUserCoins(String userCoins) {
        if (!TextUtils.equals(getUserCoins(), userCoins)) {
            // Stored per user in the same way as the bonus, under the user id followed by
            // "sp.user.coins".
            setStringCommit(getNonEmptyString("sp.user.id") + "sp.user.coins", userCoins, false);
        }
    }

    public static void setUserEmail(String email) {
        if (TextUtils.equals(getString("sp.user.email", ""), email)) {
            return;
        }
        setString("sp.user.email", email);
    }

    public static void setSingleBookReport(boolean status) {
        setBoolean("report.single.book", status);
    }

    public static void setUserShort(int shortPlay) {
        // Only a changed value is committed and reported to SensorLog.
        if (getInt("sp.user.short", 0) != shortPlay) {
            setIntCommit(shortPlay, "sp.user.short");
            SensorLog.getInstance().updateShortUser(shortPlay);
        }
    }

    public static void setSplashJsonData(String json) {
        setString("sp.splash.json.data", json);
    }

    public static void setUserCoinsAndSync(String userCoins) {
        if (!TextUtils.equals(getUserCoins(), userCoins)) {
            setStringCommit(getNonEmptyString("sp.user.id") + "sp.user.coins", userCoins, true);
        }
    }

    public static void incrementPayNowCount() {
        // The counter starts from 0 when absent. The new count is saved and also set as the
        // appPayNowCount header in HttpGlobal, and in HttpConfig's headers when those exist.
        long count = getLong(0, "sp.third.pay.more.options.num") + 1L;
        setLong("sp.third.pay.more.options.num", count);
        String stringValue = "" + count;
        HttpGlobal.getInstance().putHeader("appPayNowCount", stringValue);
        HttpHeaders httpHeaders = HttpConfig.headers;
        if (httpHeaders != null) {
            httpHeaders.put("appPayNowCount", stringValue);
        }
    }

    public static String getSplashJsonData() {
        return getString("sp.splash.json.data", "");
    }

    /** The name the guide screen uses for setUserPhSetting. */
    public static void setGuideChoice(int userPhSetting) {
        setUserPhSetting(userPhSetting);
    }

    public static void setUserPhSetting(int userPhSetting) {
        // Writes the key that getGender reads, then asks SensorLog to refresh the profile.
        SpHelper.getInstance().putInt("user_ph_setting", userPhSetting);
        SensorLog.getInstance().profileSet();
    }

    public static void setUserId(String userId) {
        // The id is written only when it differs, but SensorLog.login runs on every call.
        if (!TextUtils.equals(getNonEmptyString("sp.user.id"), userId)) {
            setStringCommit("sp.user.id", userId, true);
        }
        SensorLog.getInstance().login(userId);
    }

    public static void setUserToken(String token) {
        // An empty token clears the stored value; any other token is stored with a "Bearer "
        // prefix.
        if (TextUtils.isEmpty(token)) {
            setStringCommit("sp.user.token", "", true);
        } else {
            setStringCommit("sp.user.token", "Bearer " + token, true);
        }
    }

    public static String getTpUrl() {
        return getString("sp.t.p.url", "");
    }

    public static boolean hasKey(@NonNull String key) {
        return SpHelper.getInstance().contains(key);
    }

    public static String getInstallTimeStamp() {
        return getString("sp.app.install.time.stamp", "");
    }

    public static String getGenderText() {
        // 1 and 2 map to labels for male and female. Any other value, including the default 0,
        // gives the skip label.
        final int gender = getGender();
        if (gender == 1)
            return "男";
        else if (gender == 2)
            return "女";
        else
            return "跳过";
    }

    public static boolean isLoggedIn() {
        return getBoolean("sp.login.status", false);
    }

    public static boolean getBoolean(@NonNull String key, boolean defValue) {
        return SpHelper.getInstance().getBoolean(key, defValue);
    }

    public static int getLoginTipNum() {
        return getInt("sp.login.tip.num", 0);
    }

    public static String getProvince() {
        return getString("sp.prov", "");
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        return SpHelper.getInstance().getInt(key, defaultValue);
    }

    public static String getAdjustId() {
        return getString("sp.adjust.id", "");
    }

    public static String getPriceCurrencyCode() {
        // Gives "-1" rather than an empty string when no code is stored.
        return getString("sp.user.pricecurrencycode", "-1");
    }

    public static String getAuthorizationSetting() {
        return getString("sp.authorization.setting", null);
    }

    public static int getUserShortMemberStatus() {
        return getInt("sp.user.short.member.status", 0);
    }

    public static String getString(@NonNull String key, String defValue) {
        return SpHelper.getInstance().getString(key, defValue);
    }

    public static long getInstallHoursElapsed() {
        // Works in whole hours since the epoch. The install hour is saved when it is missing or
        // later than now, so the result is never negative. For example, saved 100 and now 105
        // gives 5, and the very first call gives 0.
        final long currentHours = System.currentTimeMillis() / (60 * 60 * 1000);
        final long savedHours = getLong(-1, "sp.app.install.hour");
        final boolean needsUpdate = savedHours < 0 || savedHours > currentHours;
        if (needsUpdate)
            setLong("sp.app.install.hour", currentHours);
        final long installedHours = getLong(-1, "sp.app.install.hour");
        return (currentHours - installedHours);
    }

    public static String getVariableChannelCode() {
        return getString("sp.variable.channel.code", "");
    }

    public static String getUserProfilePicture() {
        return getString("user_profile_picture", null);
    }

    public static String getNonEmptyString(@NonNull String key) {
        return SpHelper.getInstance().getNonEmptyString(key);
    }

    public static String getTfBid() {
        return getString("sp.tf.bid", "");
    }

    public static String getUserBonus() {
        // Reads the key for the current user id with default "0", so switching the stored id
        // switches which balance is seen.
        return getString(getNonEmptyString("sp.user.id") + "sp.user.bonus", "0");
    }

    public static int getGender() {
        return SpHelper.getInstance().getInt("user_ph_setting", 0);
    }

    public static String getUserCoins() {
        return getString(getNonEmptyString("sp.user.id") + "sp.user.coins", "0");
    }

    public static String getGenderName() {
        // Same mapping as getGenderText, but with English constant names.
        final int gender = getGender();
        if (gender == 1)
            return "MALE";
        else if (gender == 2)
            return "FEMALE";
        else
            return "UNKNOWN";
    }

    public static int getPayNowState() {
        return getInt("sp.third.pay.now.state", 1);
    }

    public static boolean isStateActive() {
        return (state == 1);
    }

    public static void setInt(@NonNull String key, int value) {
        SpHelper.getInstance().putInt(key, value);
    }

    public static void setIntCommit(int value, @NonNull String key) {
        // Takes the value first and the key second, unlike the other setters.
        SpHelper.getInstance().putIntWithCommit(key, value, true);
    }

    public static void setLong(@NonNull String key, long value) {
        SpHelper.getInstance().putLong(key, value);
    }

    public static void setString(@NonNull String key, String value) {
        SpHelper.getInstance().putString(key, value);
    }

    public static void setStringCommit(@NonNull String key, String value, boolean commit) {
        SpHelper.getInstance().putStringWithCommit(key, value, commit);
    }

    public static void setSbOpenBid(String bid) {
        // Keeps one flag per book by appending the id to the key.
        setBoolean("sp.sb.open.bid" + bid, true);
    }

    public static boolean hasShelfList() {
        return getBoolean("sp_shelf_list", false);
    }

    public static void setBoolean(@NonNull String key, boolean value) {
        SpHelper.getInstance().putBoolean(key, value);
    }

    /**
     * Takes the default first and the key second, the reverse of the other getters. The int
     * default widens to long.
     */
    public static long getLong(int defValue, @NonNull String key) {
        return SpHelper.getInstance().getLong(key, defValue);
    }

    public static int getPushTipNum() {
        return getInt("sp.push.tip.num", 0);
    }

    public static String getGoogleAdId() {
        return getString("google.ad.id", "");
    }

    /** The names other callers use for the setters above and for getNonEmptyString. */
    public static void putBoolean(@NonNull String key, boolean value) {
        setBoolean(key, value);
    }

    public static void putString(@NonNull String key, String value) {
        setString(key, value);
    }

    public static void putString(@NonNull String key, String value, boolean commit) {
        setStringCommit(key, value, commit);
    }

    public static void putInt(@NonNull String key, int value) {
        setInt(key, value);
    }

    public static void putLong(@NonNull String key, long value) {
        setLong(key, value);
    }

    public static String getStringValue(@NonNull String key) {
        return getNonEmptyString(key);
    }

    /**
     * Unlike the two-argument getString, this overload goes through getNonEmptyString.
     */
    public static String getString(@NonNull String key) {
        return getNonEmptyString(key);
    }

    /** The names other callers use for the members above. */
    public static String getAfid() {
        return getAppsFlyerId();
    }

    public static String getAfId() {
        return getAppsFlyerId();
    }

    public static String getAvatar() {
        return getUserProfilePicture();
    }

    public static String getWebNotifyAuthorize() {
        return getAuthorizationSetting();
    }

    public static void setWebNotifyAuthorize(String value) {
        setAuthorizationSetting(value);
    }

    public static String getStringWithDefault(@NonNull String key, String defValue) {
        return getString(key, defValue);
    }

    public static String getDeviceId() {
        // Not stored in preferences; the value comes from DeviceInfoUtils.
        return DeviceInfoUtils.getDeviceIdentifier();
    }

    public static int getThirdPayNowState() {
        // Reads the same key, with the same default 1, as getPayNowState.
        return getInt("sp.third.pay.now.state", 1);
    }
}
