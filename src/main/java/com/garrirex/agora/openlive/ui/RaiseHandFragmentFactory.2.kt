package com.garrirex.agora.openlive.ui

/**
 * Each call builds a new RaiseHandFragment; nothing is cached between calls.
 */
private object RaiseHandFragmentFactory : () -> RaiseHandFragment {

    override operator fun invoke(): RaiseHandFragment {
        return RaiseHandFragment()
    }
}
