/*
 * List click handler for an alert dialog: the params' nl listener gets the dialog and the clicked
 * position, then the dialog is dismissed unless the params' lf flag is set.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class Buenovela_2 implements AdapterView.OnItemClickListener {
    public final AlertController.novelApp_2 d;
    public final AlertController p;

    public Buenovela_2(AlertController.novelApp_2 params, AlertController alertController) {
        this.d = params;
        this.p = alertController;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AlertController.novelApp_2 params = this.d;
        DialogInterface.OnClickListener listener = params.nl;
        // The controller's dialog, not the AdapterView, is passed as the DialogInterface.
        listener.onClick(this.p.novelApp, position);
        if (params.lf) {
            return;
        }
        this.p.novelApp.dismiss();
    }
}
