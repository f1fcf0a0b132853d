/*
 * Supplies NS's own implementations of six service interfaces. has and create decide, by class,
 * which interfaces are served here; create makes a new object per call except for the long link,
 * whose one instance serves both NSLongLinkApi and NSRegisterApi. LaunchService persists a guid,
 * UserInfoService replaces its user info on each update, and LongLinkService holds listeners, link
 * state and the joined groups that NSLongLink reads when it connects and that filter each push.
 * The time and DNS services are stateless apart from a clock offset.
 */
package com.dallevex.mtp.hyns;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.hyns.api.NSDnsApi;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSRegisterApi;
import com.dallevex.mtp.hyns.api.NSTimeSyncApi;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The service interfaces NS implements itself. Other services (verify, qos, net util, latency) are
 * handed to NS.registerService by the host; the verify it hands is NSLongLink's.
 */
final class NSServices {

    private NSServices() {
    }

    /**
     * Must list the same interfaces create handles.
     */
    static boolean has(Class<?> clazz) {
        return clazz == NSLaunchApi.class || clazz == NSUserInfoApi.class || clazz == NSLongLinkApi.class
                || clazz == NSRegisterApi.class || clazz == NSTimeSyncApi.class || clazz == NSDnsApi.class;
    }

    /**
     * A new implementation of the interface, or null when NS has none. The long link serves both
     * NSLongLinkApi and NSRegisterApi, so both get the same object.
     */
    static Object create(Class<?> clazz) {
        if (clazz == NSLaunchApi.class) {
            return new LaunchService();
        }
        if (clazz == NSUserInfoApi.class) {
            return new UserInfoService();
        }
        if (clazz == NSLongLinkApi.class || clazz == NSRegisterApi.class) {
            return LongLinkService.getInstance();
        }
        if (clazz == NSTimeSyncApi.class) {
            return new TimeSyncService();
        }
        if (clazz == NSDnsApi.class) {
            return new DnsService();
        }
        return null;
    }

    /**
     * A random guid made on first use and kept in the app's preferences, so it stays the same for
     * the installation.
     */
    static class LaunchService implements NSLaunchApi {
        /**
         * The preferences file and key under which the guid persists.
         */
        private static final String PREFS = "mtp_hyns";
        private static final String KEY_GUID = "guid";

        private String mGuid;

        @Override
        public synchronized String getGuid() {
            // Synchronized so concurrent first calls produce one guid.
            if (mGuid == null) {
                Context context = MTPApi.CONTEXT.getApplicationContext();
                // Without an application context a guid is still made but not saved, so it lasts
                // only as long as this object.
                SharedPreferences prefs = context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
                String guid = prefs != null ? prefs.getString(KEY_GUID, null) : null;
                if (guid == null || guid.isEmpty()) {
                    // A UUID without its four dashes, 32 hex characters.
                    guid = UUID.randomUUID().toString().replace("-", "");
                    if (prefs != null) {
                        // apply writes in the background; mGuid already holds the value for later
                        // calls.
                        prefs.edit().putString(KEY_GUID, guid).apply();
                    }
                }
                mGuid = guid;
            }
            return mGuid;
        }

        @Override
        public void addGuidListener(NSGuidListener listener) {
            // The listener is answered at once and not kept.
            if (listener != null) {
                listener.onGuid(getGuid());
            }
        }
    }

    static class UserInfoService implements NSUserInfoApi {
        /**
         * Each update builds a new info from the current one and replaces the reference, under the
         * lock, so readers see whole updates.
         */
        private NSUserInfo mUserInfo = new NSUserInfo.Builder().build();
        private final Map<String, String> mDynamicConfig = new HashMap<>();

        @Override
        public synchronized void updateUid(long uid) {
            mUserInfo = mUserInfo.newBuilder().setUid(uid).build();
        }

        @Override
        public synchronized void updateToken(String token) {
            mUserInfo = mUserInfo.newBuilder().setToken(token).build();
        }

        @Override
        public synchronized void updateTokenType(int tokenType) {
            mUserInfo = mUserInfo.newBuilder().setTokenType(tokenType).build();
        }

        @Override
        public synchronized void updateIsLogin(boolean isLogin) {
            mUserInfo = mUserInfo.newBuilder().setIsLogin(isLogin).build();
        }

        @Override
        public synchronized void updateAppSrc(String appSrc) {
            mUserInfo = mUserInfo.newBuilder().setAppSrc(appSrc).build();
        }

        @Override
        public synchronized void updateDynamicConfig(Map<String, String> config) {
            // Replaces rather than merges; null leaves the map empty.
            mDynamicConfig.clear();
            if (config != null) {
                mDynamicConfig.putAll(config);
            }
        }

        @Override
        public synchronized NSUserInfo getUserInfo() {
            return mUserInfo;
        }
    }

    /**
     * Keeps the listeners and the joined groups of the long link. NSLongLink carries the link: it
     * hands each message to dispatchPush and each state change to setLinkState; a message addressed
     * to a group reaches the listeners only while that group is joined.
     */
    static class LongLinkService implements NSLongLinkApi, NSRegisterApi {
        /**
         * Made lazily under the class lock; create hands this same object out for both interfaces.
         */
        private static LongLinkService sInstance;

