/*
 * Single-method callback contract that receives an Activity.
 */
package gq;

import android.app.Activity;

public interface ActivityCallback {

    void onActivity(Activity activity);

}
