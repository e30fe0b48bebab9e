/*
 * Pairs a property name with two end values for building an animator's PropertyValuesHolder.
 */
package com.garrirex.util

import android.animation.PropertyValuesHolder

class ValuesHolder(val key: String, val from: Any, val to: Any) {
    fun to(): PropertyValuesHolder {
        // Two Int values give ofInt; any other pair is cast to Float, so from 1 and to 2f throws.
        return if (from is Int && to is Int) {
            PropertyValuesHolder.ofInt(key, from, to)
        } else {
            PropertyValuesHolder.ofFloat(key, from as Float, to as Float)
        }
    }

}
