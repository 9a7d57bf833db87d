package app.listener;

import android.view.View;

/**
 * Receives the choices made in the chapter release options: a picked publish time, the auto
 * release switch, a click on one of its views and a page change.
 */
public interface ReleaseOptionListener {
    void onTimeSelected(String time);

    void onSwitchChanged(Boolean status);

    void onViewClick(View v);

    void onPageChanged(int position);
}
