/*
 * Reads launch parameters from a Bundle, some of them replaced by a ClipInfo when one is present.
 * It turns them into stored preferences, HTTP headers, StartupState fields and analytics events,
 * then passes the book to LaunchManager.openBook. call() is the source of the Single built by
 * LaunchManager.processLaunch, so it runs on the io scheduler. Its return value goes to
 * LaunchResultConsumer and a thrown exception goes to DbInitFailureHandler. Apart from the clip
 * and referrer handling, all work needs a book id. With a saved user id, requests go out through
 * BookApi. Without one, flags and values are stored instead.
 */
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

public final class LaunchParamsTask implements Callable {
    public final LaunchManager owner;
    public final Bundle bundle;

    public LaunchParamsTask(LaunchManager owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        // The bundle must be non-null. Any key may be absent: a missing string reads as null and a
        // missing index as 0.
        Bundle extras = bundle;
        String bookId = extras.getString("bid");
        String chapterId = extras.getString("cid");
        int index = extras.getInt("index", 0);
        String channelCode = extras.getString("channelCode");
        String token = extras.getString("token");
        String paramType = extras.getString("paramType");
        String shareCode = extras.getString("shareCode");
        String pixelId = extras.getString("pixelId");
        String cam = extras.getString("cam");
        String deeplink = extras.getString("deeplink");
        String media = extras.getString("media");
        // Set before any branch, so openBook, which passes StartupState.referrer to SensorLog,
        // sees this launch's value.
        StartupState.referrer = paramType;
        ClipInfo clipInfo = (ClipInfo) extras.getSerializable("clipInfo");

        // Clip data replaces the bundle's bookId, channelCode and media, so the shared code below
        // uses the clip's values for those three.
        if (clipInfo != null) {
            bookId = clipInfo.getBookId();
            channelCode = clipInfo.getChannelCode();
            String gclid = clipInfo.getGclid();
            media = clipInfo.getMedia();


            if (!TextUtils.isEmpty(gclid)) {
                SpHelper.setString("sp.gclid.id", gclid);
                // kept for 60 days
                CacheRepository.saveCache(clipInfo, "gclid", 5184000000L);
                if (AppLogger.debugEnabled)
                    DebugLog.log("CLIP-gclid--", gclid);
            }

            if (!TextUtils.isEmpty(media)) {
                SpHelper.setString("sp.clip.media", media);
                SensorLog.getInstance().updateClipMedia(media);
            }

            // Written even when isAndRef() is false, which overwrites an earlier true.
            SpHelper.setBoolean("sp.and.ref", clipInfo.isAndRef());

        }


        // Runs after the clip block, so referrer "9" forces sp.and.ref to true even if the clip
        // just wrote false.
        if (TextUtils.equals(StartupState.referrer, "9")) {

            SpHelper.setBoolean("sp.and.ref", true);

        }


        // Without a book id everything below is skipped, including openBook and the reports, and
        // call() still returns true.
        if (!TextUtils.isEmpty(bookId)) {
            int lqb;
            if (!TextUtils.isEmpty(bookId))
                bookId = bookId.trim();
            // The trimmed values are the ones stored and sent as headers. The clip branch still
            // passes the untrimmed clipInfo.getBookId() to openBook.
            if (!TextUtils.isEmpty(channelCode))
                channelCode = channelCode.trim();
            SpHelper.setStringCommit("sp.tf.bid", bookId, true);
            SensorLog.getInstance().updateTrackMediaName();

            SpHelper.setStringCommit("sp.variable.channel.code", channelCode, true);

            AttributionManager.getInstance();


            // lqb is 2 for paramType "4", "5" or "9", and for "2" with a non-empty media. Anything
            // else, null included, gives 1. For example, "2" with media "" gives 1 and "2" with
            // media "x" gives 2.
            if (TextUtils.equals(paramType, "4") || TextUtils.equals(paramType, "5") || TextUtils.equals(paramType, "9")) {
                lqb = 2;
            } else {
                lqb = 1;
            }


            if (TextUtils.equals(paramType, "2")) {
                if (!TextUtils.isEmpty(media)) {
                    lqb = 2;
                }
            }


            if (AppLogger.debugEnabled)
                DebugLog.log("XXX====> lq param = ", paramType);

            // One timestamp feeds both header maps and sp.lqa, so all three carry the same lqa
            // value.
            long currentTimeMillis = System.currentTimeMillis();
            HttpGlobal.getInstance().putHeader("variableChannelCode", channelCode);
            HttpGlobal.getInstance().putHeader("variableBid", bookId);
            HttpGlobal.getInstance().putHeader("lqa", currentTimeMillis + "");
            HttpGlobal.getInstance().putHeader("lqb", lqb + "");
            // HttpConfig.headers may be null, and then only HttpGlobal gets the values.
            if (HttpConfig.headers != null) {
                HttpConfig.headers.put("variableChannelCode", channelCode);
                HttpConfig.headers.put("variableBid", bookId);
                HttpConfig.headers.put("lqa", currentTimeMillis + "");
                HttpConfig.headers.put("lqb", lqb + "");
            }


            SpHelper.setLong("sp.lqa", currentTimeMillis);

            // Stored only when it differs from the saved value, which defaults to 0 when none is
            // saved.
            if (lqb != SpHelper.getInt("sp.lqb", 0)) {
                SpHelper.setInt("sp.lqb", lqb);
            }

            StringBuilder builder = new StringBuilder();
            // This is the elapsed milliseconds since StartupState.startTime. For example, a start of
            // 1000 and a current time of 4500 give "3500", which is sent by the report below.
            builder.append(System.currentTimeMillis() - StartupState.startTime);
            String sinceStart = builder.toString();
            if (clipInfo != null) {

                // The clip's chapter id, cIndex and pixel id fill the same StartupState fields
                // that the bundle's chapterId, index and pixelId fill in the else branch.
                StartupState.sessionId = clipInfo.getChapterId();
                StartupState.retryTimes = clipInfo.getcIndex();

                StartupState.campaignName = clipInfo.getPixelId();

                SpHelper.setString("sp.adjust.bookid", clipInfo.getBookId());


                // Without a saved user id no request is made and StartupState.networkAvailable is
                // set instead.
                if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                    StartupState.networkAvailable = true;
                } else {
                    BookApi.getInstance().fetchVariableBook(clipInfo.getChannelCode(), clipInfo.getBookId(), new PushFlagResetCallback());
                }


                if (SpHelper.isStateActive()) {


                    // sp.change.channel is set true only after a non-empty channel code is saved,
                    // so an empty code leaves this step open for a later launch. Unlike the bundle
                    // branch, no install-age limit applies here.
                    if (!SpHelper.getBoolean("sp.change.channel", false)) {

                        // kept for 30 minutes
                        CacheRepository.saveCache(clipInfo, "clip", 30 * 60 * 1000);

                        if (AppLogger.debugEnabled)
                            AppLogger.logDebug("CHIDTEST-执行修改渠道号流程");
                        if (!TextUtils.isEmpty(clipInfo.getChannelCode())) {

                            SpHelper.setStringCommit("sp.channel.code", clipInfo.getChannelCode(), true);
                            String clipChannel = clipInfo.getChannelCode();
                            HttpGlobal.getInstance().putHeader("channelCode", clipChannel);
                            if (HttpConfig.headers != null) {
                                HttpConfig.headers.put("channelCode", clipChannel);
                            }
                            SpHelper.setBoolean("sp.change.channel", true);
                        }
                        // The event token and campaign are stored even when the channel code is
                        // empty.
                        SpHelper.setString("sp.event.token", clipInfo.getToken());
                        String clipCampaign = clipInfo.getCampaign();
                        SpHelper.setStringCommit("sp.clip.cam", clipCampaign, true);
                        SensorLog.getInstance().updateClipCampaign(clipCampaign);
                        // With no user id the upload is deferred through setNeedUploadChannelId.
                        // Otherwise every clip attribution field is sent now.
                        if (SpHelper.isStateActive()) {


                            if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                                SpHelper.setNeedUploadChannelId(true);
                            } else {
                                BookApi.getInstance().submitAttributionData(clipInfo.getChannelCode(), clipInfo.getToken(), clipInfo.getShareCode(), clipInfo.getFbp(), clipInfo.getFbc(), clipInfo.getUrl(), clipInfo.getCampaign(), clipInfo.getUa(), clipInfo.getIp(), clipInfo.getGclid(), clipInfo.getPixelId(), clipInfo.getMedia(), new ClipCacheCallback.ChannelBindCallback());
                            }

                        }
                    }

                }
                // Runs regardless of the active state or change flag, and stores the campaign even
                // when it is null or empty. The bundle branch stores cam only when it is
                // non-empty.
                String clipCampaign = clipInfo.getCampaign();
                SpHelper.setString("sp.clip.cam.va", clipCampaign);
                SensorLog.getInstance().updateMCampaign(clipCampaign);

                // fromClip true makes openBook use the "jqbnzs" tag.
                LaunchManager.openBook(clipInfo.getBookId(), clipInfo.getChapterId(), true);
            } else {
                StartupState.sessionId = chapterId;
                StartupState.retryTimes = index;
                StartupState.campaignName = pixelId;

                SpHelper.setString("sp.adjust.bookid", bookId);

                if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                    StartupState.networkAvailable = true;
                } else {
                    BookApi.getInstance().fetchVariableBook(channelCode, bookId, new PushFlagResetCallback());
                }

