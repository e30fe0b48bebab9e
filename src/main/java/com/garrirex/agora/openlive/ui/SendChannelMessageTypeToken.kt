/*
 * Gson TypeToken that keeps the nullable MessageContent type available at runtime for
 * serialization calls.
 */
package com.garrirex.agora.openlive.ui

import com.google.gson.reflect.TypeToken
import com.garrirex.agora.message.model.MessageContent

internal class SendChannelMessageTypeToken : TypeToken<MessageContent?>()
