// Stand-in for Agora RTM 1.x (io.agora.rtm, not served): a channel on the in-process bus of
// RtmClient. A message sent by one member reaches the listeners of the other members; joins and
// leaves are told to the others, with the new member count to all.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

/**
 * Membership lives in RtmClient.JOINED under the BUS lock. Callbacks and listeners run
 * synchronously on the caller's thread once that lock is released, whereas the real SDK delivers
 * them from its own threads. Every failure carries error code 1.
 */
public class RtmChannel {
    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private RtmChannelMember self;
    private boolean released;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    private List<RtmChannel> members() {
        List<RtmChannel> list = RtmClient.JOINED.get(client.key(channelId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void join(ResultCallback<Void> callback) {
        List<RtmChannel> others = null;
        String failure = null;
        synchronized (RtmClient.BUS) {
            if (released) failure = "join: channel released";
            else if (client.userId == null) failure = "join: not logged in";
            else if (self != null) failure = "join: already joined";
            else {
                others = members();
                self = new RtmChannelMember(client.userId, channelId);
                RtmClient.JOINED.computeIfAbsent(client.key(channelId), k -> new ArrayList<>()).add(this);
                client.channels.add(this);
            }
        }
        RtmClient.answer(callback, failure);
        if (failure != null) return;
        for (RtmChannel other : others) other.listener.onMemberJoined(self);
        countChanged();
    }

    public void leave(ResultCallback<Void> callback) {
        RtmChannelMember left;
        synchronized (RtmClient.BUS) {
            left = self;
            if (left != null) {
                List<RtmChannel> list = RtmClient.JOINED.get(client.key(channelId));
                list.remove(this);
                if (list.isEmpty()) RtmClient.JOINED.remove(client.key(channelId));
                client.channels.remove(this);
                self = null;
            }
        }
        RtmClient.answer(callback, left == null ? "leave: not joined" : null);
        if (left == null) return;
        for (RtmChannel other : snapshot()) other.listener.onMemberLeft(left);
        countChanged();
    }

    /** Leaves if still joined; the channel can't be joined again. */
    public void release() {
        if (self != null) leave(null);
        released = true;
    }

    private List<RtmChannel> snapshot() {
        synchronized (RtmClient.BUS) {
            return members();
        }
    }

    private void countChanged() {
        List<RtmChannel> all = snapshot();
        for (RtmChannel member : all) member.listener.onMemberCountUpdated(all.size());
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        List<RtmChannelMember> result = new ArrayList<>();
        boolean joined;
        synchronized (RtmClient.BUS) {
            joined = self != null;
            for (RtmChannel member : members()) result.add(member.self);
        }
        if (joined) callback.onSuccess(result);
        else callback.onFailure(new ErrorInfo(1, "getMembers: not joined"));
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        RtmChannelMember from;
        List<RtmChannel> all;
        synchronized (RtmClient.BUS) {
            from = self;
            all = members();
        }
        RtmClient.answer(callback, from == null ? "sendMessage: not joined" : null);
        if (from == null) return;
        for (RtmChannel member : all) {
            if (member != this) member.listener.onMessageReceived(RtmClient.copy(message), from);
        }
    }
}
