/*
 * Portrait room-info header that adds a guardian avatar showing one guardian's picture and the
 * total guardian count. Tapping the avatar opens the guard ranking web page. Data flows through a
 * GuardianViewModel scoped to the host activity. The constructor requests the list and LiveData
 * updates redraw the avatar. GuardianListChangeNotice packets from HandlerMessage, registered in
 * init and unregistered in onDestroy, are passed into the same view model. The level icon returns
 * null, the users width returns 0, and visitor text and user notices are ignored.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseRoomInfoContainerPortrait;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.revenue.H5OpenDialogBean;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.WebUrlParamUtils;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.viewmodel.GuardianViewModel;
import com.dallevex.nimogameassist.viewmodel.GuardianUtilsKt;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.nimogameassist.widget.guard.GuardianAvatar;
import com.calnorel.wup.guardianbase.GuardianListChangeNotice;
import com.calnorel.wup.guardianbase.GuardianUserInfo;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class OpenLiveRoomInfoContainerPortrait extends BaseRoomInfoContainerPortrait implements IDistribute {
    private static final String TAG = "RoomInfoPartrait-Rtime";

    private GuardianViewModel guardianViewModel;
    private GuardianAvatar guardianAvatar;
    private Fragment fragment;

    public OpenLiveRoomInfoContainerPortrait(View parent, Fragment fragment, int maxOnlineSize) {
        super(parent, maxOnlineSize);
        this.fragment = fragment;
        /** ViewModel 取自所在的 Activity */
        if (this.fragment.getActivity() != null) {
            // Taking the view model from the activity means every component of that activity that
            // asks for GuardianViewModel gets the same instance, and so the same guardian list.
            guardianViewModel = ViewModelProviders.of(OpenLiveRoomInfoContainerPortrait.this.fragment.getActivity()).get(GuardianViewModel.class);
        }
        // initListener observes only when the view model was obtained. If the fragment had no
        // activity yet, no guardian data is loaded, though the avatar click still works.
        initListener();
        initData();
        Log.d(TAG, "OpenLiveRoomInfoContainerPortrait() called with: " + "root = [" + parent + "], maxOnlineUserSize = [" + maxOnlineSize + "]");
    }

    @Override
    protected void init(View parent) {
        super.init(parent);

        guardianAvatar = (GuardianAvatar) parent.findViewById(R.id.guardian_avatar);
        // Packets of this class are delivered to handlerPacket until onDestroy unregisters this
        // container.
        HandlerMessage.register(GuardianListChangeNotice.class, this);
    }

    private void initListener() {
        if (guardianViewModel != null) {
            // The fragment is the lifecycle owner, so updates arrive only while it is started and
            // the observer goes away when it is destroyed.
            guardianViewModel.getGuardianList().observe(fragment, rsp -> {
                if (rsp != null) { //获取守护列表
                    // For a non-empty list the avatar shows the picked user and
                    // rsp.iAllGuardianCount, and the entrance exposure event is reported on each
                    // such update. With no user or no response, the empty-seat image and a count
                    // of 0 are shown.
                    GuardianUserInfo last = GuardianUtilsKt.firstGuardianUser(rsp);
                    if (last != null) {
                        guardianAvatar.updateGuardianAvatar(last.sAvatarUrl, R.drawable.br_icon_guard_seat_no_people, rsp.iAllGuardianCount);
                        HashMap<String, String> userMap = new HashMap<>();
                        userMap.put("udbid", String.valueOf(NLoginApi.getUdbId()));
                        userMap.put("scene", "live");
                        StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(), "show/guard_entrance", userMap);
                    } else {
                        guardianAvatar.updateGuardianAvatar(null, R.drawable.br_icon_guard_seat_no_people, 0);
                    }
                } else {
                    guardianAvatar.updateGuardianAvatar(null, R.drawable.br_icon_guard_seat_no_people, 0);
                }
            });
        }
        /** 头像区域的点击事件 */
        guardianAvatar.setOnClickListener(view -> {
            /**
             * 跳转到守护排行页面；(点击头像)
             * 获取当前的直播间模式信息；
             */
            boolean isLandScape = !RoomModeManager.getInstance().isPortrait();
            // The landscape flag is read from the current room mode at tap time, so the URL
            // follows the mode at that moment.
            String url = WebUrlParamUtils.getGuardRankUrl(NLoginApi.getUdbId(), isLandScape);
            H5OpenDialogBean bean = new H5OpenDialogBean();
            bean.setShow(true);
            bean.setUrl(url);
            bean.setViewType("1");
            // The request is posted on EventBus as an H5OpenDialogBean with view type "1", for
            // whichever subscriber opens the web dialog.
            EventBusUtil.post(bean);
            HashMap<String, String> userMap = new HashMap<>();
            userMap.put("udbid", String.valueOf(NLoginApi.getUdbId()));
            userMap.put("scene", "live");
            StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(), "click/guard_entrance", userMap);
        });
    }

    private void initData() {
        if (guardianViewModel != null) {
            // This is the initial fetch; later changes arrive as GuardianListChangeNotice packets
            // through handlerPacket.
            guardianViewModel.reqGuardianList();
        }
    }

    @Override
    @Deprecated
    public void setVisitorText(String text) {
        Log.d(TAG, "setVisitorText() called with: visitor = [" + text + "]");
    }

    @Override
    public void handlerPacket(long uri, Object decode, Result wupBaseResp) {
        // Other packet types are ignored, and the notice is dropped when no view model exists.
        if (decode instanceof GuardianListChangeNotice) {
            if (guardianViewModel != null) {
                guardianViewModel.updateGuardianList((GuardianListChangeNotice) decode);
            }
        }
    }

    @Override
    public int priority(String packetName) {
        // The same priority, 0, is returned for every packet name.
        return 0;
    }

    @Override
    protected int getInfoContainerId() {
        return R.id.open_live_title_info;
    }

    @Override
    public LevelIconView getLevelIconView() {
        return null;
    }

    @Override
    protected int getUsersLayoutWidth() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops packet delivery to this container after the base cleanup has run.
        HandlerMessage.unrgister(this);
    }

    @Override
    public void setUsersNotice(ArrayList<RoomListUserInfo> roomListUserInfos, boolean isList) {

    }

}
