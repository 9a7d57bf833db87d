// Stand-in for the passkey sign-in service's API holder (the Privonor SDK, not served here). Its
// http client is the executor on which the stand-in transport (io.privonor.johttp.Call) reports
// that the service cannot be reached.
package passkey.network

import io.privonor.executor.JoExecutorScope
import java.util.concurrent.Executor

class PasskeyApi(executorScope: JoExecutorScope) {
    val http: Lazy<Executor> = lazy { executorScope.io }
}
