/*
 * A room-info panel that binds only the elapsed-time text and the enter-room effect view, and that
 * owns an OpenLiveRoomInfoPresenter. It fills in time and effect updates, skipping any view that
 * wasn't found. setVisitorText and setUsersNotice stay abstract, so concrete subclasses must
 * handle viewer counts and the user list themselves, along with the container id.
 */
package com.dallevex.nimogameassist.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.openlive.presenter.OpenLiveRoomInfoPresenter;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.gift.EnterRoomMessageEvent;
import com.dallevex.nimogameassist.view.gift.enterRoom.EnterRoomEffectView;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.LinkedList;

public abstract class BaseRoomInfoContainerPortrait extends ARoomInfoContainer {
    protected OpenLiveRoomInfoPresenter openLiveRoomInfoPresenter;

    private LinkedList<RoomListUserInfo> usersList = new LinkedList<>();
    private LinearLayout viewsLayout;
    private TextView timeText;
    //最大显示个数
    private int mMaxOnlineUserSize;
    private EnterRoomEffectView mEnterRoomEffectView;

    /**
     * super runs init before this assignment, so init must not rely on mMaxOnlineUserSize.
     */
    public BaseRoomInfoContainerPortrait(View itemView, int mMaxOnlineUserSize) {
        super(itemView);
        this.mMaxOnlineUserSize = mMaxOnlineUserSize;
    }

    @Override
    protected void init(View itemView) {
        // The views are looked up without checks; setTime and the effect methods skip any that are
        // missing.
        viewsLayout = itemView.findViewById(R.id.open_room_livedata_info);
        timeText = itemView.findViewById(R.id.open_room_timing_tv);
        mEnterRoomEffectView = itemView.findViewById(R.id.enter_effect_view);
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

    @Override
    public OpenLiveRoomInfoPresenter createPresenter() {
        // Also stored in the protected field so subclasses get the concrete presenter type without
        // casting mBasePresenter.
        openLiveRoomInfoPresenter = new OpenLiveRoomInfoPresenter(this);
        return openLiveRoomInfoPresenter;
    }

    protected abstract int getInfoContainerId();

    protected abstract int getUsersLayoutWidth();

    public LevelIconView getLevelIconView(){
        return null;
    }


}
