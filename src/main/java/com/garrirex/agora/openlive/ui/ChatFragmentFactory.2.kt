package com.garrirex.agora.openlive.ui

internal class ChatFragmentFactory : () -> ChatFragment {

    /**
     * Each call returns a new ChatFragment, never a shared one.
     */
    override fun invoke(): ChatFragment {
       return ChatFragment()
    }
}
