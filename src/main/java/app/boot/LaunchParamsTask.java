package app.boot;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.BigDataReporter;
import app.network.BookApi;
import app.attribution.AttributionManager;
import cache2.CacheRepository;
import app.startup.StartupState;
import app.startup.DebugLog;
import com.lib.http.HttpGlobal;
import w9.HttpConfig;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.ClipInfo;

import java.util.concurrent.Callable;

import app.util4.AppLogger;
import app.util4.SpHelper;

/**
 * Reads the launch extras, stores attribution and channel data, updates request headers and opens
 * the requested book. It always returns true.
 */
public final class LaunchParamsTask implements Callable {
    public final LaunchManager owner;
    public final Bundle bundle;

    public LaunchParamsTask(LaunchManager owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        Bundle e = bundle;
        String str = e.getString("bid");
        String str2 = e.getString("cid");
        int i = e.getInt("index", 0);
        String str3 = e.getString("channelCode");
        String str4 = e.getString("token");
        String str5 = e.getString("paramType");
        String str6 = e.getString("shareCode");
        String str7 = e.getString("pixelId");
        String str8 = e.getString("cam");
        String str9 = e.getString("deeplink");
        String str10 = e.getString("media");
        // The referrer is set before any other step, so the "9" check below and openBook's event
        // see it even when no book id arrives.
        StartupState.referrer = str5;
        ClipInfo clipInfo = (ClipInfo) e.getSerializable("clipInfo");

        String str11;
        String str12;
        // When a ClipInfo is present, its book id, channel code and media replace the values read
        // from the bundle keys.
        if (clipInfo != null) {
            str = clipInfo.getBookId();
            str3 = clipInfo.getChannelCode();
            str11 = clipInfo.getGclid();
            str10 = clipInfo.getMedia();


            if (!TextUtils.isEmpty(str11)) {
                SpHelper.setString("sp.gclid.id", str11);
                // kept for 60 days
                CacheRepository.saveCache(clipInfo, "gclid", 5184000000L);
                if (AppLogger.debugEnabled)
                    DebugLog.log("CLIP-gclid--", str11);
            }

            if (!TextUtils.isEmpty(str10)) {
                SpHelper.setString("sp.clip.media", str10);
                SensorLog.getInstance().updateClipMedia(str10);
            }

            SpHelper.setBoolean("sp.and.ref", clipInfo.isAndRef());

        }


        // This runs whether or not a ClipInfo is present, so paramType "9" sets sp.and.ref to true
        // over whatever the ClipInfo wrote.
        if (TextUtils.equals(StartupState.referrer, "9")) {

            SpHelper.setBoolean("sp.and.ref", true);

        }


        // Everything below needs a non-empty book id. Without one, only the steps above take
        // effect.
        if (!TextUtils.isEmpty(str)) {
            int i2;
            if (!TextUtils.isEmpty(str))
                str = str.trim();
            if (!TextUtils.isEmpty(str3))
                str3 = str3.trim();
            SpHelper.setStringCommit("sp.tf.bid", str, true);
            SensorLog.getInstance().updateTrackMediaName();

            SpHelper.setStringCommit("sp.variable.channel.code", str3, true);

            AttributionManager.getInstance();


            // lqb is 2 for paramType 4, 5 or 9, and for paramType 2 with non-empty media. It is 1
            // otherwise.
            if (TextUtils.equals(str5, "4") || TextUtils.equals(str5, "5") || TextUtils.equals(str5, "9")) {
                i2 = 2;
            } else {
                i2 = 1;
            }


            if (TextUtils.equals(str5, "2")) {
                if (!TextUtils.isEmpty(str10)) {
                    i2 = 2;
                }
            }


            if (AppLogger.debugEnabled)
                DebugLog.log("XXX====> lq param = ", str5);

            // One timestamp is shared by both header maps and sp.lqa, so all three hold the same
            // value.
            long currentTimeMillis = System.currentTimeMillis();
            HttpGlobal.getInstance().putHeader("variableChannelCode", str3);
            HttpGlobal.getInstance().putHeader("variableBid", str);
            HttpGlobal.getInstance().putHeader("lqa", currentTimeMillis + "");
            HttpGlobal.getInstance().putHeader("lqb", i2 + "");
            // HttpConfig.headers may be null, and then only HttpGlobal gets the values.
            if (HttpConfig.headers != null) {
                HttpConfig.headers.put("variableChannelCode", str3);
                HttpConfig.headers.put("variableBid", str);
                HttpConfig.headers.put("lqa", currentTimeMillis + "");
                HttpConfig.headers.put("lqb", i2 + "");
            }


            SpHelper.setLong("sp.lqa", currentTimeMillis);

            // The stored value is written only when it differs from the new one.
            if ((long) i2 != SpHelper.getInt("sp.lqb", 0)) {
                SpHelper.setInt("sp.lqb", i2);
            }

            StringBuilder builder = new StringBuilder();
            // This is the elapsed milliseconds since StartupState.startTime. For example, a start of
            // 1000 and a current time of 4500 give "3500", which is sent by the report below.
            builder.append(System.currentTimeMillis() - StartupState.startTime);
            String b = builder.toString();
            if (clipInfo != null) {

                StartupState.sessionId = clipInfo.getChapterId();
                StartupState.retryTimes = clipInfo.getcIndex();

                StartupState.campaignName = clipInfo.getPixelId();

                SpHelper.setString("sp.adjust.bookid", clipInfo.getBookId());


                // str11 and str12 are reused here for the clip's channel code and book id.
                str11 = clipInfo.getChannelCode();
                str12 = clipInfo.getBookId();


                // With no stored user id, only networkAvailable is flagged. The variable book is
                // fetched only once a user id exists.
                if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                    StartupState.networkAvailable = true;
                } else {
                    BookApi.getInstance().fetchVariableBook(str11, str12, new PushFlagResetCallback());
                }


                if (SpHelper.isStateActive()) {


                    // Once a non-empty channel code has been written, sp.change.channel becomes
                    // true and later launches skip this whole block.
                    if (!SpHelper.getBoolean("sp.change.channel", false)) {

                        // kept for 30 minutes
                        CacheRepository.saveCache(clipInfo, "clip", 30 * 60 * 1000);

                        if (AppLogger.debugEnabled)
                            AppLogger.logDebug("CHIDTEST-执行修改渠道号流程");
                        if (!TextUtils.isEmpty(clipInfo.getChannelCode())) {

                            SpHelper.setStringCommit("sp.channel.code", clipInfo.getChannelCode(), true);
                            str12 = clipInfo.getChannelCode();
                            HttpGlobal.getInstance().putHeader("channelCode", str12);
                            if (HttpConfig.headers != null) {
                                HttpConfig.headers.put("channelCode", str12);
                            }
                            SpHelper.setBoolean("sp.change.channel", true);
                        }
                        SpHelper.setString("sp.event.token", clipInfo.getToken());
                        str10 = clipInfo.getCampaign();
                        SpHelper.setStringCommit("sp.clip.cam", str10, true);
                        SensorLog.getInstance().updateClipCampaign(str10);
                        if (SpHelper.isStateActive()) {


                            // With no user id yet, the channel upload is flagged for later instead
                            // of being reported now.
                            if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                                SpHelper.setNeedUploadChannelId(true);
                            } else {
                                BookApi.getInstance().submitAttributionData(clipInfo.getChannelCode(), clipInfo.getToken(), clipInfo.getShareCode(), clipInfo.getFbp(), clipInfo.getFbc(), clipInfo.getUrl(), clipInfo.getCampaign(), clipInfo.getUa(), clipInfo.getIp(), clipInfo.getGclid(), clipInfo.getPixelId(), clipInfo.getMedia(), new ClipCacheCallback.ChannelBindCallback());
                            }

                        }
                    }

                }
                str11 = clipInfo.getCampaign();
                SpHelper.setString("sp.clip.cam.va", str11);
                SensorLog.getInstance().updateMCampaign(str11);

                // The true flag makes openBook tag this as a clip-driven open.
                LaunchManager.openBook(clipInfo.getBookId(), clipInfo.getChapterId(), true);
            } else {
                StartupState.sessionId = str2;
                StartupState.retryTimes = i;
                StartupState.campaignName = str7;

                SpHelper.setString("sp.adjust.bookid", str);

                if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                    StartupState.networkAvailable = true;
                } else {
                    BookApi.getInstance().fetchVariableBook(str3, str, new PushFlagResetCallback());
                }

