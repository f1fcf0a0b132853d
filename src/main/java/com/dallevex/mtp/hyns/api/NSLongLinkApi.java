package com.dallevex.mtp.hyns.api;

import java.util.Map;

/**
 * The long link the server pushes messages down. Listeners hear each pushed message and each change
 * of the link's state.
 */
public interface NSLongLinkApi {

    int LINK_STATE_DISCONNECTED = 0;
    int LINK_STATE_CONNECTING = 1;
    int LINK_STATE_CONNECTED = 2;

    interface PushListener {
        void onPush(HySignalMessage message);

        void onLinkStateChange(int state);
    }

    class HySignalMessage {
        public int iUri;
        public byte[] sMsg;
        public String sGroupId = "";

        public HySignalMessage(int uri, byte[] msg, String groupId) {
            iUri = uri;
            sMsg = msg;
            sGroupId = groupId != null ? groupId : "";
        }

        public int getIUri() {
            return iUri;
        }

        public byte[] getSMsg() {
            return sMsg;
        }

        public String getSGroupId() {
            return sGroupId;
        }
    }

    void addPushListener(PushListener listener);

    void removePushListener(PushListener listener);

    void updateExperimentConfig(Map<String, String> config);

    int getLinkStatus();
}
