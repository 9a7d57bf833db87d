/*
 * Holds one View in a final field for later use.
 */
package app.util4;

import android.view.View;

public final class ViewHolder {

    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
