package com.garrirex.agora.openlive.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Two adapters are equal when they wrap the same function, so observers can be removed again.
internal class LiveDataObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a function adapter matches when its delegate is equal, not
        // only this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * The hash follows the wrapped function so it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
