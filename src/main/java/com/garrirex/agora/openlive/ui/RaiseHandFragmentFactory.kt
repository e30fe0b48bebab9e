/*
 * Singleton function object that builds a fresh RaiseHandFragment per call.
 */
package com.garrirex.agora.openlive.ui

internal object RaiseHandFragmentFactory : Function0<RaiseHandFragment> {
    override fun invoke() = RaiseHandFragment()
}
