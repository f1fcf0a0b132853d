/*
 * Keeps one process-wide holder for the current tracking event record. getInstance creates the
 * holder lazily, and setActEvent and getActEvent replace or read the single ActEvent it carries
 * under the holder's lock. ActEvent pairs report key strings with typed fields that callers fill
 * through its setters. Its toString prints those fields under the same key text.
 */
package com.dallevex.wrapper;

public class WrapperActEventReport {

    /**
     * volatile makes a thread that passes the unlocked null check in getInstance see a fully
     * constructed holder, not a partly built one.
     */
    private static volatile WrapperActEventReport sInstance;

    /**
     * Null until setActEvent is first called, so getActEvent returns null before then; setting
     * null clears it again.
     */
    private ActEvent mActEvent;

    /**
     * Private, so getInstance is the only way to obtain the holder.
     */
    private WrapperActEventReport() {
    }

    public static WrapperActEventReport getInstance() {
        // This first check skips the lock on every call after the holder exists.
        if (sInstance == null) {
            synchronized (WrapperActEventReport.class) {
                // Checked again under the lock so that two threads that both saw null create only
                // one holder.
                if (sInstance == null) {
                    sInstance = new WrapperActEventReport();
                }
            }
        }
        return sInstance;
    }

    /**
     * The lock covers only the reference held here; the ActEvent setters take no lock, so callers
     * that share one ActEvent see each other's field changes directly.
     */
    public synchronized void setActEvent(ActEvent actEvent) {
        this.mActEvent = actEvent;
    }

    public synchronized ActEvent getActEvent() {
        return this.mActEvent;
    }

    /** 埋点上报的字段 */
    public static class ActEvent {
        // uid
        public static final String UID = "uid";
        // 房间ID
        public static final String ROOMID = "roomid";
        // 主播UID
        public static final String ANCHOR_UID = "anchoruid";
        // 直播类型
        public static final String LIVE_TYPE = "livetype";
        /**
         * These key strings use the same text as the labels toString prints for the matching
         * fields.
         */
        public static final String SRE_STREAMMANAGE = "sre_streammanage";
        public static final String SRE_STREAMHLS = "sre_streamhls";
        public static final String USE_STREAMMANAGE = "use_streammanage";
        public static final String CHANGE_STREAMMANAGE = "change_streammanage";
        public static final String FIRST_NOT_MATCH = "first_not_match";
        // 网络类型
        public static final String NETTYPE = "networktype";
        public static final String IS_SWITCHING = "is_switching";
        // 出流类型
        public static final String STREAM_TYPE = "stream_type";
        // 切换分辨率
        public static final String SWITCH_RES = "switch_res";
        // 切换起推rtmp地址
        public static final String SWITCH_FROM_URL = "switch_from_url";
        // 切换终止拥塞rtmp地址
        public static final String SWITCH_TO_URL = "switch_to_url";
        // 切换过程信息
        public static final String SWITCH_INFO = "switch_info";
        // 推流返回错误码
        public static final String PUBLISH_ERROR_CODE = "publish_error_code";
        // 推流返回的错误信息
        public static final String PUBLISH_INFO = "publish_info";

        /**
         * Numbers default to 0 and strings to null until set, and toString prints them as they
         * are, for example "roomid:null".
         */
        private long mUid;
        private String mRoomId;
        private long mAnchorId;
        private int mLiveType;
        private int mSreStreamManage;
        private int mSreStreamHls;
        private int mUseStreamManage;
        private int mChangeStreamManage;
        private int mFirstNotMatch;
        private int mNetType;
        private String mSwitchFromUrl;
        private String mSwitchToUrl;
        private String mSwitchInfo;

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

        public void setLiveType(int liveType) {
            mLiveType = liveType;
        }

        public int getLiveType() {
            return mLiveType;
        }

        public void setAnchorId(long anchorId){
            mAnchorId = anchorId;
        }

        public long getAnchorId() {
            return mAnchorId;
        }

        public void setNetType(int netType){
            mNetType = netType;
        }

        public int getNetType() {
            return mNetType;
        }

        public void setSreStreamManage(int sreStreamManage) {
            mSreStreamManage = sreStreamManage;
        }

        public int getSreStreamManage() {
            return mSreStreamManage;
        }

        public void setSreStreamHls(int sreStreamHls) {
            mSreStreamHls = sreStreamHls;
        }

        public int getSreStreamHls() {
            return mSreStreamHls;
        }

        public void setUseStreamManage(int useStreamManage) {
            mUseStreamManage = useStreamManage;
        }

        public int getUseStreamManage() {
            return mUseStreamManage;
        }

        public void setChangeStreamManage(int changeStreamManage) {
            mChangeStreamManage = changeStreamManage;
        }

        public int getChangeStreamManage() {
            return mChangeStreamManage;
        }

        public void setFirstNotMatch(int firstNotMatch) {
            mFirstNotMatch = firstNotMatch;
        }

        public int getFirstNotMatch() {
            return mFirstNotMatch;
        }

        public void setSwitchFromUrl(String switchFromUrl) {
            mSwitchFromUrl = switchFromUrl;
        }

        public String getSwitchFromUrl() {
            return mSwitchFromUrl;
        }

        public void setSwitchToUrl(String switchToUrl) {
            mSwitchToUrl = switchToUrl;
        }

        public String getSwitchToUrl() {
            return mSwitchToUrl;
        }

        public void setSwitchInfo(String switchInfo) {
            mSwitchInfo = switchInfo;
        }

        public String getSwitchInfo() {
            return mSwitchInfo;
        }

        @Override
        public String toString() {
            // Prints each field as key:value in declaration order after a fixed prefix; a record
            // with only uid 7 set reads "uid:7, roomid:null, anchoruid:0, ...".
            return "ActEvent to String , uid:" + mUid + ", roomid:" + mRoomId + ", anchoruid:" + mAnchorId + ", livetype:" + mLiveType
                    + ", sre_streammanage:" + mSreStreamManage + ", sre_streamhls:" + mSreStreamHls
                    + ", use_streammanage:" + mUseStreamManage + ", change_streammanage:" + mChangeStreamManage
                    + ", first_not_match:" + mFirstNotMatch + ", networktype:" + mNetType + ", switch_from_url:" + mSwitchFromUrl
                    + ", switch_to_url:" + mSwitchToUrl + ", switch_info:" + mSwitchInfo;
        }
    }
}
