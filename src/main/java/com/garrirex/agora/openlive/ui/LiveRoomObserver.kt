package com.garrirex.agora.openlive.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Observes the LiveData with a plain Kotlin function wrapped in an Observer.
internal inline fun <T> LiveData<T>.liveRoomObserve(owner: LifecycleOwner, noinline function: (T) -> Unit) {
    // Wraps the lambda so a plain function can be passed as an Observer.
    val observer = LiveRoomObserver<T>(function)
    observe(owner, observer)
}

internal class LiveRoomObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * LiveData calls this only while the owner is at least STARTED.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