        /**
         * Copy-on-write so listeners may be added or removed while a push or state change is being
         * dispatched.
         */
        private final List<PushListener> mListeners = new CopyOnWriteArrayList<>();
        /**
         * Shared by pushes, joins and the link's reconnect; joinedGroups copies it under its own
         * lock, as iterating a synchronized set requires.
         */
        private final Set<String> mGroups = Collections.synchronizedSet(new HashSet<String>());
        private final Map<String, String> mExperimentConfig = new HashMap<>();
        /**
         * Volatile so getLinkStatus sees changes made by the link's callbacks.
         */
        private volatile int mLinkState = LINK_STATE_DISCONNECTED;

        static synchronized LongLinkService getInstance() {
            if (sInstance == null) {
                sInstance = new LongLinkService();
            }
            return sInstance;
        }

        @Override
        public void addPushListener(PushListener listener) {
            if (listener != null && !mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        @Override
        public void removePushListener(PushListener listener) {
            mListeners.remove(listener);
        }

        @Override
        public synchronized void updateExperimentConfig(Map<String, String> config) {
            mExperimentConfig.clear();
            if (config != null) {
                mExperimentConfig.putAll(config);
            }
        }

        @Override
        public int getLinkStatus() {
            return mLinkState;
        }

        public void setLinkState(int state) {
            // An unchanged state is not announced again.
            if (mLinkState == state) {
                return;
            }
            mLinkState = state;
            for (PushListener listener : mListeners) {
                listener.onLinkStateChange(state);
            }
        }

        public void dispatchPush(HySignalMessage message) {
            if (message == null) {
                return;
            }
            // An empty group id reaches all listeners; a message for group "g1" is dropped unless
            // "g1" is joined.
            if (!message.sGroupId.isEmpty() && !mGroups.contains(message.sGroupId)) {
                return;
            }
            for (PushListener listener : mListeners) {
                listener.onPush(message);
            }
        }

        ArrayList<String> joinedGroups() {
            synchronized (mGroups) {
                return new ArrayList<>(mGroups);
            }
        }

        /**
         * Joining is kept here and answered at once; the link sends the groups now and again each
         * time it connects.
         */
        @Override
        public void registerGroup(ArrayList<String> groupIds, RegisterPushMsgListener listener) {
            // A null list gets no callbacks at all.
            if (groupIds == null) {
                return;
            }
            ArrayList<String> joined = new ArrayList<>();
            // Iterates a copy, so the caller's list may change during callbacks.
            for (String groupId : new ArrayList<>(groupIds)) {
                // Null or empty ids fail with -1 and are not joined. For ["a", "", "a"], "a"
                // succeeds twice, "" fails once, and ["a", "a"] is sent while the set keeps one
                // "a".
                if (groupId == null || groupId.isEmpty()) {
                    if (listener != null) {
                        listener.onRegisterFailed(new RegistResultInfo(groupId, -1));
                    }
                    continue;
                }
                mGroups.add(groupId);
                joined.add(groupId);
                if (listener != null) {
                    listener.onRegisterSucceed(new RegistResultInfo(groupId, STATUS_SUCCESS));
                }
            }
            // Sent after all callbacks; an all-failed list sends nothing.
            NSLongLink.getInstance().subscribe(joined, true);
        }

        @Override
        public void unRegisterGroup(ArrayList<String> groupIds, UnRegisterPushMsgListener listener) {
            if (groupIds == null) {
                return;
            }
            ArrayList<String> left = new ArrayList<>();
            for (String groupId : new ArrayList<>(groupIds)) {
                // Only ids that were joined go into the leave request; an unknown id fails with
                // -1.
                boolean removed = mGroups.remove(groupId);
                if (removed) {
                    left.add(groupId);
                }
                if (listener != null) {
                    if (removed) {
                        listener.onUnRegisterSucceed(new RegistResultInfo(groupId, STATUS_SUCCESS));
                    } else {
                        listener.onUnRegisterFailed(new RegistResultInfo(groupId, -1));
                    }
                }
            }
            NSLongLink.getInstance().subscribe(left, false);
        }

        @Override
        public boolean isRegistered(String groupId) {
            return mGroups.contains(groupId);
        }
    }

    static class TimeSyncService implements NSTimeSyncApi {
        /**
         * Starts at zero, so the time is the local clock until the server's time arrives.
         */
        private volatile long mOffset;

        @Override
        public long getEpochTime() {
            return System.currentTimeMillis() + mOffset;
        }

        @Override
        public void updateServerTime(long serverEpochTime) {
            // A server time 1000 ms ahead of the local clock gives an offset of 1000, added to
            // every later reading.
            mOffset = serverEpochTime - System.currentTimeMillis();
        }
    }

    static class DnsService implements NSDnsApi {
        @Override
        public String[] getHostByName(String domain, long timeout, boolean useCache) {
            if (domain == null || domain.isEmpty()) {
                return new String[0];
            }
            try {
                // A blocking lookup through the system resolver.
                InetAddress[] addresses = InetAddress.getAllByName(domain);
                String[] result = new String[addresses.length];
                for (int i = 0; i < addresses.length; i++) {
                    result[i] = addresses[i].getHostAddress();
                }
                return result;
            } catch (Exception e) {
                MTPApi.LOGGER.warn("NSDns", "resolve %s failed: %s", domain, e);
                return new String[0];
            }
        }
    }
}
