/*
 * Asks the user for an email address on the recharge page and sends it to the server.
 * rechargeActivity must be set before submitEmail runs. SubmitClickListener and SkipClickListener,
 * wired in initListeners, take the confirm and close taps. Showing the dialog logs action 1. For a
 * non-blank address, submitEmail calls reloadData on the page, sends the request, then calls
 * cleanupResources. It then either shows a success toast and closes or shows an error toast.
 */
package app.dialog;

import io.reactivex.disposables.Disposable;

import app.tasks.MapBuilder;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ironsource.sdk.mediation.R;

import app.analytics.BigDataReporter;
import app.chapter.ApiClientFactory;
import app.core.BaseDialog;
import app.util4.ScreenUtils;
import in.ApiClient;
import network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import toast.ToastUtils;
import app.util4.CommonUtils2;
import app.util4.ErrorToast;
import app.util4.TextFormatUtils;

import java.util.HashMap;

public final class EmailBindDialog extends BaseDialog {
    
    public RechargeActivity rechargeActivity;
    public TextView titleView;
    public ImageView closeView;
    public TextView emailConfirmView;
    public EditText emailInput;

    public EmailBindDialog(Context context, String sourcePage) {
        super(context, sourcePage);
    }

    /**
     * Sends the same action and email to both analytics loggers; email may be null, as in the show
     * event.
     */
    public static void logEmailDialog(int type, String email) {
        SensorLog.getInstance().emailDialog(type, email);
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", type);
        map.put("email", email);
        BigDataReporter.getInstance().logEvent("emailDialog", map);
    }

    @Override
    public final void initData() {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void initViews() {
        titleView = findViewById(2131364864);
        closeView = findViewById(R.id.close);
        emailConfirmView = findViewById(2131364734);
        emailInput = findViewById(2131362347);
    }

    @Override
    public final void initListeners() {
        emailConfirmView.setOnClickListener(new SubmitClickListener(this));
        closeView.setOnClickListener(new SkipClickListener(this));
    }

    @Override
    public final void dismiss() {
        // The keyboard is hidden through the focused view's window token before the dialog window
        // goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            ((InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * A blank address skips reloadData here and every UI step in both callbacks, but the request
     * is still sent with that address.
     */
    public final void submitEmail(final String emailText) {
        BaseActivity activity = rechargeActivity;
        // Nothing is sent once the recharge page is finishing or gone.
        if (CommonUtils2.isActivityGone(activity)) {
            return;
        }
        if (!TextFormatUtils.isBlank(emailText)) {
            activity.reloadData();
        }
        BookApi.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public
            void onSubscribe(Disposable disposable) {
            }

            @Override
            public
            void onSuccess(Object data) {
                // Success with a non-blank address: cleanupResources on the page if it is still
                // alive, a toast, then the dialog closes.
                if (!TextFormatUtils.isBlank(emailText)) {
                    if (!CommonUtils2.isActivityGone(rechargeActivity)) {
                        rechargeActivity.cleanupResources();
                    }
                    ToastUtils.showToast(2131953294);
                    dismiss();
                }
            }

            @Override
            public
            void onError(int code, String error) {
                if (!TextFormatUtils.isBlank(emailText)) {
                    if (!CommonUtils2.isActivityGone(rechargeActivity)) {
                        rechargeActivity.cleanupResources();
                    }
                    // The error toast is built from the server code, a fallback string resource
                    // and the server message.
                    ErrorToast.show(code, 2131952895, error);
                }
            }
        };
        // The request body is a one-entry map under the key email.
        HashMap map = MapBuilder.of("email", emailText);
        ApiClient client = ApiClientFactory.getClient();
        // A Retrofit service is created from the shared client, and its call passes through
        // applySchedulers before the callback subscribes.
        client.applySchedulers(client.retrofit.create(NovelApiService.class).submitEmail(map)).subscribe(callback);
    }

    @Override
    public final void show() {
        super.show();
        // Action 1 with no email marks that the dialog was shown.
        logEmailDialog(1, null);
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Gravity 17 is Gravity.CENTER; the window is then stretched to the screen width. Without
        // a window nothing changes.
        window.setGravity(17);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(window);
        window.setAttributes(params);
    }
}
