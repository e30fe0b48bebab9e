package com.garrirex.agora.openlive.ui

import com.google.gson.reflect.TypeToken
import com.garrirex.agora.message.model.MessageContent

/** To parse send channel messages */
private class SendChannelMessageTypeToken : TypeToken<MessageContent>()
