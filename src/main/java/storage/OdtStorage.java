/*
 * Opens the private "odt_storage" SharedPreferences file for the given context and creates a new
 * OdtCore; both are kept in final fields.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class OdtStorage {

    public final SharedPreferences preferences;
    public final odt.OdtCore appCore;

    public OdtStorage(Context context) {
        preferences = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE);
        appCore = new odt.OdtCore();
    }
}
