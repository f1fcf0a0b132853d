/*
 * Keeps a single websocket open and routes its frames. connect stores the address and settings and
 * calls reconnect, which builds a fresh client paired with a Connection listener; each listener
 * callback checks that its client is still mClient, so only the current connection drives opened,
 * received and closed. opened logs in and rejoins every group LongLinkService holds. received
 * decodes each frame and hands pushes or login and logout answers onward. closed schedules
 * reconnect on the main looper. send reads mClient without the lock, so it can be called from any
 * thread and reports whether the frame went out.
 */
package com.dallevex.mtp.hyns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calnorel.wup.front.EIdType;
import com.calnorel.wup.front.EPktType;
import com.calnorel.wup.front.TLoginReq;
import com.calnorel.wup.front.TLoginRsp;
import com.calnorel.wup.front.TLogoutReq;
import com.calnorel.wup.front.TLogoutRsp;
import com.calnorel.wup.front.TSubReq;
import com.calnorel.wup.front.TUnsubReq;
import com.calnorel.wup.front.TubeId;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.mtp.hyns.hysignal.HalConfigWrapper;
import com.duowan.HUYA.CloudGamePacket;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import websocket.Packet;
import websocket.WebSocketClient;

/**
 * Carries the long link: one websocket to the path /link of the server that NSTransporter.resolveUrl
 * names. Each frame is a Packet holding a CloudGamePacket whose command is an EPktType name and whose
 * bytes are that packet's struct. The server's kTDownMsg carries a HySignalMessage for the long-link
 * service; the link sends the signed-in user's login (the token verify) and the joined groups each
 * time it connects, and reconnects after the configured interval when it drops.
 */
public final class NSLongLink implements NSVerifyApi {

    /**
     * Created eagerly; LongLinkService and the verify callers reach the link only through
     * getInstance.
     */
    private static final NSLongLink sInstance = new NSLongLink();

    /**
     * Reconnects are posted here, on the main looper; connect clears it so a reconnect scheduled
     * for the old address cannot replace the new connection.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting for a kTLoginRsp; the next login answer goes to every one of them and they
     * are removed. Copy-on-write lets received remove entries while iterating.
     */
    private final List<VerifyBizListenerV2> mVerifying = new CopyOnWriteArrayList<>();
    /**
     * Callbacks waiting for a kTLogoutRsp, handled the same way as the login ones.
     */
    private final List<VerifyBizListener> mUnVerifying = new CopyOnWriteArrayList<>();
    private Context mContext;
    private String mUrl;
    /**
     * Passed to postDelayed, so it counts milliseconds; zero or less means a dropped link is not
     * reopened.
     */
    private long mReconnectInterval;
    /**
     * Volatile because send reads it outside the lock.
     */
    private volatile WebSocketClient mClient;

    private NSLongLink() {
    }

    public static NSLongLink getInstance() {
        return sInstance;
    }

    /**
     * Connects to the configured server, or moves the link there when it names another one; without
     * a configured server there is no address and the link stays down.
     */
    synchronized void connect(HalConfigWrapper config) {
        HttpUrl url = HttpUrl.parse(NSTransporter.resolveUrl("/link"));
        String link = url != null ? url.toString().replaceFirst("^http", "ws") : null;
        // mClient is not cleared when a connection drops, so a call with the same address after a
        // drop also returns here.
        if (link == null || (link.equals(mUrl) && mClient != null)) {
            return;
        }
        mUrl = link;
        // The context and interval are read only when the address changes.
        mContext = config.application;
        mReconnectInterval = config.reconnectInterval;
        mHandler.removeCallbacksAndMessages(null);
        reconnect();
    }

    /**
     * Replaces the connection; events of a replaced one are not handed on.
     */
    private synchronized void reconnect() {
        if (mClient != null) {
            mClient.close();
        }
        // Announced before connecting; setLinkState notifies only on a change, so repeated
        // reconnects report CONNECTING once per drop.
        NSServices.LongLinkService.getInstance().setLinkState(NSLongLinkApi.LINK_STATE_CONNECTING);
        Connection connection = new Connection();
        // The listener's client is set before connect, so every callback can compare it with
        // mClient.
        mClient = connection.client = new WebSocketClient(mContext, mUrl, connection, null);
        connection.client.connect();
    }

    /**
     * One listener per client; its client field is what ties an event to the connection that
     * raised it.
     */
    private final class Connection implements WebSocketClient.Listener {
        WebSocketClient client;

        @Override
        public void onOpen() {
            if (client == mClient) {
                opened();
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            if (client == mClient) {
                received(bytes);
            }
        }

        /**
         * An error is handled as a drop, through the same current-client check.
         */
        @Override
        public void onError(Throwable error) {
            onClosed(0, String.valueOf(error), true);
        }

        @Override
        public void onClosed(int code, String reason, boolean remote) {
            if (client == mClient) {
                closed();
            }
        }
    }

    /**
     * Order matters: the state goes to CONNECTED first, then the login, then one kTSubReq with
     * every joined group; an empty group set sends no subscribe.
     */
    private void opened() {
        NSServices.LongLinkService.getInstance().setLinkState(NSLongLinkApi.LINK_STATE_CONNECTED);
        login();
        subscribe(NSServices.LongLinkService.getInstance().joinedGroups(), true);
    }

