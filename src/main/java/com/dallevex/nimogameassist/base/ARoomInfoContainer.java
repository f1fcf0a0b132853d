/*
 * Declares the room-info panel that concrete containers fill in: viewer count text, the online
 * user list, elapsed time text and two kinds of enter-room effect, with an
 * OpenLiveRoomInfoPresenter as its presenter type.
 */
package com.dallevex.nimogameassist.base;

import android.view.View;

import com.dallevex.nimogameassist.openlive.presenter.OpenLiveRoomInfoPresenter;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.gift.EnterRoomMessageEvent;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;

public abstract class ARoomInfoContainer extends BaseContainer<OpenLiveRoomInfoPresenter> {

    public ARoomInfoContainer(View itemView) {
        super(itemView);
    }

    public abstract void setVisitorText(String viewers);

    public abstract void setUsersNotice(ArrayList<RoomListUserInfo> roomListUserInfoList, boolean openLiveUsersReceive);

    public abstract void setTime(String time);

    public abstract void showEnterRoomEffectView(EnterRoomMessageEvent enterRoomMessageEvent);

    public abstract void showCheckRoomEnterEffectView(EnterRoomMessageEvent enterRoomMessageEvent);

    /**
     * The default is null, so callers must handle a missing level icon view unless a subclass
     * overrides this.
     */
    public LevelIconView getLevelIconView(){
        return null;
    }

}
