/*
 * A room-info panel that shows the viewer count, the elapsed time, enter-room effects and a
 * horizontal strip of online user avatars, and that owns its OpenLiveRoomInfoPresenter. Each
 * incoming user list is cut down to what fits the strip width and to a configured maximum, then
 * submitted to the adapter. Tapping the live-data area opens the rank dialog and reports a
 * statistics event; taps within 500 ms of the last accepted one are ignored. Subclasses supply the
 * container id and the strip width.
 */
package com.dallevex.nimogameassist.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimo.component.rank.ui.dialog.LivingRoomShowRankDialog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.OpenLiveRoomInfoUserAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.openlive.presenter.OpenLiveRoomInfoPresenter;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.gift.EnterRoomMessageEvent;
import com.dallevex.nimogameassist.view.gift.enterRoom.EnterRoomEffectView;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class BaseRoomInfoContainer extends ARoomInfoContainer {
    /**
     * The same instance as mBasePresenter, kept with its concrete type. It is assigned in
     * createPresenter while the superclass constructor runs.
     */
    protected OpenLiveRoomInfoPresenter openLiveRoomInfoPresenter;

    private RecyclerView usersRecycler;
    private OpenLiveRoomInfoUserAdapter openLiveRoomInfoUserAdapter;
    //默认item的大小（dp）
    private float defaultItemWidth = 36;
    /**
     * A buffer that is cleared and refilled on each accepted update, so the adapter receives the
     * same list object every time.
     */
    private LinkedList<RoomListUserInfo> usersList = new LinkedList<>();
    private LinearLayout viewsLayout;
    private TextView timeText;
    private TextView visitorText;
    private String roomViewers;
    //最大显示个数
    private int mMaxOnlineUserSize;
    private EnterRoomEffectView mEnterRoomEffectView;

    /**
     * Assigned only after super returns, so the value is still zero while init runs.
     */
    public BaseRoomInfoContainer(View itemView, int mMaxOnlineUserSize) {
        super(itemView);
        this.mMaxOnlineUserSize = mMaxOnlineUserSize;
    }

    @Override
    protected void init(View itemView) {
        usersRecycler = itemView.findViewById(R.id.open_live_users_recycler);
        viewsLayout = itemView.findViewById(R.id.open_room_livedata_info);
        timeText = itemView.findViewById(R.id.open_room_timing_tv);
        visitorText = itemView.findViewById(R.id.open_room_header_audience_num);
        mEnterRoomEffectView = itemView.findViewById(R.id.enter_effect_view);
        openLiveRoomInfoUserAdapter = new OpenLiveRoomInfoUserAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        usersRecycler.setLayoutManager(linearLayoutManager);
        usersRecycler.setAdapter(openLiveRoomInfoUserAdapter);
        defaultItemWidth = getContext().getResources().getDimension(R.dimen.br_dp36);
        setListener();
    }

    @Override
    public void showEnterRoomEffectView(EnterRoomMessageEvent enterRoomMessageEvent) {
        if (mEnterRoomEffectView != null) {
            mEnterRoomEffectView.pushVipMessage(enterRoomMessageEvent);
        }
    }

    @Override
    public void showCheckRoomEnterEffectView(EnterRoomMessageEvent enterRoomMessageEvent) {
        if (mEnterRoomEffectView != null) {
            mEnterRoomEffectView.pushCheckRoomMessage(enterRoomMessageEvent);
        }
    }

    private void setListener() {
        viewsLayout.setOnClickListener(new View.OnClickListener() {
            // The timestamp of the last accepted click. For clicks at t, t+300 and t+700 ms, only
            // t and t+700 open the dialog, because t+300 is within 500 ms of t.
            private long clickTime = 0;

            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - clickTime > 500) {
                    clickTime = System.currentTimeMillis();
                    // Showing the dialog needs a FragmentManager, so it opens only when the
                    // context is a FragmentActivity; the statistics event is reported either way.
                    if (getContext() instanceof FragmentActivity){
                        FragmentActivity activity = (FragmentActivity) getContext();
                        LivingRoomShowRankDialog
                                .newInstance("rank_tab_type")
                                .show(activity.getSupportFragmentManager(),
                                        LivingRoomShowRankDialog.class.getName());
                    }
                    // Reports user id 0 when no login info is available.
                    StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo()!= null?NLoginApi.getUserInfo().udbUserId:0,"live_room_audience_list_click","");
                }
            }
        });
    }

    @Override
    public void setVisitorText(String viewers) {
        // Null or empty input is ignored, so the count shown before stays on screen.
        if (TextUtils.isEmpty(viewers)) {
            return;
        }
        roomViewers = viewers;
        if (visitorText != null){
            visitorText.setText(viewers);
        }
    }

    @Override
    public synchronized void setUsersNotice(ArrayList<RoomListUserInfo> roomListUserInfoArrayList, boolean openLiveUsersReceive) {
        // When the update comes from the receive path and the strip already has users, the list is
        // kept as it is; other non-null updates go on to updateUsersList.
        if (openLiveUsersReceive && usersList.size() > 0){
            System.out.println("huehn setUsersNotice size > 0");
            return ;
        }
        if (roomListUserInfoArrayList != null){
            updateUsersList(roomListUserInfoArrayList);
            LogUtils.d("huehn openLiveUsersReceive updateUsersList : " + roomListUserInfoArrayList.size());
        }
    }


    private void updateUsersList(ArrayList<RoomListUserInfo> roomListUserInfoArrayList) {
        // Number of avatars that fit, found by integer division, e.g. 200 / 36 = 5. If nothing
        // fits, the old list is left untouched.
        int size = getUsersLayoutWidth() / (int) defaultItemWidth;
        if (size > 0) {
            if (roomListUserInfoArrayList != null && usersList != null && getUsersLayoutWidth() > 0) {
                usersList.clear();
                LogUtils.d("huehn OpenLiveRoomInfoContainer size : " + size + "     usersLayoutWidth : " + getUsersLayoutWidth() + "   item : " + ViewUtil.dip2px(App.get(), defaultItemWidth));
                //这边取小于maxOnlineUserSize的最小值
                int minSize = Math.min(size > roomListUserInfoArrayList.size() ? roomListUserInfoArrayList.size() : size, mMaxOnlineUserSize);
                for (int i = 0; i < minSize; i++) {
                    usersList.offer(roomListUserInfoArrayList.get(i));
                }
                openLiveRoomInfoUserAdapter.submitList(usersList);
            }
        }
    }


    @Override
    public void setTime(String showTime) {
        if (timeText != null){
            timeText.setText(showTime);
        }
    }

    @Override
    protected int getContainerId() {
        return getInfoContainerId();
    }

    /**
     * Also stored in the typed field so this class can use the concrete presenter without casting
     * mBasePresenter.
     */
    @Override
    public OpenLiveRoomInfoPresenter createPresenter() {
        openLiveRoomInfoPresenter = new OpenLiveRoomInfoPresenter(this);
        return openLiveRoomInfoPresenter;
    }

    protected abstract int getInfoContainerId();

    /**
     * The pixel width available for the avatar strip, read on each update; a value smaller than
     * one item width leaves the strip unchanged.
     */
    protected abstract int getUsersLayoutWidth();

    public LevelIconView getLevelIconView(){
        return null;
    }


}
