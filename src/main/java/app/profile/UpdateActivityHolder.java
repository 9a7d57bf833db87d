/*
 * Holder that keeps one UpdateActivity reference and does nothing else.
 */
package app.profile;

import com.ixtarex.buenovela.ui.setting.UpdateActivity;

public final class UpdateActivityHolder {
    public final UpdateActivity activity;

    public UpdateActivityHolder(UpdateActivity activity) {
        this.activity = activity;
    }
}
