/*
 * Carries a single nullable appDirSize value, so readers must handle null.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class AppDirInfo(val appDirSize: Long?)
