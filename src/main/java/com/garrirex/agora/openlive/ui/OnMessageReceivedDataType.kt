package com.garrirex.agora.openlive.ui

import com.google.gson.reflect.TypeToken
import com.garrirex.agora.message.model.MessageContent

/**
 * Gson TypeToken for parsing onMessageReceived payloads.
 */
class OnMessageReceivedDataType : TypeToken<MessageContent>()
