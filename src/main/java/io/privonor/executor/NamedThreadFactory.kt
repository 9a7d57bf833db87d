package io.privonor.executor

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names each thread after its executor: "name-1", "name-2", and so on. */
internal class NamedThreadFactory private constructor(private val name: String) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$name-${count.getAndIncrement()}")

    companion object {
        fun create(name: String): ThreadFactory = NamedThreadFactory(name)
    }
}
