/*
 * Converts campaign data between org.json objects and the SDK's PlaytimeCampaign model, in both
 * directions. parseCampaign reads the top-level fields and passes nested arrays and objects to
 * parseActions and parseCashbackReward. campaignToJson rebuilds the same key names through the
 * *ToJson helpers, so the key strings in the two halves must stay in step. Every method is static
 * and builds fresh objects, with no shared state. A malformed element inside an array is dropped
 * silently, whereas a malformed top-level typed field makes parseCampaign throw.
 */
package app.offerwall;

import io.privonor.sdk.studio.PlaytimeCampaign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CampaignJsonMapper {
    /**
     * Numeric fields use an isNull check before getInt or getDouble, so a missing or JSON-null key
     * becomes a Java null, but a present value that cannot be converted throws out of the whole
     * call. For example, "featuredPosition": "top" aborts the parse, while the same bad value
     * inside an action array only drops that action.
     */
    public static PlaytimeCampaign parseCampaign(JSONObject c) throws Exception {
        String uuid = c.optString("campaignUUID", null);
        String name = c.optString("appName", null);
        String desc = c.optString("appDescription", null);
        String appId = c.optString("appID", null);
        String installedAt = c.optString("installedAt", null);
        String uninstalledAt = c.optString("uninstalledAt", null);
        Integer rewardingExpiresAfter = c.isNull("rewardingExpiresAfter") ? null : c.getInt("rewardingExpiresAfter");
        String rewardingExpiresAt = c.optString("rewardingExpiresAt", null);
        String campaignExpiresAt = c.optString("campaignExpiresAt", null);
        PlaytimeCampaign.EventConfig eventConfig = null;
        // eventConfig stays null when the key is absent or not an object; otherwise all three
        // action lists are built, each empty rather than null when its array is missing.
        JSONObject ev = c.optJSONObject("eventConfig");
        if (ev != null) {
            java.util.List<PlaytimeCampaign.PlaytimeRewardAction> seq = parseActions(ev.optJSONArray("sequentialActions"));
            java.util.List<PlaytimeCampaign.PlaytimeRewardAction> bonus = parseActions(ev.optJSONArray("bonusActions"));
            java.util.List<PlaytimeCampaign.PlaytimeRewardAction> timed = parseActions(ev.optJSONArray("timeBasedActions"));
            // Unlike the top-level fields, these use optInt after the null check, so a non-numeric
            // total becomes 0 instead of throwing.
            Integer total = ev.isNull("totalCoinsCollected") ? null : ev.optInt("totalCoinsCollected");
            Integer possible = ev.isNull("totalCoinsPossible") ? null : ev.optInt("totalCoinsPossible");
            // cashback
            PlaytimeCampaign.PlaytimeCashbackConfig cashbackCfg = null;
            // The cashback block is optional. Its rate and limits go through optDouble, which
            // yields NaN for a non-numeric value, and each reward side stays null when its object
            // is absent.
            JSONObject cb = ev.optJSONObject("cashbackReward");
            if (cb != null) {
                Float exchangeRate = cb.isNull("exchangeRate") ? null : (float) cb.optDouble("exchangeRate");
                String desc2 = cb.optString("cashbackDescription", null);
                Float maxUsd = cb.isNull("maxLimitPerCampaignUSD") ? null : (float) cb.optDouble("maxLimitPerCampaignUSD");
                Float maxCoins = cb.isNull("maxLimitPerCampaignCoins") ? null : (float) cb.optDouble("maxLimitPerCampaignCoins");
                PlaytimeCampaign.PlaytimeCashbackReward completed = parseCashbackReward(cb.optJSONObject("completedRewards"));
                PlaytimeCampaign.PlaytimeCashbackReward pending = parseCashbackReward(cb.optJSONObject("pendingRewards"));
                cashbackCfg = new PlaytimeCampaign.PlaytimeCashbackConfig(exchangeRate, desc2, maxUsd, maxCoins, completed, pending);
            }
            // Multipliers are parsed inline with the same skip-on-error rule as parseActions: an
            // element that is not an object or has a non-integer numeric field is left out, and
            // the loop moves on to the next index.
            JSONArray mulArr = ev.optJSONArray("multipliersActions");
            java.util.List<PlaytimeCampaign.PlaytimeRewardActionMultiplier> mul = new java.util.ArrayList<>();
            if (mulArr != null) {
                for (int i = 0; i < mulArr.length(); i++) {
                    try {
                        JSONObject m = mulArr.getJSONObject(i);
                        String eventName = m.optString("eventName", null);
                        String eventDesc = m.optString("eventDescription", null);
                        Integer factor = m.isNull("multiplierFactorPercentage") ? null : m.getInt("multiplierFactorPercentage");
                        Integer levels = m.isNull("multiplierLevels") ? null : m.getInt("multiplierLevels");
                        String status = m.optString("status", null);
                        Integer usedLevels = m.isNull("usedLevels") ? null : m.getInt("usedLevels");
                        // The string fields never cause a drop; only the getInt reads can throw
                        // here.
                        mul.add(new PlaytimeCampaign.PlaytimeRewardActionMultiplier(eventName, eventDesc, factor, levels, status, usedLevels));
                    } catch (Exception ignored) {
                    }
                }
            }
            // mul is passed even when empty, so an EventConfig built here always gets a non-null
            // multiplier list.
            eventConfig = new PlaytimeCampaign.EventConfig(seq, bonus, timed, total, possible, cashbackCfg, mul);
        }
        String category = c.optString("appCategory", null);
        String type = c.optString("campaignType", null);
        Integer featuredPosition = c.isNull("featuredPosition") ? null : c.getInt("featuredPosition");
        Float score = c.isNull("score") ? null : (float) c.getDouble("score");
        // image and video share the PlaytimeMedia shape; each is null only when its key is missing
        // or not an object, and its two URLs may still be null one by one.
        PlaytimeCampaign.PlaytimeMedia image = null;
        JSONObject img = c.optJSONObject("image");
        if (img != null) {
            String p = img.optString("portrait", null);
            String l = img.optString("landscape", null);
            image = new PlaytimeCampaign.PlaytimeMedia(p, l);
        }
        PlaytimeCampaign.PlaytimeMedia video = null;
        JSONObject vid = c.optJSONObject("video");
        if (vid != null) {
            String p = vid.optString("portrait", null);
            String l = vid.optString("landscape", null);
            video = new PlaytimeCampaign.PlaytimeMedia(p, l);
        }
        String icon = c.optString("iconImage", null);
        // Promotion is optional; boostFactor uses optDouble, so a non-numeric value becomes NaN
        // rather than throwing.
        PlaytimeCampaign.PlaytimePromotion promo = null;
        JSONObject pr = c.optJSONObject("promotion");
        if (pr != null) {
            String pname = pr.optString("name", null);
            String pdesc = pr.optString("promotionDescription", null);
            Float boost = pr.isNull("boostFactor") ? null : (float) pr.optDouble("boostFactor");
            String start = pr.optString("startTime", null);
            String end = pr.optString("endTime", null);
            String target = pr.optString("targetingType", null);
            promo = new PlaytimeCampaign.PlaytimePromotion(pname, pdesc, boost, start, end, target);
        }
        // A missing or non-boolean completed flag is read as false.
        boolean completed = c.optBoolean("completed", false);
        return new PlaytimeCampaign(uuid, name, desc, appId, installedAt, uninstalledAt, rewardingExpiresAfter, rewardingExpiresAt, campaignExpiresAt, eventConfig, category, type, featuredPosition, score, image, video, icon, promo, completed);
    }

    /**
     * Returns a new, non-null list: an absent array gives an empty list, and each element that
     * fails to read (not an object, or a typed field of the wrong kind) is skipped, so the output
     * can be shorter than the input. amount defaults to 0 while the other numeric fields default
     * to null.
     */
    public static ArrayList<PlaytimeCampaign.PlaytimeRewardAction> parseActions(JSONArray arr) {
        ArrayList<PlaytimeCampaign.PlaytimeRewardAction> list = new ArrayList<>();
        if (arr == null) return list;
        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject a = arr.getJSONObject(i);
                PlaytimeCampaign.PlaytimeRewardAction action = new PlaytimeCampaign.PlaytimeRewardAction(
                        a.optString("name", null),
                        a.optString("taskDescription", null),
                        a.isNull("level") ? null : a.getInt("level"),
                        a.optString("taskType", null),
                        a.isNull("playDuration") ? null : a.getInt("playDuration"),
                        a.optInt("amount", 0),
                        a.optString("rewardedAt", null),
                        a.isNull("rewardsCount") ? null : a.getInt("rewardsCount"),
                        a.isNull("completedRewards") ? null : a.getInt("completedRewards"),
                        a.isNull("timedCoinsDuration") ? null : a.getInt("timedCoinsDuration"),
                        a.isNull("timedCoins") ? null : a.getInt("timedCoins"),
                        a.isNull("originalCoins") ? null : a.getInt("originalCoins"),
                        a.isNull("isTimed") ? null : a.getBoolean("isTimed"),
                        a.isNull("isRewardedForPromotion") ? null : a.getBoolean("isRewardedForPromotion"),
                        a.optString("boosterExpiresAt", null));
                list.add(action);
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    /**
     * Returns null only for a null input; an object without an events array still yields a reward
     * with an empty event list, and bad events are skipped one by one. totalCoins uses optInt, so
     * a non-numeric value becomes 0.
     */
    public static PlaytimeCampaign.PlaytimeCashbackReward parseCashbackReward(JSONObject cr) {
        if (cr == null) return null;
        java.util.List<PlaytimeCampaign.PlaytimeCashbackRewardEvent> events = new java.util.ArrayList<>();
        JSONArray ev = cr.optJSONArray("events");
        if (ev != null) {
            for (int i = 0; i < ev.length(); i++) {
                try {
                    JSONObject e = ev.getJSONObject(i);
                    Integer coins = e.isNull("coins") ? null : e.getInt("coins");
                    String processAt = e.optString("processAt", null);
                    String receivedAt = e.optString("receivedAt", null);
                    events.add(new PlaytimeCampaign.PlaytimeCashbackRewardEvent(coins, processAt, receivedAt));
                } catch (Exception ignored) {
                }
            }
        }
        Integer totalCoins = cr.isNull("totalCoins") ? null : cr.optInt("totalCoins");
        return new PlaytimeCampaign.PlaytimeCashbackReward(totalCoins, events);
    }

    /**
     * Writes the same keys parseCampaign reads. org.json's put removes a key when given null, so
     * null scalars are omitted and read back as null. The four nested objects are always written,
     * as {} when absent, so a round trip turns a null image, video, promotion or eventConfig into
     * an object whose fields are all null or empty.
     */
    public static org.json.JSONObject campaignToJson(PlaytimeCampaign c) throws Exception {
        org.json.JSONObject o = new org.json.JSONObject();
        o.put("campaignUUID", c.getCampaignUUID());
        o.put("appName", c.getAppName());
        o.put("appDescription", c.getAppDescription());
        o.put("appID", c.getAppID());
        o.put("installedAt", c.getInstalledAt());
        o.put("uninstalledAt", c.getUninstalledAt());
        o.put("rewardingExpiresAfter", c.getRewardingExpiresAfter());
        o.put("rewardingExpiresAt", c.getRewardingExpiresAt());
        o.put("campaignExpiresAt", c.getCampaignExpiresAt());
        o.put("appCategory", c.getAppCategory());
        o.put("campaignType", c.getCampaignType());
        o.put("featuredPosition", c.getFeaturedPosition());
        o.put("score", c.getScore());
        o.put("iconImage", c.getIconImage());
        o.put("completed", c.isCompleted());
        o.put("image", mediaToJson(c.getImage()));
        o.put("video", mediaToJson(c.getVideo()));
        o.put("promotion", promotionToJson(c.getPromotion()));
        o.put("eventConfig", eventConfigToJson(c.getEventConfig()));
        return o;
    }

    public static org.json.JSONObject mediaToJson(PlaytimeCampaign.PlaytimeMedia m) throws Exception {
        // JSONObject.NULL is not itself a JSONObject, so the condition is false and a null media
        // is written as an empty object, like the other helpers.
        if (m == null) return JSONObject.NULL instanceof JSONObject ? null : new JSONObject();
        JSONObject o = new JSONObject();
        o.put("portrait", m.getPortrait());
        o.put("landscape", m.getLandscape());
        return o;
    }

    private static org.json.JSONObject promotionToJson(PlaytimeCampaign.PlaytimePromotion p) throws Exception {
        if (p == null) return new JSONObject();
        JSONObject o = new JSONObject();
        o.put("name", p.getName());
        o.put("promotionDescription", p.getPromotionDescription());
        o.put("boostFactor", p.getBoostFactor());
        o.put("startTime", p.getStartTime());
        o.put("endTime", p.getEndTime());
        o.put("targetingType", p.getTargetingType());
        return o;
    }

    /**
     * The multiplier array is always written, empty when the list is null, so re-parsing gives an
     * empty multiplier list.
     */
    private static org.json.JSONObject eventConfigToJson(PlaytimeCampaign.EventConfig e) throws Exception {
        if (e == null) return new JSONObject();
        JSONObject o = new JSONObject();
        o.put("totalCoinsCollected", e.getTotalCoinsCollected());
        o.put("totalCoinsPossible", e.getTotalCoinsPossible());
        o.put("sequentialActions", actionsToJson(e.getSequentialActions()));
        o.put("bonusActions", actionsToJson(e.getBonusActions()));
        o.put("timeBasedActions", actionsToJson(e.getTimeBasedActions()));
        o.put("cashbackReward", cashbackConfigToJson(e.getCashbackReward()));
        java.util.List<PlaytimeCampaign.PlaytimeRewardActionMultiplier> muls = e.getMultipliersActions();
        org.json.JSONArray ma = new org.json.JSONArray();
        if (muls != null) {
            for (PlaytimeCampaign.PlaytimeRewardActionMultiplier m : muls) {
                JSONObject mo = new JSONObject();
                mo.put("eventName", m.getEventName());
                mo.put("eventDescription", m.getEventDescription());
                mo.put("multiplierFactorPercentage", m.getMultiplierFactorPercentage());
                mo.put("multiplierLevels", m.getMultiplierLevels());
                mo.put("status", m.getStatus());
                mo.put("usedLevels", m.getUsedLevels());
                ma.put(mo);
            }
        }
        o.put("multipliersActions", ma);
        return o;
    }

    /**
     * A null list gives an empty array; each action maps back to the keys parseActions reads, with
     * null fields omitted by put.
     */
    public static org.json.JSONArray actionsToJson(java.util.List<PlaytimeCampaign.PlaytimeRewardAction> list) throws Exception {
        org.json.JSONArray arr = new org.json.JSONArray();
        if (list == null) return arr;
        for (PlaytimeCampaign.PlaytimeRewardAction a : list) {
            JSONObject o = new JSONObject();
            o.put("name", a.getName());
            o.put("taskDescription", a.getTaskDescription());
            o.put("level", a.getLevel());
            o.put("taskType", a.getTaskType());
            o.put("playDuration", a.getPlayDuration());
            o.put("amount", a.getAmount());
            o.put("rewardedAt", a.getRewardedAt());
            o.put("rewardsCount", a.getRewardsCount());
            o.put("completedRewards", a.getCompletedRewards());
            o.put("timedCoinsDuration", a.getTimedCoinsDuration());
            o.put("timedCoins", a.getTimedCoins());
            o.put("originalCoins", a.getOriginalCoins());
            o.put("isTimed", a.isTimed());
            o.put("isRewardedForPromotion", a.isRewardedForPromotion());
            o.put("boosterExpiresAt", a.getBoosterExpiresAt());
            arr.put(o);
        }
        return arr;
    }

    /**
     * A null config becomes {}. Both reward sides go through cashbackRewardToJson, so an absent
     * side also becomes {} and re-parses as a reward with null totalCoins and no events.
     */
    private static org.json.JSONObject cashbackConfigToJson(PlaytimeCampaign.PlaytimeCashbackConfig cb) throws Exception {
        if (cb == null) return new JSONObject();
        JSONObject o = new JSONObject();
        o.put("exchangeRate", cb.getExchangeRate());
        o.put("cashbackDescription", cb.getCashbackDescription());
        o.put("maxLimitPerCampaignUSD", cb.getMaxLimitPerCampaignUSD());
        o.put("maxLimitPerCampaignCoins", cb.getMaxLimitPerCampaignCoins());
        o.put("completedRewards", cashbackRewardToJson(cb.getCompletedRewards()));
        o.put("pendingRewards", cashbackRewardToJson(cb.getPendingRewards()));
        return o;
    }

    /**
     * events is always written, as an empty array when the list is null.
     */
    public static org.json.JSONObject cashbackRewardToJson(PlaytimeCampaign.PlaytimeCashbackReward r) throws Exception {
        if (r == null) return new JSONObject();
        JSONObject o = new JSONObject();
        o.put("totalCoins", r.getTotalCoins());
        org.json.JSONArray arr = new org.json.JSONArray();
        if (r.getEvents() != null) {
            for (PlaytimeCampaign.PlaytimeCashbackRewardEvent e : r.getEvents()) {
                JSONObject eo = new JSONObject();
                eo.put("coins", e.getCoins());
                eo.put("processAt", e.getProcessAt());
                eo.put("receivedAt", e.getReceivedAt());
                arr.put(eo);
            }
        }
        o.put("events", arr);
        return o;
    }
}
