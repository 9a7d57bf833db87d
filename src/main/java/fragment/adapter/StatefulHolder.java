/*
 * Contract for saving state into a Bundle and restoring it from a Parcelable.
 */
package fragment.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface StatefulHolder {
    @NonNull
    Bundle saveState();
    void restoreState(@NonNull Parcelable source);
}
