/*
 * Holds a lazily created singleton whose sign-in options ask for the default sign-in plus an ID
 * token and the user's email address.
 */
package login;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleLogin extends LoginBase {

    public static volatile GoogleLogin instance;

    public GoogleSignInOptions signInOptions;

    public static GoogleLogin getInstance() {
        if (instance == null) {
            synchronized (GoogleLogin.class) {
                if (instance == null) {
                    GoogleLogin login = new GoogleLogin();
                    // The options are built before the instance reaches the volatile field, so no
                    // thread sees the instance with null options.
                    login.signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                            .requestEmail()
                            .build();
                    instance = login;
                }
            }
        }
        return instance;
    }
}
