/*
 * Keeps user info listeners in a copy-on-write list, ignoring nulls and listeners already present,
 * and calls each in the order added. Notification walks a snapshot, so a listener can add or
 * remove listeners while being called without breaking the loop.
 */
package com.dallevex.nimo.login.manager;

import com.dallevex.nimo.login.server.bean.UserInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds UserMgr's user info listeners and tells each of them of a changed profile.
 */
public class UserInfoEventDispatcher {

    private final CopyOnWriteArrayList<IUserInfoChangListener> mListeners = new CopyOnWriteArrayList<>();

    public void addUserInfoChangListener(IUserInfoChangListener listener) {
        if (listener != null) {
            mListeners.addIfAbsent(listener);
        }
    }

    public void removeUserInfoChangListener(IUserInfoChangListener listener) {
        mListeners.remove(listener);
    }

    public void notifyUserInfoChanged(UserInfo userInfo) {
        for (IUserInfoChangListener listener : mListeners) {
            listener.onChanged(userInfo);
        }
    }
}
