/*
 * Wraps an Agora RTM client and fans its callbacks out to registered listeners. init() chooses an
 * app id, preferring a non-empty MyApplication.agoraId over the bundled string resource. It then
 * creates the client with one internal listener that forwards connection-state changes and
 * received messages to every listener in mListenerList, in registration order, while token and
 * peer-status callbacks are dropped. Callers must run init() before getRtmClient(), which returns
 * null until then. If client creation throws, the client stays null and a toast is shown.
 */
package com.garrirex.agora.message.rtmtutorial;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.garrirex.MyApplication;
import com.garrirex.R;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChatManager {
    private Context mContext;
    private static final String TAG = "ChatManager";

    private RtmClient mRtmClient;

    /**
     * Listeners stay referenced until unregistered. A listener added twice gets each event twice,
     * and remove() takes out only one of those entries.
     */
    private List<RtmClientListener> mListenerList = new ArrayList<>();

    public ChatManager(Context context) {
        mContext = context;
    }

    public void init() {
        // Prefer the app id delivered at runtime over the bundled one
        String initAppID = mContext.getString(R.string.private_app_id);
        if (MyApplication.agoraId != null && !MyApplication.agoraId.isEmpty()) {
            initAppID = MyApplication.agoraId;
        }
        // Logs only whether the id is set, never the id itself.
        Timber.e("WRKinitAppID: " + (initAppID == null || initAppID.isEmpty() ? "empty" : "set"));
        try {
            mRtmClient = RtmClient.createInstance(mContext, initAppID, new RtmClientListener() {

                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onConnectionStateChanged(state, reason);
                    }
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    if (!mListenerList.isEmpty())
                        for (RtmClientListener listener : mListenerList) {
                            listener.onMessageReceived(rtmMessage, peerId);
                        }
                }

                @Override
                public void onTokenExpired() {
                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
                }

                @Override
                public void onTokenPrivilegeWillExpire() {

                }
            });
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "RtmClient creation failed");
            Toast.makeText(mContext.getApplicationContext(), "Something went wrong, Retry!", Toast.LENGTH_SHORT).show();
        }
    }

    public void registerListener(RtmClientListener listener) {
        mListenerList.add(listener);
    }

    public void unregisterListener(RtmClientListener listener) {
        mListenerList.remove(listener);
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }
}
