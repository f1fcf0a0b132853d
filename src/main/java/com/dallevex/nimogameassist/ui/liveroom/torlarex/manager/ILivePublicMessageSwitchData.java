/*
 * Contract for a switch payload kept in a holder: an overall flag plus the list of per-message
 * switches that the manager reads and edits.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.base.IPropertyData;

import java.util.List;

public interface ILivePublicMessageSwitchData extends IPropertyData{
    public boolean getIsOpen();
    public List<LivePublicMessageSwitchData> getMessageSwitchDataList();
}
