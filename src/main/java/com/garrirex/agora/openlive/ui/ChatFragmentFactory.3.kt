package com.garrirex.agora.openlive.ui

/**
 * Each call builds a new ChatFragment; nothing is cached between calls.
 */
private object ChatFragmentFactory : () -> ChatFragment {

    override operator fun invoke(): ChatFragment {
        return ChatFragment()
    }
}
