package com.garrirex.landingsubscribe

import androidx.lifecycle.Observer

internal class LifecycleObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T> {

    /**
     * Null is forwarded unchanged, so the wrapped function must accept null.
     */
    override fun onChanged(t: T) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
