/*
 * Holds one single-thread executor, so submitted tasks run one at a time.
 */
package ad.view

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AsyncExecutorHolder {

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
