package com.garrirex.agora.openlive.ui

import com.google.gson.reflect.TypeToken
import com.garrirex.agora.message.model.MessageContent

/**
 * Gson TypeToken for parsing sendChannelMessage payloads.
 */
class SendChannelMessageDataType : TypeToken<MessageContent>()
