/*
 * Handles a successful registration by logging the owning flow's passkey UUID under the
 * registration tag, then notifying the listener.
 */
package io.privonor.core.net

class RegistrationSuccessHandler(
	val owner: RegistrationFlow,
	val listener: RegistrationCallback
) : (String) -> Unit {

	override fun invoke(it: String) {
		LoggerHolder.logger.debug("User was successfully registered.").withTag(LogTags.registration)
			.withData("RewardsConnectUUID" to owner.passkeyState.passkeyData?.uuid).log()
		listener.onSuccess()
	}
}