                if (SpHelper.isStateActive()) {


                    if (!SpHelper.getBoolean("sp.change.channel", false)) {

                        // time elapsed since the stored timestamp; stays 0 when none is stored
                        long sinceInstall = 0L;
                        // A missing stamp, a stored 0 or a parse failure all leave sinceInstall at 0,
                        // which passes the 30-minute check below.
                        try {

                            if (!TextUtils.isEmpty(SpHelper.getInstallTimeStamp())) {

                                long installTime = Long.parseLong(SpHelper.getInstallTimeStamp());
                                long elapsed = System.currentTimeMillis() - installTime;

                                if (installTime != 0L) {
                                    sinceInstall = elapsed;
                                }
                            }
                        } catch (Exception e) {
                            AppLogger.logDebug(e.getMessage());
                        }
                        // 30 * 60 * 1000 is 1,800,000 ms. An install stamped 10 minutes ago
                        // (600,000) takes the channel-change step, while one 2 hours old
                        // (7,200,000) skips it.
                        if (sinceInstall < 30 * 60 * 1000) {
                            if (AppLogger.debugEnabled)
                                AppLogger.logDebug("CHIDTEST-执行修改渠道号流程");
                            if (!TextUtils.isEmpty(channelCode)) {

                                SpHelper.setStringCommit("sp.channel.code", channelCode, true);
                                HttpGlobal.getInstance().putHeader("channelCode", channelCode);
                                if (HttpConfig.headers != null) {
                                    HttpConfig.headers.put("channelCode", channelCode);
                                }
                                SpHelper.setBoolean("sp.change.channel", true);
                            }
                            // sp.track.str gets shareCode only in this branch. Token and shareCode
                            // are written even when the channel code is empty.
                            SpHelper.setString("sp.event.token", token);
                            SpHelper.setString("sp.track.str", shareCode);


                            if (SpHelper.isStateActive()) {

                                if (TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                                    SpHelper.setNeedUploadChannelId(true);
                                } else {
                                    // Only channel, token and shareCode are sent, compared with
                                    // the full field list of the clip branch.
                                    BookApi.getInstance().submitTrackingData(channelCode, token, shareCode, new ChannelBindCallback());
                                }

                            }
                        } else if (AppLogger.debugEnabled)
                            AppLogger.logDebug("CHIDTEST-不执行修改渠道号流程");
                        // cam is saved here inside the active, not-yet-changed block, whether or
                        // not the install-age check passed.
                        if (!TextUtils.isEmpty(cam)) {
                            SpHelper.setStringCommit("sp.clip.cam", cam, true);
                            SensorLog.getInstance().updateClipCampaign(cam);
                        }
                    }
                }
                // Applied on every bundle launch that has a book id, but only for non-empty
                // values.
                if (!TextUtils.isEmpty(cam)) {
                    SpHelper.setString("sp.clip.cam.va", cam);
                    SensorLog.getInstance().updateMCampaign(cam);
                }

