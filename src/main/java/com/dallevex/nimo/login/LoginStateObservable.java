/*
 * Keeps the current login state and a list of observers, and tells them about every change while
 * holding one lock. Each obtain call builds a separate instance with its own state, starting at
 * LOGOUT.
 */
package com.dallevex.nimo.login;

import com.dallevex.nimo.login.manager.UserMgr;

import java.util.LinkedList;
import java.util.List;

public class LoginStateObservable {
    private final Object observersLock = new Object();

    public static LoginStateObservable obtain() {
        return new LoginStateObservable();
    }

    private LoginStateObservable() {
        super();
    }

    private int loginState = LoginState.LOGOUT;
    private final List<LoginStateObserver> mObservers = new LinkedList<>();

    public void addObserver(LoginStateObserver observer) {
        synchronized (observersLock) {
            if (observer != null) {
                if (!mObservers.contains(observer)) {
                    mObservers.add(observer);
                    // 添加的时候就要通知一下
                    if (loginState != LoginState.LOGOUT) {
                        observer.onLoginStateChanged(loginState);
                    }
                }
            }
        }
    }

    public int getLoginState() {
        return this.loginState;
    }

    public void notifyLoginStateChanged(int loginState) {

        synchronized (observersLock) {

            // Repeating the current state is ignored and no observer is called.
            if (loginState == this.loginState) {
                return;
            }
            this.loginState = loginState;
            if (loginState != LoginState.LOGOUT) {
                long userId = UserMgr.getInstance().getUserOrAnonyId();
                // A non-logout state with user id 0 is stored and sent as LOGOUT; for example
                // notify(LOGGED) with id 0 sends 0, and a later notify(LOGGED) passes the equality
                // check again.
                if (userId == 0L) {
                    this.loginState = LoginState.LOGOUT;
                }
            }
            // Observers run under the lock while the list is iterated, so they must not add or
            // remove observers from inside the callback.
            for (LoginStateObserver observer : mObservers) {
                observer.onLoginStateChanged(this.loginState);
            }
        }

    }

    public void removeObserver(LoginStateObserver observer) {
        synchronized (observersLock) {
            if (observer != null) {
                mObservers.remove(observer);
            }
        }
    }
}
