// Stand-in for Agora RTM 1.x (io.agora.rtm, not served): an in-process message bus. Clients of one
// app id that are logged in reach each other by user id (peer messages) and through channels
// (RtmChannel). Callbacks run at once, on the calling thread; failures carry error code 1 and a reason.
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    static final Object BUS = new Object();
    /** app id + user id -> the client logged in as that user */
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();
    /** app id + channel id -> the joined channel objects, one per member */
    static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    final String appId;
    private final RtmClientListener listener;
    String userId;
    final List<RtmChannel> channels = new ArrayList<>();

    private RtmClient(String appId, RtmClientListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener)
            throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("RtmClient needs a context and an app id");
        }
        return new RtmClient(appId, listener);
    }

    String key(String id) {
        return appId + "\n" + id;
    }

    static void answer(ResultCallback<Void> callback, String failure) {
        if (callback == null) return;
        if (failure == null) callback.onSuccess(null);
        else callback.onFailure(new ErrorInfo(1, failure));
    }

    private void state(int state, int reason) {
        if (listener != null) listener.onConnectionStateChanged(state, reason);
    }

    /** Logs in as userId; a client already logged in as that user is logged out (reason: remote login). */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        RtmClient replaced = null;
        String failure = null;
        synchronized (BUS) {
            if (userId == null || userId.trim().isEmpty()) failure = "login: no user id";
            else if (this.userId != null) failure = "login: already logged in as " + this.userId;
            else {
                replaced = ONLINE.put(key(userId), this);
                this.userId = userId;
            }
        }
        if (replaced != null) {
            replaced.leaveAll();
            synchronized (BUS) { replaced.userId = null; }
            replaced.state(5, 8);
        }
        if (failure == null) state(3, 2);
        answer(callback, failure);
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId == null) {
            answer(callback, "logout: not logged in");
            return;
        }
        leaveAll();
        synchronized (BUS) {
            ONLINE.remove(key(userId), this);
            userId = null;
        }
        state(1, 6);
        answer(callback, null);
    }

    private void leaveAll() {
        List<RtmChannel> joined;
        synchronized (BUS) { joined = new ArrayList<>(channels); }
        for (RtmChannel channel : joined) channel.leave(null);
    }

    /** Null for an empty channel id. Joining needs a login. */
    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.trim().isEmpty()) return null;
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    /** Delivers to the client logged in as peerId; fails when that peer is offline. */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        RtmClient peer;
        String from;
        synchronized (BUS) {
            from = userId;
            peer = from == null ? null : ONLINE.get(key(peerId));
        }
        if (from == null) {
            answer(callback, "sendMessageToPeer: not logged in");
        } else if (peer == null) {
            answer(callback, "sendMessageToPeer: " + peerId + " is offline");
        } else {
            if (peer.listener != null) peer.listener.onMessageReceived(copy(message), from);
            answer(callback, null);
        }
    }

    static RtmMessage copy(RtmMessage message) {
        RtmMessage m = new RtmMessage();
        m.setText(message.getText());
        return m;
    }
}
