/*
 * Holds two unrelated pieces: a static helper that sets a TextView's color from a color resource
 * through the menu activity's resources, and an apply that casts its argument to v4_2 and returns
 * what b_2.ppq gives for it.
 */
package app.reader;

import android.widget.TextView;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.v4_2;
import com.ixtarex.buenovela.ui.reader.ReaderMenuMoreActivity;

public final class ReaderMenuTextColorFunction implements Function {
    public static void setTextColor(ReaderMenuMoreActivity activity, int colorRes, TextView view) {
        view.setTextColor(activity.getResources().getColor(colorRes));
    }

    @Override
    public Object apply(Object obj) {
        return b_2.ppq((v4_2) obj);
    }
}
