/*
 * Declares joining and leaving push groups: both take a list of group ids and answer through a
 * listener with a RegistResultInfo holding a group id and a status.
 */
package com.dallevex.mtp.hyns.api;

import java.util.ArrayList;

/**
 * Joins and leaves the push groups whose messages the long link carries to this client.
 */
public interface NSRegisterApi {

    /**
     * The status value named for success; no other status is named here.
     */
    int STATUS_SUCCESS = 0;

    /**
     * Immutable pair of a group id and a status, handed to the listeners.
     */
    class RegistResultInfo {
        private final String mGroupId;
        private final int mStatus;

        public RegistResultInfo(String groupId, int status) {
            mGroupId = groupId;
            mStatus = status;
        }

        public String getGroupId() {
            return mGroupId;
        }

        public int getStatus() {
            return mStatus;
        }
    }

    interface RegisterPushMsgListener {
        void onRegisterSucceed(RegistResultInfo info);

        void onRegisterFailed(RegistResultInfo info);
    }

    interface UnRegisterPushMsgListener {
        void onUnRegisterSucceed(RegistResultInfo info);

        void onUnRegisterFailed(RegistResultInfo info);
    }

    void registerGroup(ArrayList<String> groupIds, RegisterPushMsgListener listener);

    void unRegisterGroup(ArrayList<String> groupIds, UnRegisterPushMsgListener listener);

    boolean isRegistered(String groupId);
}
