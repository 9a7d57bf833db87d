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
}