                if (!TextUtils.isEmpty(media)) {
                    SpHelper.setString("sp.clip.media", media);
                    SensorLog.getInstance().updateClipMedia(media);
                }

                LaunchManager.openBook(bookId, chapterId, false);
            }

            // bookId here is the trimmed value, and it is the clip's id when clip data arrived.
            // sinceStart was measured before the branches ran, so it excludes their time.
            BigDataReporter.logBookAction(bookId, "1", paramType, sinceStart, "", deeplink);
            SensorLog.getInstance().updateTrackSource();
            SensorLog.getInstance().hwdbs(bookId, "1", paramType, deeplink);
            // With a user id, the single-book parameter is fetched only when paramType is also
            // set. Without one, the book id and param type are saved under the report.single keys.
            // Both fallbacks clear the single-book report flag.
            if (!TextUtils.isEmpty(SpHelper.getNonEmptyString("sp.user.id"))) {
                if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(paramType)) {
                    BookApi.getInstance().fetchSingleBookParam(bookId, paramType, new ReportCallback(0));
                } else {
                    SpHelper.setSingleBookReport(false);
                }
            } else {
                SpHelper.setString("report.single.bid", bookId);
                SpHelper.setString("report.single.param.type", paramType);
                SpHelper.setSingleBookReport(false);
            }
        }


        // True is the only result. An exception thrown above ends call() instead and reaches
        // DbInitFailureHandler through the Single.
        return true;
    }
}
