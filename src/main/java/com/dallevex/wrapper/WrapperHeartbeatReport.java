/*
 * Keeps one process-wide holder for the heartbeat record. getInstance creates it lazily, and
 * setHeartbeat and getHeartbeat swap or read the current Heartbeat under the holder's lock.
 * Heartbeat carries ids, types and flags set one by one, plus a list of peer uids. addPeerUid and
 * delPeerUid maintain that list, and getPeerUids joins it into one dash-separated string for
 * toString.
 */
package com.dallevex.wrapper;

import java.util.ArrayList;

public class WrapperHeartbeatReport {

    /**
     * Integer SDK type codes, with 0 meaning unknown.
     */
    public static final int SDK_TYPE_UNKNOW = 0;
    public static final int SDK_TYPE_HY = 1;
    public static final int SDK_TYPE_SW = 2;
    public static final int SDK_TYPE_ZG = 3;

    /**
     * volatile, with the second null check under the lock in getInstance, yields exactly one
     * holder even when threads race on first use.
     */
    private static volatile WrapperHeartbeatReport sInstance;

    /**
     * Null until setHeartbeat is called.
     */
    private Heartbeat mHeartbeat;

    private WrapperHeartbeatReport() {
    }

    public static WrapperHeartbeatReport getInstance() {
        if (sInstance == null) {
            synchronized (WrapperHeartbeatReport.class) {
                if (sInstance == null) {
                    sInstance = new WrapperHeartbeatReport();
                }
            }
        }
        return sInstance;
    }

    public synchronized void setHeartbeat(Heartbeat heartbeat) {
        this.mHeartbeat = heartbeat;
    }

    public synchronized Heartbeat getHeartbeat() {
        return this.mHeartbeat;
    }


    /** 心跳上报的字段 */
    public static class Heartbeat {
        // uid
        public static final String UID = "uid";
        // 对方uid
        public static final String PEER_UID = "peer_uid";
        // 房间ID
        public static final String ROOMID = "roomid";
        // 对方房间ID
        public static final String PEER_ROOMID = "peer_roomid";
        // 直播类型
        public static final String LIVE_TYPE = "livetype";
        // 网络类型
        public static final String NETTYPE = "networktype";
        // 出流类型
        public static final String STREAM_TYPE = "stream_type";
        // 用户角色
        public static final String ROLETYPE = "roletype";
        // 是否打开自动切线切码率
        public static final String USE_AUTOSWITCH_PUBLISH = "use_autoswitch_publish";

        private long mUid;
        private String mRoomId;
        private int mStreamType;
        private int mLiveType;
        private int mNetType;
        private int mRoleType;
        /**
         * Stays 0 unless setUseAutoswitchPublish is called.
         */
        private int mUseAutoswitchPublish = 0;
        private String mPeerRoomId;
        /**
         * Created in the constructor, so the peer methods never meet a null list; it holds
         * distinct uids in the order they were added.
         */
        private ArrayList<Long> mPeerUids;

        public Heartbeat() {
            mPeerUids = new ArrayList<>();
        }

        public void setUid(long uid){
            mUid = uid;
        }

        public long getUid() {
            return mUid;
        }

        public void setRoomId(String roomId){
            mRoomId = roomId;
        }

        public String getRoomId() {
            return mRoomId;
        }

        public void setStreamType(int streamType){
            mStreamType = streamType;
        }

        public int getStreamType() {
            return mStreamType;
        }

        public void setLiveType(int liveType) {
            mLiveType = liveType;
        }

        public int getLiveType() {
            return mLiveType;
        }

        public void setPeerRoomId(String peerRoomId){
            mPeerRoomId = peerRoomId;
        }

        public String getPeerRoomId() {
            return mPeerRoomId;
        }

        public void setNetType(int netType){
            mNetType = netType;
        }

        public int getNetType() {
            return mNetType;
        }

        public void setRoleType(int roleType) {
            mRoleType = roleType;
        }

        public int getRoleType() {
            return mRoleType;
        }

        public void setUseAutoswitchPublish(int useAutoswitchPublish) {
            mUseAutoswitchPublish = useAutoswitchPublish;
        }

        public int getUseAutoswitchPublish() {
            return mUseAutoswitchPublish;
        }

        public void addPeerUid(long uid) {
            // Linear scan that compares unboxed values, so adding a uid already present leaves the
            // list unchanged.
            for (Long l : mPeerUids) {
                if (uid == l.longValue()) {
                    //uid已存在队列中，无需添加
                    return;
                }
            }
            mPeerUids.add(uid);
        }

        public void delPeerUid(long uid) {
            // Long.valueOf makes this call remove(Object) rather than remove(int index), so the
            // uid value is removed, not the element at that position; an absent uid changes
            // nothing.
            mPeerUids.remove(Long.valueOf(uid));
        }

        public String getPeerUids() {
            // An empty list gives "" without touching the builder.
            if (mPeerUids.isEmpty()) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            // The dash goes only between elements: [101, 202, 303] gives "101-202-303", and a
            // single uid 101 gives "101".
            for (int i = 0; i < mPeerUids.size(); i++) {
                builder.append(mPeerUids.get(i));
                if (i < (mPeerUids.size() - 1)) {
                    builder.append("-");
                }
            }

            return builder.toString();
        }

        @Override
        public String toString() {
            // Peer uids appear in their dash-joined form from getPeerUids.
            return "Heartbeat to String , uid:" + mUid + ", roomid:" + mRoomId + ", stream_type:" + mStreamType
                    + ", livetype:" + mLiveType + ", peer_uid:" + getPeerUids() + ", peer_roomid:" + mPeerRoomId
                    + ", networktype:" + mNetType + ", roletype:" + mRoleType
                    + ", use_autoswitch_publish:" + mUseAutoswitchPublish;
        }
    }
}
