/*
 * Declares what the audience-list presenter can ask of a room view: the user list, title,
 * subtitle, entry effects and level icon. It fixes the host's presenter type to
 * AudienceListPresenter, so subclasses must return one from createPresenter.
 */
package com.dallevex.nimogameassist.base;

import android.view.View;

import com.dallevex.nimogameassist.openlive.presenter.AudienceListPresenter;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;

public abstract class LiveRoomViewBase extends PresenterHostView<AudienceListPresenter> {

    public LiveRoomViewBase(View contentView) {
        super(contentView);
    }

    /**
     * isIndividualize is interpreted by each subclass; OpenLiveUsersView drops such pushes once it
     * already shows users.
     */
    public abstract void setUsersList(ArrayList<RoomListUserInfo> userList, boolean isIndividualize);
    public abstract void setTitle(String title);
    public abstract void playEnterEffect(TimedNotice enterRoom);
    public abstract void stopEnterEffect(TimedNotice enterRoom);
    public abstract LevelIconView getLevelIcon();

    public abstract void setSubtitle(String userList);
}
