/*
 * Singleton function object that creates a new ChatFragment on every call.
 */
package com.garrirex.agora.openlive.ui

internal object ChatFragmentFactory : Function0<ChatFragment> {
    override fun invoke() = ChatFragment()
}
