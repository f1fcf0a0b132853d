/*
 * Keeps one process-wide ActEvent record, describing a publish stream switch, behind a lazily
 * created singleton with synchronized get and set. ActEvent is a plain mutable holder: room, live
 * type, uid and the switch URLs and info have setters, while the remaining counters and ids appear
 * only in toString. The reporter stores whatever record it is given and performs no reporting
 * itself in this class.
 */
package com.dallevex.wrapper;

public class PublishStatReporter {
    /**
     * Null until setActEvent is called; readers must handle a null result.
     */
    private ActEvent actEvent;

    private PublishStatReporter() {

    }

    /**
     * Volatile so that double-checked locking publishes a fully constructed instance.
     */
    private static volatile PublishStatReporter instance;

    public static PublishStatReporter getInstance() {
        if (instance == null) {
            // Inside the lock, the check is repeated so only one instance is ever created.
            synchronized (PublishStatReporter.class) {
                if (instance == null) {
                    instance = new PublishStatReporter();
                }
            }
        }
        return instance;
    }

    public synchronized ActEvent getActEvent() {
        return actEvent;
    }

    public synchronized void setActEvent(ActEvent actEvent) {
        this.actEvent = actEvent;
    }


    /**
     * Not thread-safe; its fields are written and read without locking.
     */
    public static class ActEvent {
        private long uid;
        private String roomId;
        private long anchorUid;
        private int liveType;
        private int sreStreamManage;
        private int sreStreamHls;
        private int useStreamManage;
        private int changeStreamManage;
        private int firstNotMatch;
        private int networkType;
        /**
         * The switch URLs and info stay null until they are set, and toString then prints them as
         * "null".
         */
        private String switchFromUrl;
        private String switchToUrl;
        private String switchInfo;

        public int getLiveType() {
            return liveType;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSwitchFromUrl() {
            return switchFromUrl;
        }

        public String getSwitchInfo() {
            return switchInfo;
        }

        public String getSwitchToUrl() {
            return switchToUrl;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSwitchFromUrl(String switchFromUrl) {
            this.switchFromUrl = switchFromUrl;
        }

        public void setSwitchInfo(String switchInfo) {
            this.switchInfo = switchInfo;
        }

        public void setSwitchToUrl(String switchToUrl) {
            this.switchToUrl = switchToUrl;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return ("ActEvent to String , uid:" + uid + ", roomid:" + roomId + ", anchoruid:"
                    + anchorUid + ", livetype:" + liveType + ", sre_streammanage:" + sreStreamManage
                    + ", sre_streamhls:" + sreStreamHls + ", use_streammanage:" + useStreamManage
                    + ", change_streammanage:" + changeStreamManage + ", first_not_match:"
                    + firstNotMatch + ", networktype:" + networkType + ", switch_from_url:"
                    + switchFromUrl + ", switch_to_url:" + switchToUrl + ", switch_info:"
                    + switchInfo);
        }

    }

}
