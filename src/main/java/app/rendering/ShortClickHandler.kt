/*
 * Builds the log text for an unsupported event name and reacts to a choice made in a language
 * dialog. payload is cast to a different type in each method: get() needs a Rendering EventName,
 * while onClick needs a HomeShortFragment.
 */
package app.rendering

import android.text.TextUtils
import app.network.BookApi
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.ui.home.HomeShortFragment
import app.dialog.LanguageDialog
import app.util4.CommonUtils2
import app.util4.SpHelper
import io.bidmachine.protobuf.rendering.Rendering
import messages.MessageSupplier
import viewmodels.LanguageConfigCallback
import app.viewmodel.NewShortViewModel

class ShortClickHandler(val payload: Any) : MessageSupplier, LanguageDialog.OnLanguageSelectedListener {
    override fun get(): Any {
        return "Unsupported EventName - " + (payload as Rendering.Phase.Event.EventName).name
    }

    override fun onClick(languageCode: String) {
        val shortFragment = payload as HomeShortFragment
        // Nothing happens under the default setting. Otherwise data reloads and the code is
        // stored, and the language config is fetched only when a user id is saved.
        if (!CommonUtils2.isDefaultSetting()) {
            (shortFragment.activity as BaseActivity<*, *>).reloadData()
            shortFragment.languageCode = languageCode
            val shortViewModel = shortFragment.viewModel as NewShortViewModel?
            if (shortViewModel == null) return
            if (!TextUtils.isEmpty(
                    SpHelper.getNonEmptyString(
                        "sp.user.id"
                    )
                )
            ) {
                BookApi.fetchLanguageConfig(languageCode, LanguageConfigCallback(shortViewModel))
            }
        }
    }


}
