package io.privonor.executor

/** Reports a failure that escaped a task of an executor. */
typealias ErrorLogger = (Throwable) -> Unit

/** Reports a failure with the executor's type and the name of the thread it happened on. */
typealias ThreadErrorHandler = (JoExecutor.Type, String, Throwable) -> Unit

/** The executor of a scope that runs cpu work, one task at a time. */
object CpuType : JoExecutor.Type() {
    override fun toString(): String = "Cpu"
}

/** The executor of a scope that runs blocking io work. */
object IoType : JoExecutor.Type() {
    override fun toString(): String = "Io"
}

/** The executor of a scope that runs on the main thread. */
object UiType : JoExecutor.Type() {
    override fun toString(): String = "Ui"
}
