/*
 * Gives hv_2 a guard that throws kr_2, wrapping an IronSourceError, when a check fails.
 */
package app.mediation.ads

import com.ironsource.hv_2
import com.ironsource.kr_2
import com.ironsource.mediationsdk.logger.IronSourceError

/**
 * lazyError is called only when isValid is false, so the error is never built when the check
 * passes; for isValid = true the function just returns.
 */
fun hv_2.throwIfNotValid(isValid: Boolean, lazyError: (() -> IronSourceError)) {
    if (!isValid) throw kr_2(lazyError())
}
