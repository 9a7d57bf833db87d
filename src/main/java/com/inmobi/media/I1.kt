package com.inmobi.media

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KProperty
import s10.PropertyDelegate
import z10.CoroutineLauncher

/**
 * I1 is a property delegate that refreshes its value in the background through refreshLogic, with optional start-time invocation.
 *
 * @param c The initial cached value
 * @param refreshLogic The lambda that will be invoked to refresh the value
 * @param b If set to true, every access starts a refresh; otherwise only the first access does
 * @param invokeAtConstructionTime If true, a refresh is started at initialization time
 */
internal class I1<T>(
    @Volatile @JvmField var c: T,
    refreshLogic: () -> T,
    @JvmField val b: Boolean = false,
    invokeAtConstructionTime: Boolean = false
) : PropertyDelegate<T> {
    @JvmField val a: () -> T = refreshLogic
    @JvmField val d: AtomicBoolean = AtomicBoolean(false)
    @JvmField var e = false

    init {
        if (invokeAtConstructionTime) {
            // This also sets e, so without b the first property read starts no second refresh.
            a()
        }
    }

    // Starts a background refresh unless one is already in progress
    fun a() {
        // While d stays true, further calls launch nothing, so at most one refresh is in flight.
        if (d.compareAndSet(false, true)) {
            e = true
            CoroutineLauncher.launch(C9.c, null, null, H1(this, null), 3)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when {
        // Returns the cached value at once; the refresh runs in the background.
        b || !e -> {
            a()
            c
        }
        else -> c
    }
}
