/*
 * Gives every IAudienceLinkListener callback an empty body. EventDispatcher's add and remove
 * methods take this class, so a registered listener overrides only the events it handles and
 * inherits no-ops for the rest.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkListener;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;
import com.calnorel.wup.nimobase.RoomListUserInfo;
import com.calnorel.wup.nimobase.UserSytaToBoxInfo;

import java.util.List;
import java.util.Map;

public class SimpleAudienceLinkListener implements IAudienceLinkListener {
    @Override
    public void onLinkSessionOpen(boolean isError, String msg) {

    }

    /**
     * recvMap is the same map object EventDispatcher received, shared with every other listener.
     */
    @Override
    public void onLinkUserOptionChanged(long senderUid, String key, Map<String, String> recvMap) {

    }

    @Override
    public void onRoomUserListChanged(List<RoomListUserInfo> userList) {

    }

    @Override
    public void onApplyUpMicUserListChanged(List<AudienceSytaToUserInfo> userList) {

    }

    @Override
    public void onSytaToUserChanged(List<LinkUser> linkUsers) {

    }

    @Override
    public void onInvitingListChanged(List<LinkUser> userList) {

    }

    /**
     * scaleHeight arrives unchanged from EventDispatcher.notifyChangeLayoutUI together with the
     * seat list.
     */
    @Override
    public void onLayoutUIChanged(List<SeatInfo> infos, float scaleHeight) {

    }

    @Override
    public void onLinkModeChanged(int linkMode) {

    }

    @Override
    public void onSytaToUserDecorateChanged(long uid, UserSytaToBoxInfo boxInfo) {

    }
}
