/*
 * Shows the first guardian's avatar and the total guardian count in the live room, and opens the
 * guardian ranking in a bottom web panel when tapped. The data lives in a GuardianViewModel scoped
 * to the fragment's activity. The constructor requests the list and observes it.
 * GuardianListChangeNotice packets received through Dispatcher are passed to the view model's
 * updateGuardianList. Showing a non-empty guardian list and clicking the avatar each report an
 * event with the user's udb id and scene "live". The user-list and title parts of the parent
 * contract are left empty.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar;
import com.dallevex.nimogameassist.base.OpenLiveSimpleView;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.viewmodel.GuardianViewModel;
import com.dallevex.nimogameassist.viewmodel.GuardianUtilsKt;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.guardianbase.GuardianListChangeNotice;
import com.calnorel.wup.guardianbase.GuardianUserInfo;
import com.calnorel.wup.guardianservant.GetGuardianListRsp;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

import webevent.BottomWebEvent;

import app.analytics.EventTracker;

import app.dispatch.Dispatcher;

import com.dallevex.nimogameassist.core.util.EventBusUtil;

public class GuardianContainer extends OpenLiveSimpleView implements IDistribute {

    private GuardianAvatar guardianAvatar;

    private GuardianViewModel viewModel;

    private Fragment fragment;

    /**
     * bindViewModel calls guardianAvatar.setOnClickListener, and guardianAvatar is assigned only
     * in initViews, so initViews must already have run when bindViewModel is reached.
     */
    public GuardianContainer(View root, Fragment fragment, int maxOnlineUserSize) {
        super(root, maxOnlineUserSize);
        this.fragment = fragment;

        // Without an activity, viewModel stays null. In that case there is no request, no
        // observer, and change notices are ignored, but the click listener is still bound.
        if (fragment.getActivity() != null) {
            // Scoping to the activity means every caller in the same activity gets the same view
            // model instance.
            viewModel = ViewModelProviders
                    .of(this.fragment.getActivity())
                    .get(GuardianViewModel.class);
        }
        bindViewModel();
        refreshGuardianList();
    }

    private void refreshGuardianList() {
        if (null != viewModel) {
            viewModel.reqGuardianList();
        }
    }

    private void bindViewModel() {
        if (null != viewModel) {
            // The fragment is the lifecycle owner, so updates are tied to the fragment's lifecycle
            // rather than to this container.
            viewModel.getGuardianList().observe(fragment, rsp -> updateGuardianView(rsp));
        }
        guardianAvatar.setOnClickListener(view -> onGuardianClick(view));
    }

    private void updateGuardianView(GetGuardianListRsp rsp) {
        // A null response and a response with no first guardian both show the default avatar with
        // count 0 and report nothing.
        if (null == rsp) {
            // 没有守护，显示有什么用？
            guardianAvatar.updateGuardianAvatar(null, R.drawable.icon_avatar_default_big, 0);
            return;
        }
        GuardianUserInfo firstGuardianInfo = GuardianUtilsKt.firstGuardianUser(rsp);
        if (firstGuardianInfo == null) {
            guardianAvatar.updateGuardianAvatar(null, R.drawable.icon_avatar_default_big, 0);
        } else {
            // The badge count comes from iAllGuardianCount, not from the size of any list.
            guardianAvatar.updateGuardianAvatar(firstGuardianInfo.sAvatarUrl,
                    R.drawable.icon_avatar_default_big, rsp.iAllGuardianCount);

            //show/guard_entrance ，udbid=用户id，scene=live
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("udbid", String.valueOf(NLoginApi.getUserUdbId()));
            paramsMap.put("scene", "live");
            // Reported on every non-empty update, so each refresh or change notice logs one more
            // exposure event.
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/guard_entrance", paramsMap);
        }
    }

    private static void onGuardianClick(View view) {
        // isPortrait holds the negation of RoomModeManager.isPortrait(), so it is true in
        // landscape, and that value is what buildGuardRankUrl receives.
        boolean isPortrait = !RoomModeManager.getInstance().isPortrait();
        String linkUrl = NimoUrlBuilder.buildGuardRankUrl(NLoginApi.getUserUdbId(), isPortrait);
        BottomWebEvent bottomWebEvent = new BottomWebEvent();
        bottomWebEvent.setShow(true);
        bottomWebEvent.setUrl(linkUrl);
        bottomWebEvent.setType("1");
        // Posted on EventBus for whichever subscriber shows the bottom web panel.
        EventBusUtil.post(bottomWebEvent);

        //click/guard_entrance ，udbid=用户id，scene=live
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("udbid", String.valueOf(NLoginApi.getUserUdbId()));
        paramsMap.put("scene", "live");
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/guard_entrance", paramsMap);
    }

    @Override
    public int priority(String methodName) {
        return 0;
    }

    @Override
    @Deprecated
    public void setTitle(String visitor) {
    }

    @Override
    public void setUsersList(ArrayList<RoomListUserInfo> users, boolean init) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.id.item_guardian_container;
    }

    @Override
    public LevelIconView getLevelIcon() {
        return null;
    }

    @Override
    public void handlerPacket(long uri, Object result, Result sendResult) {
        // Packets of any other type are ignored.
        if (result instanceof GuardianListChangeNotice) {
            if (null != viewModel)
                viewModel.updateGuardianList((GuardianListChangeNotice) result);
        }
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        guardianAvatar = root.findViewById(R.id.guardianAvatar);

        // Registered for change notices here and unregistered in onViewDetached.
        Dispatcher.register(com.calnorel.wup.guardianbase.GuardianListChangeNotice.class, this);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        Dispatcher.unregister(this);
    }
}
