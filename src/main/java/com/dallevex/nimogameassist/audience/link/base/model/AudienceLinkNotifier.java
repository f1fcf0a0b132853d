/*
 * Fans link events out to registered listeners, always on the Android main thread. Each notify
 * method wraps one loop over the listener list in a Runnable and hands it to runOnMainThread. That
 * method runs the loop at once when already on the main thread and otherwise posts it, so off-main
 * callers return before any listener has run. The listener list is the only state, and every
 * dispatch reads it.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.os.Looper;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkListener;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.UserSytaToBoxInfo;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import dimens.ThreadUtils2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudienceLinkNotifier {

    /**
     * Copy-on-write, so each dispatch loop walks a snapshot: a listener that adds or removes
     * listeners from inside a callback causes no ConcurrentModificationException, and the change
     * takes effect from the next notify on.
     */
    private final List<IAudienceLinkListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * When posted, the argument lists and maps are captured by reference, so changes the caller
     * makes to them after the notify call can be seen by listeners that run later.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Registering the same listener twice (by equals) keeps one entry, so it is called once per
     * event; the contains check and the add are two separate steps on the list.
     */
    public void addListener(AudienceLinkListenerAdapter listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Callback names differ from the notify names: this one feeds onApplyUserListUpdated,
     * notifyLinkUsers feeds onWaitingUsersUpdated, notifyLinkStatus feeds onLinkModeChanged and
     * notifyMicState feeds onLinkStateChanged.
     */
    public void notifyLinkUserInfos(List<AudienceSytaToUserInfo> userInfos) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onApplyUserListUpdated(userInfos);
                }
            }
        });
    }

    public void notifySeatInfos(List<SeatInfo> list, float seatScale) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener : listeners) {
                    listener.onSeatsUpdated(list, seatScale);
                }
            }
        });
    }

    public void notifyLinkUsers(List<LinkUser> users) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onWaitingUsersUpdated(users);
                }
            }
        });
    }

    public void notifyLinkUsersUpdated(List<LinkUser> users) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onLinkUsersUpdated(users);
                }
            }
        });
    }

    public void notifyLinkStatus(final int linkStatus) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onLinkModeChanged(linkStatus);
                }
            }
        });
    }

    public void notifyMicBoxInfo(long uid, UserSytaToBoxInfo micBoxInfo) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onUserBoxInfoChanged(uid, micBoxInfo);
                }
            }
        });
    }

    public void notifyRoomUsers(List<RoomListUserInfo> roomUserInfos) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onRoomAudienceUpdated(roomUserInfos);
                }
            }
        });
    }

    public void notifyMicState(boolean openMic, String reason) {
       runOnMainThread(new Runnable() {
           @Override
           public void run() {
               for (IAudienceLinkListener listener:listeners) {
                   listener.onLinkStateChanged(openMic, reason);
               }
           }
       });
    }

    public void notifyLinkData(long uid, String key, Map<String, String> dataMap) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:listeners) {
                    listener.onUserExtraInfo(uid, key, dataMap);
                }
            }
        });
    }

    /**
     * Removing a listener that was never added leaves the list unchanged; a dispatch already
     * running still reaches a removed listener, because that loop holds the earlier snapshot.
     */
    public void removeListener(AudienceLinkListenerAdapter listener) {
        listeners.remove(listener);
    }
}
