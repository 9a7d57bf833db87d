package c6;

import android.os.Bundle;

public final class BundleHelper {
	/**
	 * Returns a new bundle holding this one string entry.
	 */
	public static Bundle create(String key, String value) {
		Bundle bundle = new Bundle();
		bundle.putString(key, value);
		return bundle;
	}

	/** create under the name that some callers use. */
	public static Bundle createBundle(String key, String value) {
		return create(key, value);
	}
}
