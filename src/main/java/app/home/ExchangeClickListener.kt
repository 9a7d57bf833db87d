/*
 * Submits a redeem code typed into the exchange screen. When the input is non-empty, onClick
 * reloads the activity and sends the code to redeemCode. A CodeRedeemObserver delivers the result
 * to the activity's view model. It then hides the soft keyboard and logs a click event carrying
 * the same code. The auto-track call at the end runs on every click, including clicks with empty
 * input.
 */
package app.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ixtarex.buenovela.ui.home.ExchangeActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.analytics.BigDataReporter
import app.chapter.ApiClientFactory
import app.network.BookApi
import app.network.NovelApiService
import app.viewmodel.CodeRedeemObserver
import app.viewmodel.LoadStateViewModel
import java.util.HashMap

/**
 * Click listener for Exchange button - submits the entered code
 */
class ExchangeClickListener(private val activity: ExchangeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // With empty input, only the tracking call at the end runs.
        if (activity.binding.etExchangeCode.text.toString().length > 0) {
            activity.reloadData()

            val viewModel = activity.viewModel
            val code = activity.binding.etExchangeCode.text.toString()

            // Redeem the code and deliver the result to the view model
            BookApi.getInstance()
            val observer = CodeRedeemObserver(viewModel as LoadStateViewModel)
            val params = hashMapOf<String, Any?>("code" to code)
            val client = ApiClientFactory.getClient()
            // The request is created from the client's Retrofit instance and wrapped by
            // applySchedulers before the observer subscribes to it.
            client.applySchedulers(client.retrofit.create(NovelApiService::class.java).redeemCode(params))
                .subscribe(observer)

            // Hide keyboard
            val etExchangeCode: View = activity.binding.etExchangeCode
            if (etExchangeCode != null) {
                // The keyboard is closed using the field's window token with no flags, and this
                // step is skipped if the input method service is unavailable.
                val imm = etExchangeCode.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(etExchangeCode.getWindowToken(), 0)
            }

            // Report click event
            val reportParams = HashMap<String, Any?>()
            // The code is read from the field again for the report, so it matches the text that
            // was submitted.
            reportParams.put(
                "code",
                activity.binding.etExchangeCode.text.toString()
            )
            BigDataReporter.getInstance().logClickEvent(
                "dhm",
                "dhmdhqr",
                null,
                reportParams
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
