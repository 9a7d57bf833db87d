package filter;

import android.view.View;

/**
 * Listens to the contest filter menu. onItemSelected gets the 0-based index of the entry the user
 * picked; the menu reports it only when the selection changes.
 */
public interface ContestFilterListener {
    void onMenuClick(View view);

    void onItemSelected(int position);

    void onSortSelected(String position);

    void onVisibilityChanged(Boolean visible);
}
