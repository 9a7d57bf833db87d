/*
 * Handles the Boolean result of a login started from HomeShortFragment. If the host activity is
 * judged invalid, nothing happens. Otherwise the activity's resources are cleaned up first. On
 * success it then enables reporting, applies the fragment's language code and restarts the app,
 * and on failure it shows a login-failed toast.
 */
package app.home

import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.ui.home.HomeShortFragment
import app.util4.CommonUtils2
import app.util4.LanguageUtils
import app.util4.LinkOpener
import toast.ToastUtils
import app.startup.StartupState

/**
 * Login result handler - restarts the app on success, shows a toast on failure
 */
class LoginResultHandler(private val fragment: HomeShortFragment) : ((Boolean) -> Unit) {

    override fun invoke(loginResult: Boolean) {
        if (CommonUtils2.isActivityInvalid(fragment.activity)) {
            return
        }

        (fragment.activity as BaseActivity<*, *>).cleanupResources()

        if (loginResult) {
            StartupState.reportEnabled = true
            // The language is applied before the restart so the restarted activities come up with
            // it.
            LanguageUtils.applyLanguage(fragment.activity, fragment.languageCode)
            LinkOpener.restartApp(fragment.activity as BaseActivity<*, *>?)
        } else {
            ToastUtils.showToast(R.string.global_text_login_fail)
        }
    }
}
