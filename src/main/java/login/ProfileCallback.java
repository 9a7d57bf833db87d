/*
 * Continues a Facebook login after the Graph profile request finishes. A returned object yields
 * the name, email and picture URL, which go to bindAccount together with the token's user id. A
 * null object counts as an authorisation failure.
 */
package login;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class ProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLogin login;
    public final AccessToken token;

    public ProfileCallback(final FacebookLogin login, final AccessToken token) {
        this.login = login;
        this.token = token;
    }
    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        if (object != null) {
            String name = object.optString("name");
            String email = object.optString("email");
            JSONObject pic = object.optJSONObject("picture");
            // optString gives an empty string for missing keys, so a response without
            // picture.data.url binds an empty avatar rather than null.
            String url = "";
            if (pic != null) {
                JSONObject data = pic.optJSONObject("data");
                if (data != null) {
                    url = data.optString("url");
                }
            }
            login.bindAccount(token.getUserId(), name, url, email);
        } else {
            login.onAuthFailed();
        }

    }
}