                if (SpHelper.isStateActive()) {


                    if (!SpHelper.getBoolean("sp.change.channel", false)) {

                        // time elapsed since the stored timestamp; stays 0 when none is stored
                        long j = 0L;
                        // A missing stamp, a stored 0 or a parse failure all leave j at 0, which
                        // passes the 30-minute check below.
                        try {

                            if (!TextUtils.isEmpty(SpHelper.getInstallTimeStamp())) {

                                long installTime = Long.parseLong(SpHelper.getInstallTimeStamp());
                                long elapsed = System.currentTimeMillis() - installTime;

                                if (installTime != 0L) {
                                    j = elapsed;
                                }
                            }
                        } catch (Exception e2) {
                            AppLogger.logDebug(e2.getMessage());
                        }
                        // The channel is rewritten only within 30 minutes (1,800,000 ms) of the
                        // stored install stamp.
                        if (j < 30 * 60 * 1000) {
                            if (AppLogger.debugEnabled)
                                AppLogger.logDebug("CHIDTEST-执行修改渠道号流程");
                            if (!TextUtils.isEmpty(str3)) {

                                SpHelper.setStringCommit("sp.channel.code", str3, true);
                                HttpGlobal.getInstance().putHeader("channelCode", str3);
                                if (HttpConfig.headers != null) {
                                    HttpConfig.headers.put("channelCode", str3);
                                }
                                SpHelper.setBoolean("sp.change.channel", true);
                            }
                            SpHelper.setString("sp.event.token", str4);
                            SpHelper.setString("sp.track.str", str6);


                            if (SpHelper.isStateActive()) {

                                if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                                    SpHelper.setNeedUploadChannelId(true);
                                } else {
                                    BookApi.getInstance().submitTrackingData(str3, str4, str6, new ChannelBindCallback());
                                }

                            }
                        } else if (AppLogger.debugEnabled)
                            AppLogger.logDebug("CHIDTEST-不执行修改渠道号流程");
                        // sp.clip.cam is written even outside the 30-minute window, but only while
                        // the channel flag is still unset.
                        if (!TextUtils.isEmpty(str8)) {
                            SpHelper.setStringCommit("sp.clip.cam", str8, true);
                            SensorLog.getInstance().updateClipCampaign(str8);
                        }
                    }
                }
                // sp.clip.cam.va is written for any non-empty cam, whatever the channel state.
                if (!TextUtils.isEmpty(str8)) {
                    SpHelper.setString("sp.clip.cam.va", str8);
                    SensorLog.getInstance().updateMCampaign(str8);
                }

                if (!TextUtils.isEmpty(str10)) {
                    SpHelper.setString("sp.clip.media", str10);
                    SensorLog.getInstance().updateClipMedia(str10);
                }

                LaunchManager.openBook(str, str2, false);
            }

            BigDataReporter.logBookAction(str, "1", str5, b, "", str9);
            SensorLog.getInstance().updateTrackSource();
            SensorLog.getInstance().hwdbs(str, "1", str5, str9);
            // With a user id, fetching the book parameters needs both the book id and the
            // paramType. Without a user id, both values are saved under report.single.* keys. In
            // both of those other cases the single-book report flag is cleared.
            if (!TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str5)) {
                    BookApi.getInstance().fetchSingleBookParam(str, str5, new ReportCallback(0));
                } else {
                    SpHelper.setSingleBookReport(false);
                }
            } else {
                SpHelper.setString("report.single.bid", str);
                SpHelper.setString("report.single.param.type", str5);
                SpHelper.setSingleBookReport(false);
            }
        }


        return true;
    }
}
