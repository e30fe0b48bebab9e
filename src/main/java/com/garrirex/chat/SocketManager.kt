/*
 * Wraps a Socket.IO client for a class chat room. The constructor chooses one of two socket paths,
 * depending on whether the caller is the chat activity, and builds a websocket-only client.
 * Callers then set the channel, connect, register listeners and emit events. Every emit carries
 * the current channel as "classId", so setChannel should run before joinRoom, getMembers or
 * sendMessageToRoom. If building the client throws URISyntaxException, the socket stays null,
 * every call becomes a no-op and isConnected returns false.
 */
package com.garrirex.chat

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import org.json.JSONObject
import timber.log.Timber

class SocketManager(fromChatActivity: Boolean) {
    private var socket: Socket? = null
    private var url: String= ""
    private var channel: String =""
    init {

        val path = if (fromChatActivity)  "/api/v3/chatuser/socket.io" else "/livechatskt/chatuser/socket.io"
        try {
            url = path
            val options = IO.Options()
            options.path = url
            // Limiting transports to websocket means the client does not start with HTTP
            // long-polling.
            options.transports = arrayOf("websocket")
            if (socket == null)
                socket = IO.socket(com.garrirex.network.ApiBaseOverride.rewrite("https://www.learning-portal.example"), options)
        } catch (e: URISyntaxException) {
            Timber.e("Socket IO exception ${e.message}")
            e.printStackTrace()
        }

    }

    fun setChannel(value: String) {
        channel = value
    }
    
    fun connect() {
        socket?.connect()
    }

    fun disconnect() {
        // Listeners are removed before disconnecting, so callbacks added through onMessageReceived
        // or onMemberUpdated stop firing after disconnect.
        socket?.off("chat-message")
        socket?.off("get-members")
        socket?.off("members-updated")
        socket?.off("join-class")

        socket?.disconnect()
    }

    fun getSocket(): Socket? {
        return socket
    }

    fun isConnected(): Boolean {
        return socket?.connected() ?: false
    }



    fun onMessageReceived(listener: (String) -> Unit) {
        // Each call adds another listener, so registering twice delivers every message twice; the
        // listener gets the event's first argument cast to String.
        socket?.on("chat-message") { args ->
            listener(args[0] as String)
        }
    }

    fun onMemberUpdated(listener: (String) -> Unit) {
        socket?.on("members-updated") { args ->
            listener(args[0] as String)
        }
    }

    fun getMembers() {
        val obj = JSONObject()
        obj.put("classId", channel)
        socket?.emit("get-members", obj)
    }

    fun joinRoom(userId: Int) {
        Timber.e("SOCKET>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>$channel>>>>> $userId")
        val obj = JSONObject()
        obj.put("classId", channel)
        // The "username" field carries the numeric user id, not a name.
        obj.put("username", userId)
        socket?.emit("join-class", obj)
    }

    fun sendMessageToRoom(message: String) {
        val obj = JSONObject()
        obj.put("classId", channel)
        obj.put("message", message)
        socket?.emit("chat-message", obj)
    }
}
