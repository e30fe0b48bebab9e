/*
 * Gson TypeToken subclass that sets MessageContent as the target type for parsing message data.
 */
package com.garrirex.chat

import com.google.gson.reflect.TypeToken
import com.garrirex.agora.message.model.MessageContent

class UserChatActivitySendChannelMessageDataToken : TypeToken<MessageContent>()
