// Stand-in for the long-link (push) server, which can't be had here. It accepts the app's websocket at
// /link (AppServer routes it here), answers the frames the app's long link sends (the user's login,
// granted to a uid above 0 with a token; the logout; joining and leaving groups) and pushes messages
// to the connected apps: to those that joined the message's group, or to all of them for a message
// without a group.
// A frame is a 4-byte length (counting itself) and a CloudGamePacket whose command is an EPktType name
// and whose bytes are that packet's struct; a push is kTDownMsg with an NSLongLinkApi.HySignalMessage.
package appserver;

import com.calnorel.wup.front.EPktType;
import com.calnorel.wup.front.TLoginReq;
import com.calnorel.wup.front.TLoginRsp;
import com.calnorel.wup.front.TLogoutReq;
import com.calnorel.wup.front.TLogoutRsp;
import com.calnorel.wup.front.TSubReq;
import com.calnorel.wup.front.TSubRsp;
import com.calnorel.wup.front.TUnsubReq;
import com.calnorel.wup.front.TUnsubRsp;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.duowan.HUYA.CloudGamePacket;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class LongLink {

    private static final List<Connection> CONNECTIONS = new CopyOnWriteArrayList<>();

    private LongLink() {
    }

    public static MockResponse upgrade(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new Connection());
    }

    /**
     * Sends the message to every connected app it is addressed to and returns how many it reached.
     */
    public static int push(int uri, byte[] msg, String groupId) {
        NSLongLinkApi.HySignalMessage message = new NSLongLinkApi.HySignalMessage(uri, msg, groupId);
        int reached = 0;
        for (Connection connection : CONNECTIONS) {
            if (message.sGroupId.isEmpty() || connection.groups.contains(message.sGroupId)) {
                connection.send(EPktType.kTDownMsg, message);
                reached++;
            }
        }
        return reached;
    }

    public static int push(int uri, JceStruct msg, String groupId) {
        return push(uri, msg.toByteArray(), groupId);
    }

    private static final class Connection extends WebSocketListener {
        final Set<String> groups = ConcurrentHashMap.newKeySet();
        volatile long uid;
        volatile WebSocket socket;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            CONNECTIONS.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            ByteBuffer buffer = bytes.asByteBuffer();
            byte[] data = new byte[buffer.getInt() - 4];
            buffer.get(data);
            CloudGamePacket frame = new CloudGamePacket();
            frame.readFrom(new JceInputStream(data));
            EPktType type = EPktType.convert(frame.sCommand);
            JceInputStream body = new JceInputStream(frame.packetBytes);
            if (type == EPktType.kTLoginReq) {
                TLoginReq req = new TLoginReq();
                req.readFrom(body);
                boolean granted = req.tId != null && req.tId.lUserid > 0
                        && req.tId.sToken != null && !req.tId.sToken.isEmpty();
                uid = granted ? req.tId.lUserid : 0;
                send(EPktType.kTLoginRsp, new TLoginRsp(req.tId, granted ? 0 : 1));
            } else if (type == EPktType.kTLogoutReq) {
                TLogoutReq req = new TLogoutReq();
                req.readFrom(body);
                int code = uid > 0 ? 0 : 1;
                uid = 0;
                send(EPktType.kTLogoutRsp, new TLogoutRsp(req.tId, code));
            } else if (type == EPktType.kTSubReq) {
                TSubReq req = new TSubReq();
                req.readFrom(body);
                groups.addAll(req.vTopicIds);
                send(EPktType.kTSubRsp, new TSubRsp(req.tId, 0, req.vTopicIds));
            } else if (type == EPktType.kTUnsubReq) {
                TUnsubReq req = new TUnsubReq();
                req.readFrom(body);
                groups.removeAll(req.vTopicIds);
                send(EPktType.kTUnsubRsp, new TUnsubRsp(req.tId, 0, req.vTopicIds));
            } else {
                System.out.println("LongLink: no answer to " + frame.sCommand);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            CONNECTIONS.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            CONNECTIONS.remove(this);
        }

        void send(EPktType type, JceStruct body) {
            CloudGamePacket frame = new CloudGamePacket();
            frame.sCommand = type.toString();
            frame.packetBytes = body.toByteArray();
            byte[] data = frame.toByteArray();
            ByteBuffer buffer = ByteBuffer.allocate(4 + data.length);
            buffer.putInt(4 + data.length).put(data);
            socket.send(ByteString.of(buffer.array()));
        }
    }
}
