/*
 * Fans link-session events out to registered listeners, aiming each callback at the Android main
 * thread. Listeners live in one shared copy-on-write list, and every notify or on method wraps a
 * loop over that list in a Runnable and passes it to runOnMainThread. When the caller is already
 * on the main thread the loop runs at once, so every listener has run before the method returns;
 * otherwise the loop is handed to ThreadUtils.runOnMainThread. Arguments are captured by the
 * Runnable, and the same object is handed to each listener in turn.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.os.Looper;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.mtp.utils.ThreadUtils;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkListener;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;
import com.calnorel.wup.nimobase.RoomListUserInfo;
import com.calnorel.wup.nimobase.UserSytaToBoxInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {

    /**
     * Copy-on-write, so each dispatch loop walks a snapshot: a listener may add or remove
     * listeners inside a callback without a ConcurrentModificationException, and such changes only
     * affect later events.
     */
    private final List<IAudienceLinkListener> mAudienceLinkListenerList = new CopyOnWriteArrayList<>();



    /**
     * Takes only SimpleAudienceLinkListener subclasses, though the list holds the interface type;
     * the contains check skips an instance already registered, so adding it twice still gives one
     * callback per event.
     */
    public void addAudienceLinkListener(SimpleAudienceLinkListener audienceLinkListener) {

        if (!mAudienceLinkListenerList.contains(audienceLinkListener)) {

            mAudienceLinkListenerList.add(audienceLinkListener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged. A notification posted
     * before the removal but run after it no longer reaches this listener, because the loop reads
     * the list only when it runs.
     */
    public void removeAudienceLinkListener(SimpleAudienceLinkListener audienceLinkListener) {

        mAudienceLinkListenerList.remove(audienceLinkListener);
    }

    /**
     * Reports the outcome of opening the link session; isError and msg reach every listener
     * unchanged.
     */
    public void onLinkSessionOpen(final boolean isError, final String msg){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener:
                        mAudienceLinkListenerList) {
                    listener.onLinkSessionOpen(isError, msg);
                }
            }
        });
    }


    /**
     * The same map instance reaches every listener in list order, so a listener that changes it
     * alters what later listeners see.
     */
    public void onLinkUserOptionChanged(final long uid, final String key, final Map<String, String> map){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {

                    listener.onLinkUserOptionChanged(uid, key, map);

                }
            }
        });
    }

    public void notifyRoomUserListChanged(final List<RoomListUserInfo> roomUserList) {

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {

                    listener.onRoomUserListChanged(roomUserList);
                }
            }
        });
    }

    public void notifyApplyUpMicUserListChanged(final List<AudienceSytaToUserInfo> userList){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {

                    listener.onApplyUpMicUserListChanged(userList);

                }
            }
        });
    }

    public void notifySytaToUserChanged(final List<LinkUser> list){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {
                    listener.onSytaToUserChanged(list);
                }
            }
        });
    }

    public void notifyInvitingListChanged(final List<LinkUser> list){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {
                    listener.onInvitingListChanged(list);
                }
            }
        });
    }

    /**
     * Seat geometry and scaleHeight travel in one callback, so a listener never gets one without
     * the other.
     */
    public void notifyChangeLayoutUI(final List<SeatInfo> infos, final float scaleHeight){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IAudienceLinkListener audienceLinkListener
                        : mAudienceLinkListenerList) {

                    audienceLinkListener.onLayoutUIChanged(infos, scaleHeight);
                }
            }
        });
    }


    public void notifyLinkModeChanged(final int linkMode){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {
                    listener.onLinkModeChanged(linkMode);
                }
            }
        });
    }

    public void notifyLinkUserDecorateChanged(final long uid, final UserSytaToBoxInfo boxInfo){

        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                for (IAudienceLinkListener listener :
                        mAudienceLinkListenerList) {
                    listener.onSytaToUserDecorateChanged(uid, boxInfo);
                }
            }
        });
    }


    /**
     * Runs the runnable synchronously when called on the main looper's thread; from any other
     * thread it is wrapped and handed to ThreadUtils.runOnMainThread instead.
     */
    private void runOnMainThread(Runnable runnable){

        // Compares threads rather than loopers; Looper.getMainLooper().getThread() is the thread
        // that owns the main message queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()){

            runnable.run();
        }else {

            // The wrapper only forwards to the captured runnable, so listener code runs wherever
            // ThreadUtils schedules it.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    runnable.run();
                }
            });
        }
    }
}
