package com.dallevex.nimogameassist.ui.liveroom;

import com.dallevex.nimogameassist.ui.liveroom.statue.BrabeZaSettingData;

import java.util.ArrayList;
import java.util.List;

import app.config2.RequestConfig2;

/**
 * The live room's link state, shared by the room screens and the web banners that show it. The
 * anchor is linked while anchor-linking is on or a linked anchor is set; each change is passed to
 * the registered listeners. It also keeps the anchor's last PK and team PK settings.
 */
public class LiveRoomInfoManager {

    private static final LiveRoomInfoManager instance = new LiveRoomInfoManager();

    private final List<IRoomInfoUpdate> listeners = new ArrayList<>();
    private boolean anchorLinking;
    private long linkPresenterId;
    private RequestConfig2 pkSetting = new RequestConfig2();
    private BrabeZaSettingData brabeZaSetting = new BrabeZaSettingData();
    private int pkType;
    private final PkState pkState = new PkState();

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
        boolean wasLinked = isLinked();
        anchorLinking = false;
        linkPresenterId = 0L;
        if (wasLinked) {
            notifyUpdated();
        }
    }

    public synchronized RequestConfig2 getPkSetting() {
        return pkSetting;
    }

    public synchronized void savePkSetting(RequestConfig2 setting) {
        pkSetting = setting;
    }

    public synchronized BrabeZaSettingData getBrabeZaSettingConfig() {
        return brabeZaSetting;
    }

    public synchronized void saveBrabeZaSettingConfig(BrabeZaSettingData setting) {
        brabeZaSetting = setting;
    }

    /**
     * Kind of the running PK (PKMode: 0 diamond, 1 coin), read by the PK rank lists for their level
     * icon; PKLifeManager sets it from each PK start notice.
     */
    public synchronized int getPkType() {
        return pkType;
    }

    public synchronized void setPkType(int type) {
        pkType = type;
    }

    /**
     * The anchor's side of the running PK (whether this anchor sent the invitation, whether open
     * gaming is on). PKLifeManager sets the first for each PK; nothing in the tree sets the second.
     */
    public synchronized PkState getPkState() {
        return pkState;
    }

    private void notifyUpdated() {
        boolean linked = isLinked();
        for (IRoomInfoUpdate listener : new ArrayList<>(listeners)) {
            listener.onRoomInfoUpdated(linked);
        }
    }

    public static class PkState {
        public boolean isInvitor;
        public boolean isOpenGaming;
    }

    public interface IRoomInfoUpdate {
        void onPkStateChanged(boolean isPk);

        void onRoomInfoUpdated(boolean isConnectedResue);
    }
}
