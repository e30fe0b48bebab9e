/*
 * Builds a new RaiseHandFragment with no arguments on every invocation.
 */
package com.garrirex.agora.openlive.ui

internal class DoubtsFragmentFactory : () -> RaiseHandFragment {

    override fun invoke(): RaiseHandFragment {

        return RaiseHandFragment()

    }
}
