package com.garrirex.coursedetail.mycoursevideoprofile

import androidx.lifecycle.Observer

/**
 * Lets a plain function observe LiveData of any type.
 */
internal class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Adapters wrapping the same function are equal, so observers can be removed by function
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter && function == other.function

    /**
     * Matches equals, so equal adapters hash alike in sets and maps.
     */
    override fun hashCode(): Int = function.hashCode()
}
