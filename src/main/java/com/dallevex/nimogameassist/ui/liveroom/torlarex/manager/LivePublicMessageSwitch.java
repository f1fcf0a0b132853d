/*
 * Holds one live type's list of message switches and is the data the manager saves in a holder.
 * getId returns the live type, which the manager passes to listeners and matches against their
 * registered type. The list is held by reference, so edits made through getMessageSwitchDataList
 * change this object directly. getIsOpen returns false.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import java.util.ArrayList;
import java.util.List;

public class LivePublicMessageSwitch implements ILivePublicMessageSwitchData {
    private int liveType;
    private List<LivePublicMessageSwitchData> switchDataList = new ArrayList<>();

    public LivePublicMessageSwitch(int liveType, List<LivePublicMessageSwitchData> switchDataList) {
        this.liveType = liveType;
        // Keeps the caller's list itself, replacing the initial empty list.
        this.switchDataList = switchDataList;
    }

    @Override
    public int getId() {
        return liveType;
    }

    public int getLiveType() {
        return liveType;
    }

    @Override
    public List<LivePublicMessageSwitchData> getMessageSwitchDataList() {
        return switchDataList;
    }

    public List<LivePublicMessageSwitchData> getSwitchDataList() {
        return switchDataList;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setSwitchDataList(List<LivePublicMessageSwitchData> switchDataList) {
        this.switchDataList = switchDataList;
    }

    @Override
    public boolean getIsOpen() {
        return false;
    }
}
