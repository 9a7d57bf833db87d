package app.viewmodel;

/**
 * Pairs the login view model with the requested type. It is stored on the provider singletons.
 */
public final class LoginTypeCallback {
    public final LoginViewModel2 viewModel;
    public final int loginType;

    public LoginTypeCallback(LoginViewModel2 viewModel, int loginType) {
        this.viewModel = viewModel;
        this.loginType = loginType;
    }
}