    /**
     * Three layers: the websocket Packet wraps a frame, the frame names the command and carries
     * the struct bytes. Commands other than the three below are ignored.
     */
    private void received(ByteBuffer bytes) {
        Packet packet = new Packet();
        packet.readFrom(bytes);
        CloudGamePacket frame = new CloudGamePacket();
        frame.readFrom(new JceInputStream(packet.data));
        EPktType type = EPktType.convert(frame.sCommand);
        JceInputStream body = new JceInputStream(frame.packetBytes);
        if (type == EPktType.kTDownMsg) {
            // The placeholder values are overwritten by readFrom.
            NSLongLinkApi.HySignalMessage message = new NSLongLinkApi.HySignalMessage(0, null, null);
            message.readFrom(body);
            NSServices.LongLinkService.getInstance().dispatchPush(message);
        } else if (type == EPktType.kTLoginRsp) {
            TLoginRsp rsp = new TLoginRsp();
            rsp.readFrom(body);
            // Every waiting callback gets the same answer; iResCode 0 is success. For iResCode 5
            // each gets onResult(false, 5, "iResCode=5").
            for (VerifyBizListenerV2 listener : mVerifying) {
                mVerifying.remove(listener);
                listener.onResult(rsp.iResCode == 0, rsp.iResCode, "iResCode=" + rsp.iResCode);
            }
        } else if (type == EPktType.kTLogoutRsp) {
            TLogoutRsp rsp = new TLogoutRsp();
            rsp.readFrom(body);
            // Logout answers work the same way, without the numeric code.
            for (VerifyBizListener listener : mUnVerifying) {
                mUnVerifying.remove(listener);
                listener.onResult(rsp.iResCode == 0, "iResCode=" + rsp.iResCode);
            }
        }
    }

    private void closed() {
        NSServices.LongLinkService.getInstance().setLinkState(NSLongLinkApi.LINK_STATE_DISCONNECTED);
        // reconnect reads mUrl when it runs, so a later connect to a new address is what it opens.
        if (mReconnectInterval > 0) {
            mHandler.postDelayed(this::reconnect, mReconnectInterval);
        }
    }

    /**
     * Sends the groups to join or leave; while the link is down they go out when it connects.
     */
    void subscribe(ArrayList<String> groupIds, boolean join) {
        // An empty list sends nothing; a list that fails to send is not kept here.
        if (!groupIds.isEmpty()) {
            send(join ? EPktType.kTSubReq : EPktType.kTUnsubReq,
                    join ? new TSubReq(tubeId(), groupIds) : new TUnsubReq(tubeId(), groupIds));
        }
    }

    /**
     * The answer comes with the server's kTLoginRsp; while the link is down the login goes out when it
     * connects.
     */
    @Override
    public void verifyTokenV2(VerifyBizListenerV2 callback) {
        NSUserInfoApi.NSUserInfo user = NS.get(NSUserInfoApi.class).getUserInfo();
        // A guest (uid 0 or below) or a missing token fails at once with -11, and the callback is
        // not queued.
        if (user.uid <= 0 || user.token == null || user.token.isEmpty()) {
            if (callback != null) {
                callback.onResult(false, -11, "no signed-in user");
            }
            return;
        }
        // A null callback still triggers the login.
        if (callback != null) {
            mVerifying.add(callback);
        }
        login();
    }

    @Override
    public void verifyTokenIfNeed(final VerifyBizListener callback) {
        // Adapts the older listener; the numeric code is dropped and only success and message are
        // passed on.
        verifyTokenV2(new VerifyBizListenerV2() {
            @Override
            public void onResult(boolean isSuc, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onResult(isSuc, errMsg);
                }
            }
        });
    }

    @Override
    public void unVerifyTokenIfNeed(VerifyBizListener callback) {
        // Queued before sending so an answer that comes quickly still finds it.
        if (callback != null) {
            mUnVerifying.add(callback);
        }
        // When the frame cannot go out, the callback is taken back and answered at once instead of
        // waiting.
        if (!send(EPktType.kTLogoutReq, new TLogoutReq(tubeId())) && callback != null) {
            mUnVerifying.remove(callback);
            callback.onResult(false, "long link not connected");
        }
    }

    /**
     * The login is sent only for a user with a uid above zero and a non-empty token.
     */
    private void login() {
        TubeId id = tubeId();
        if (id.lUserid > 0 && !id.sToken.isEmpty()) {
            send(EPktType.kTLoginReq, new TLoginReq(id));
        }
    }

    /**
     * Built anew on each call from the current user info: type user id when uid is above zero,
     * else guid; a null token becomes "", and the guid is always filled.
     */
    private TubeId tubeId() {
        NSUserInfoApi.NSUserInfo user = NS.get(NSUserInfoApi.class).getUserInfo();
        TubeId id = new TubeId();
        id.iIdType = user.uid > 0 ? EIdType._kUserId : EIdType._kGuid;
        id.lUserid = user.uid;
        id.sToken = user.token != null ? user.token : "";
        id.sGuid = NS.get(NSLaunchApi.class).getGuid();
        return id;
    }

    /**
     * True means the frame was handed to an open client, not that the server answered. The body
     * struct is wrapped in a frame named by the command, then in a Packet.
     */
    private boolean send(EPktType type, JceStruct body) {
        WebSocketClient client = mClient;
        if (client == null || !client.isOpen()) {
            return false;
        }
        CloudGamePacket frame = new CloudGamePacket();
        frame.sCommand = type.toString();
        frame.packetBytes = body.toByteArray();
        Packet packet = new Packet();
        packet.data = frame.toByteArray();
        client.send(packet.toBuffer().array());
        return true;
    }
}
