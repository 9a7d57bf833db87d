package toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast with the given text when it runs; posted on {@link ToastUtils#handler}. */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String text;

    public ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
