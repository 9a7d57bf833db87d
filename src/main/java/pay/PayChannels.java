/*
 * Maps payment channel identifiers to short labels and fills a key-to-code lookup from a fixed
 * table. getChannelName checks exact codes first, then prefixed ids through the three prefix
 * helpers, and falls back to "Google Pay". initChannelNames copies each well-formed table row into
 * a shared map, which stays empty until it is called.
 */
package pay;

import android.text.TextUtils;

import java.util.HashMap;

public final class PayChannels {
	// Channel key and channel code pairs.
	public static final String[][] CHANNEL_CODES = {
			{"GOOGLE", "2"},
			{"GOOGLE_PAY_RESTORE", "21"},
			{"GOOGLE_SUBS_COINS", "24"},
			{"GOOGLE_SUBS_COINS_RESTORE", "25"},
			{"GOOGLE_SUBS_COINS_V2", "26"},
			{"GOOGLE_SUBS", "22"},
			{"GOOGLE_SUBS_RESTORE", "23"},
			{"NR_EX_P", "4"},
			{"NR_AT_P", "7"},
			{"CHECK_SKU_DETAIL", "200"},
			{"NR_ST_P", "8"},
			{"NR_PA_P", "1"},
			{"GOOGLE_SECONDARY_CARD", "300"},
			{"GOOGLE_READER_CHAPTERS_PAY", "400"},
			{"GOOGLE_ONGOING", "30"},
			{"GOOGLE_PAY_BATCH", "28"},
			{"GOOGLE_PAY_RECHARGE_GIFT", "29"},
			{"GOOGLE_PAY_TOPUP_RETENTION", "32"},
			{"GOOGLE_VIP_VIDEO", "27"},
			{"GOOGLE_GR_COINS_PKG", "31"}
	};

	public static final HashMap<String, String> CHANNEL_NAMES = new HashMap<>();

	public static String getChannelName(String str) {
		// Examples: "5_ab" gives "PM", "13" gives "AP", and null or an unmatched value such as "2"
		// gives "Google Pay".
		return TextUtils.equals(str, "4") ? "EX" :
				TextUtils.equals(str, "7") ? "AT" :
						TextUtils.equals(str, "8") ? "ST" :
								TextUtils.equals(str, "1") ? "PA" :
										TextUtils.equals(str, "10") ? "Mi" :
												isPrefix5Id(str) ? "PM" :
														isPrefix12Id(str) ? "WF" :
														isPrefix13Id(str) ? "AP" : "Google Pay";
	}

	public static boolean isPrefix5Id(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// The length check requires at least one character after the prefix, so "5_" alone is
		// rejected.
		return str.length() >= 3 && str.startsWith("5_");
	}

	public static boolean isPrefix12Id(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		return str.length() >= 4 && str.startsWith("12_");
	}

	public static boolean isPrefix13Id(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// A bare "13" also counts, unlike with the other two prefixes.
		if (TextUtils.equals(str, "13")) {
			return true;
		}
		return str.length() >= 4 && str.startsWith("13_");
	}

	/**
	 * Rows that are null, that do not have exactly two entries, or that have an empty part are
	 * skipped; running it again rewrites the same entries.
	 */
	public static synchronized void initChannelNames() {
		for (String[] channelCode1 : CHANNEL_CODES) {
			if (channelCode1 != null && 2 == channelCode1.length
					&& !TextUtils.isEmpty(channelCode1[0]) && !TextUtils.isEmpty(channelCode1[1])) {
				try {
					CHANNEL_NAMES.put(channelCode1[0], channelCode1[1]);
				} catch (Exception e) {
				}
			}
		}
	}
}
