package com.dallevex.mtp.hyns.api;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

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

    /**
     * A pushed message: its uri, its bytes and the group it was sent to ("" when it was sent to no
     * group). On the link it is the JCE struct of tags 0, 1 and 2.
     */
    class HySignalMessage extends JceStruct {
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

        @Override
        public void writeTo(JceOutputStream os) {
            os.write(iUri, 0);
            if (sMsg != null) {
                os.write(sMsg, 1);
            }
            os.write(sGroupId, 2);
        }

        @Override
        public void readFrom(JceInputStream is) {
            iUri = is.read(iUri, 0, false);
            sMsg = is.read(new byte[0], 1, false);
            sGroupId = is.read("", 2, false);
        }
    }

    void addPushListener(PushListener listener);

    void removePushListener(PushListener listener);

    void updateExperimentConfig(Map<String, String> config);

    int getLinkStatus();
}
