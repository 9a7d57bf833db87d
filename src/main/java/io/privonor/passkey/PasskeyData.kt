package io.privonor.passkey

/** A passkey that was just created, known by the user's Rewards Connect id. */
data class PasskeyData(val rewardsConnectUuid: String?)
