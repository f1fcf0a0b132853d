package com.dallevex.nimogameassist.openlive.presenter;

import android.content.Intent;

import com.dallevex.nimogameassist.base.ARoomInfoContainer;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.openlive.OpenLiveRoomUsersReceive;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drives the room info containers from the online-users push: OpenLiveRoomUsersReceive posts each
 * RoomOnlineUsersChgNotice as EBMessage.OpenLiveUsersReceive, and this hands the user count and the
 * user list to the view. The list is passed as a push, so the view keeps a list it already shows.
 */
public class OpenLiveRoomInfoPresenter extends BasePresenter {

    private final ARoomInfoContainer view;

    public OpenLiveRoomInfoPresenter(ARoomInfoContainer view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        OpenLiveRoomUsersReceive.init();
        EventBusUtil.registerIfAbsent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.OpenLiveUsersReceive event) {
        RoomOnlineUsersChgNotice notice = event.notice;
        if (notice == null) {
            return;
        }
        view.setVisitorText(String.valueOf(notice.iUserNum));
        view.setUsersNotice(notice.vUserList, true);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregisterIfPresent(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
