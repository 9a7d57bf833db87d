/*
 * Stores or clears two cached social entries, socialA and socialB, from one JSON string. Each
 * key's value is parsed into SocialInfo and then either saved with an expiry or, when parsing
 * yields null, removed from the cache. Once both are handled, an EventMessage with code 10055 is
 * posted on RxBus. An empty string or malformed JSON removes both entries and posts no event.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.SocialInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback3.RxBus;
import app.util4.EventMessage;
import app.util4.GsonUtils;
import cache2.CacheRepository;

public final class SocialInfoLoader implements Runnable {
    public final String socialJson;

    public SocialInfoLoader(String socialJson) {
        this.socialJson = socialJson;
    }

    @Override
    public final void run() {
        try {
            if (TextUtils.isEmpty(this.socialJson)) {
                CacheRepository.getInstance().removeAsync("socialA");
                CacheRepository.getInstance().removeAsync("socialB");
                return;
            }
            JSONObject jSONObject = new JSONObject(this.socialJson);
            // optString returns a nested object as its JSON text for Gson to parse, and "" when
            // the key is absent.
            String socialAJson = jSONObject.optString("socialA", "");
            String socialBJson = jSONObject.optString("socialB", "");
            SocialInfo socialA = GsonUtils.fromJson(socialAJson, SocialInfo.class);
            SocialInfo socialB = GsonUtils.fromJson(socialBJson, SocialInfo.class);
            // Entries are kept for 30 days
            if (socialA != null) {
                CacheRepository.getInstance().saveCache(socialA, "socialA", 2592000000L);
            } else {
                CacheRepository.getInstance().removeAsync("socialA");
            }
            if (socialB != null) {
                CacheRepository.getInstance().saveCache(socialB, "socialB", 2592000000L);
            } else {
                CacheRepository.getInstance().removeAsync("socialB");
            }
            // The event is posted even when both entries were removed.
            RxBus.getDefault().post(new EventMessage(10055));
        } catch (JSONException e) {
            e.printStackTrace();
            CacheRepository.getInstance().removeAsync("socialA");
            CacheRepository.getInstance().removeAsync("socialB");
        }
    }
}
