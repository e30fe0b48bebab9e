// Stand-in for the app's backend, which can't be had: the chat relay behind its socket.io paths (websocket transport only).
package com.garrirex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.*;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;

/**
 * The part of Engine.IO 4 / Socket.IO 4 that the socket.io-client 2.x uses with transports = websocket: open packet,
 * namespace connect, heartbeat pings and event packets. Events: "join-class" {classId, username} puts the socket in the
 * room and sends "members-updated" (the member count, as text) to the room; "get-members" {classId} sends the count to
 * the asker; "chat-message" {classId, message} relays the message text to the other members of the room, and on the
 * group chat's path (/api/v3/) to the sender too, as the group chat lists its own message when it comes back.
 */
class SocketIo {
    private final Map<String, Set<Conn>> rooms = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stub-socketio-ping"); t.setDaemon(true); return t; });

    class Conn {
        final OutputStream out;
        final boolean group;
        String room;

        Conn(OutputStream out, boolean group) {
            this.out = out;
            this.group = group;
        }

        synchronized void send(String text) {
            try {
                byte[] b = text.getBytes(StandardCharsets.UTF_8);
                out.write(0x81);
                if (b.length < 126) out.write(b.length);
                else if (b.length < 65536) { out.write(126); out.write(b.length >> 8); out.write(b.length & 255); }
                else { out.write(127); for (int i = 7; i >= 0; i--) out.write((int) ((long) b.length >> (8 * i)) & 255); }
                out.write(b);
                out.flush();
            } catch (IOException ignored) { }
        }

        void emit(String event, String arg) {
            JsonArray a = new JsonArray();
            a.add(event);
            a.add(arg);
            send("42" + a);
        }
    }

    void serve(Socket s, InputStream in, OutputStream out, String target, Map<String, String> h) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((h.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        StubServer.log("socket.io connected on " + target);
        Conn c = new Conn(out, target.startsWith("/api/v3/"));
        String sid = UUID.randomUUID().toString().replace("-", "");
        c.send("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":20000,\"pingTimeout\":20000,\"maxPayload\":1000000}");
        // Pings go out every 20 s, but the "3" replies are never checked, so a silent client stays
        // connected. An Engine.IO 4 server instead closes the connection when no pong arrives
        // within pingTimeout.
        ScheduledFuture<?> ping = pinger.scheduleAtFixedRate(() -> c.send("2"), 20, 20, TimeUnit.SECONDS);
        DataInputStream din = new DataInputStream(in);
        try {
            while (true) {
                int b0 = din.readUnsignedByte(), b1 = din.readUnsignedByte(), op = b0 & 15;
                long len = b1 & 127;
                if (len == 126) len = din.readUnsignedShort();
                else if (len == 127) len = din.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 128) != 0) din.readFully(mask);
                byte[] data = new byte[(int) len];
                din.readFully(data);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                if (op == 8) break;
                if (op == 9) { synchronized (c) { out.write(0x8A); out.write(data.length); out.write(data); out.flush(); } continue; }
                // Only single-frame text messages reach packet(); continuation frames are dropped,
                // whereas RFC 6455 joins the fragments of a message before it is handled.
                if (op == 1) packet(c, new String(data, StandardCharsets.UTF_8));
            }
        } catch (EOFException ignored) {
        } finally {
            ping.cancel(false);
            leave(c);
            StubServer.log("socket.io closed on " + target);
        }
    }

    private void packet(Conn c, String p) {
        if (p.equals("2")) { c.send("3"); return; }
        // Any namespace named in the connect packet is ignored, and the reply is always for the
        // main namespace, unlike a Socket.IO server, which answers on the namespace asked for.
        if (p.startsWith("40")) { c.send("40{\"sid\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}"); return; }
        if (!p.startsWith("42")) return;
        int start = p.indexOf('[');
        JsonArray a = JsonParser.parseString(p.substring(start)).getAsJsonArray();
        String event = a.get(0).getAsString();
        JsonElement arg = a.size() > 1 ? a.get(1) : null;
        if (arg != null && arg.isJsonPrimitive() && arg.getAsJsonPrimitive().isString()) {
            try { arg = JsonParser.parseString(arg.getAsString()); } catch (RuntimeException ignored) { }
        }
        String room = arg != null && arg.isJsonObject() && arg.getAsJsonObject().has("classId") ? arg.getAsJsonObject().get("classId").getAsString() : c.room;
        StubServer.log("socket.io " + event + " in " + room);
        switch (event) {
            case "join-class":
                leave(c);
                c.room = room;
                rooms.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(c);
                members(room, null);
                break;
            case "get-members":
                members(room, c);
                break;
            case "chat-message":
                JsonElement m = arg != null && arg.isJsonObject() ? arg.getAsJsonObject().get("message") : arg;
                String text = m == null ? "" : m.isJsonPrimitive() ? m.getAsString() : m.toString();
                for (Conn o : rooms.getOrDefault(room, Collections.emptySet())) if (o != c || c.group) o.emit("chat-message", text);
                break;
            default:
                for (Conn o : rooms.getOrDefault(room, Collections.emptySet())) if (o != c) o.send(p);
        }
    }

    private void members(String room, Conn only) {
        if (room == null) return;
        Set<Conn> set = rooms.getOrDefault(room, Collections.emptySet());
        String n = new JsonPrimitive(set.size()).getAsString();
        if (only != null) only.emit("members-updated", n);
        else for (Conn o : set) o.emit("members-updated", n);
    }

    private void leave(Conn c) {
        if (c.room == null) return;
        Set<Conn> set = rooms.get(c.room);
        if (set != null) { set.remove(c); members(c.room, null); }
        c.room = null;
    }
}
