package com.dallevex.nimogameassist.ui.liveroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's link state, shared by the room screens and the web banners that show it. The
 * anchor is linked while anchor-linking is on or a linked anchor is set; each change is passed to
 * the registered listeners.
 */
public class LiveRoomInfoManager {

    private static final LiveRoomInfoManager instance = new LiveRoomInfoManager();

    private final List<IRoomInfoUpdate> listeners = new ArrayList<>();
    private boolean anchorLinking;
    private long linkPresenterId;

    public static LiveRoomInfoManager getInstance() {
        return instance;
    }

    /**
     * With notifyNow the listener gets the current state at once.
     */
    public synchronized void addUpdateListener(IRoomInfoUpdate listener, boolean notifyNow) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (notifyNow) {
            listener.onRoomInfoUpdated(isLinked());
        }
    }

    public synchronized void removeUpdateListener(IRoomInfoUpdate listener) {
        listeners.remove(listener);
    }

    /**
     * A presenter id of 0 clears the linked anchor.
     */
    public synchronized void setLinkInfo(long presenterId, long uid, String name) {
        linkPresenterId = presenterId;
        notifyUpdated();
    }

    public synchronized void setAnchorLinking(boolean linking) {
        if (anchorLinking == linking) {
            return;
        }
        anchorLinking = linking;
        notifyUpdated();
    }

    public synchronized boolean isLinked() {
        return anchorLinking || linkPresenterId != 0L;
    }

    /**
     * Clears the link state; the listeners stay registered.
     */
    public synchronized void reset() {
        anchorLinking = false;
        linkPresenterId = 0L;
    }

    private void notifyUpdated() {
        boolean linked = isLinked();
        for (IRoomInfoUpdate listener : new ArrayList<>(listeners)) {
            listener.onRoomInfoUpdated(linked);
        }
    }

    public interface IRoomInfoUpdate {
        void onPkStateChanged(boolean isPk);

        void onRoomInfoUpdated(boolean isConnectedResue);
    }
}
