/*
 * Keeps one process-wide Heartbeat record behind a lazily created singleton, so callers fill in a
 * Heartbeat with room, stream, role and peer data, store it with setActEvent and read it back with
 * getActEvent. The getter and setter lock on the reporter, which makes swapping the whole record
 * visible across threads, but the Heartbeat's own fields and peer list have no locking. Peer uids
 * are kept unique in the order they were added and are joined with dashes for output.
 */
package com.dallevex.wrapper;

import java.util.ArrayList;

public class JoinStatReporter {
    private JoinStatReporter() {

    }

    /**
     * Volatile is required for double-checked locking, so a thread that sees a non-null reference
     * also sees a fully built object.
     */
    private static volatile JoinStatReporter instance;

    public static JoinStatReporter getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (JoinStatReporter.class) {
                if (instance == null) {
                    instance = new JoinStatReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Null until setActEvent is first called, so getActEvent can return null.
     */
    private Heartbeat actEvent;

    public synchronized Heartbeat getActEvent() {
        return actEvent;
    }

    public synchronized void setActEvent(Heartbeat actEvent) {
        this.actEvent = actEvent;
    }


    /**
     * Mutable holder with no synchronization of its own; concurrent writers must coordinate
     * outside it.
     */
    public static class Heartbeat {
        private long uid;
        private String roomId;
        private int liveType;
        private int streamType;
        private String peerRoomId;
        private int networkType;
        private int roleType;
        private int useAutoSwitchPublish = 0;
        /**
         * Holds peer uids in insertion order, without duplicates when added through addPeerUid.
         */
        private ArrayList<Long> peerUids = new ArrayList<Long>();

        public void addPeerUid(long uid) {
            // A linear scan, so each add costs time in proportion to the list size; val is unboxed
            // for the comparison.
            for (Long val : peerUids) {
                if (uid == val) {
                    return;
                }
            }
            peerUids.add(uid);
        }


        public void removePeerUid(long uid) {
            // Long.valueOf makes this call remove(Object) rather than remove(int index); if the
            // uid is absent, nothing changes.
            peerUids.remove(Long.valueOf(uid));
        }


        public int getLiveType() {
            return liveType;
        }

        public String getPeerRoomId() {
            return peerRoomId;
        }

        /**
         * Example: peers [5, 9, 12] give "5-9-12", a single peer 7 gives "7", and no peers give
         * "".
         */
        public String getPeerUids() {
            if (peerUids.isEmpty()) {
                return "";
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < peerUids.size(); i++) {
                sb.append(peerUids.get(i));
                // The dash goes only between elements, never after the last one.
                if (i < peerUids.size() - 1) {
                    sb.append("-");
                }
            }
            return sb.toString();
        }

        public int getRoleType() {
            return roleType;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getStreamType() {
            return streamType;
        }

        public int getUseAutoSwitchPublish() {
            return useAutoSwitchPublish;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setPeerRoomId(String peerRoomId) {
            this.peerRoomId = peerRoomId;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStreamType(int streamType) {
            this.streamType = streamType;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUseAutoSwitchPublish(int useAutoSwitchPublish) {
            this.useAutoSwitchPublish = useAutoSwitchPublish;
        }

        @Override
        public String toString() {
            return ("Heartbeat to String , uid:" + uid + ", roomid:" + roomId + ", stream_type:"
                    + streamType + ", livetype:" + liveType + ", peer_uid:" + getPeerUids()
                    + ", peer_roomid:" + peerRoomId + ", networktype:" + networkType + ", roletype:"
                    + roleType + ", use_autoswitch_publish:" + useAutoSwitchPublish);
        }

    }
}
