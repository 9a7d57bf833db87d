/*
 * Wraps a scheduled executor tagged with a Type, whose error handler forwards each task error
 * together with that type and a thread name. The invoke operators let an instance be called like a
 * function, either to run a task now or after a delay.
 */
package io.privonor.executor

import io.privonor.utils.Time

open class JoExecutor internal constructor(
    val type: Type,
    size: Int = 1,
    onError: (Type, String, Throwable) -> Unit
) : ErrorReportingScheduledExecutor(size, { e ->
    val threadName = Thread.currentThread().name
    onError.invoke(type, threadName, e)
}) {

    sealed class Type

    operator fun invoke(task: () -> Unit) {
        execute { task() }
    }

    operator fun invoke(delay: Time, task: () -> Unit) {
        schedule(delay, task)
    }

    companion object {

        fun create(
            size: Int,
            label: String,
            onError: (Type, String, Throwable) -> Unit
        ): JoExecutor {
            return JoExecutor(
                type = CustomType(label),
                size = size,
                onError = onError
            ).apply {
                // Custom executors get threads named from their label and a CustomType that
                // compares equal by label.
                setThreadFactory(NamedThreadFactory.create(label))
            }
        }
    }
}
