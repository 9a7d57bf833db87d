/*
 * Builds a Play Billing BillingResult holding the given response code and debug message.
 */
package c6;

import com.android.billingclient.api.BillingResult;

public final class BillingResultBuilder {
	public static BillingResult create(int responseCode, String debugMessage) {
		BillingResult.Builder builder = BillingResult.newBuilder();
		builder.setResponseCode(responseCode);
		builder.setDebugMessage(debugMessage);
		return builder.build();
	}
}
