/*
 * Room view that shows only a subtitle and an entry-effect area and uses AudienceListPresenter.
 * The base constructor calls createPresenter and then initViews, so both fields set there exist
 * once construction ends. If the layout lacks one of the views, the subtitle and effect calls do
 * nothing. Subclasses supply the layout id and the remaining LiveRoomViewBase methods.
 */
package com.dallevex.nimogameassist.base;

import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.openlive.presenter.AudienceListPresenter;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.dallevex.nimogameassist.view.gift.enterRoom.EnterRoomEffectView;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.LinkedList;

public abstract class OpenLiveSimpleView extends LiveRoomViewBase {

    private TextView titleView;
    private int maxUsers;
    private LinkedList<RoomListUserInfo> users = new LinkedList<>();
    protected AudienceListPresenter audienceListPresenter;
    private EnterRoomEffectView effectView;


    public OpenLiveSimpleView(View contentView, int maxItems) {
        super(contentView);
        this.maxUsers = maxItems;
    }

    /**
     * PresenterHostView looks up the returned id inside the content view during construction,
     * before maxUsers is set.
     */
    @Override
    protected int getLayoutId() {
        return getItemLayoutId();
    }

    protected abstract int getItemLayoutId();

    @Override
    protected void initViews(View contentView) {
        titleView = contentView.findViewById(R.id.tv_users_subtitle);
        effectView = contentView.findViewById(R.id.cl_enterRoom_effect);
    }

    @Override
    public AudienceListPresenter createPresenter() {
        // audienceListPresenter and the inherited presenter field hold the same instance.
        audienceListPresenter = new AudienceListPresenter(this);
        return audienceListPresenter;
    }

    @Override
    public void setSubtitle(String info) {
        if (titleView != null) {
            titleView.setText(info);
        }
    }


    /**
     * Ignored when the layout has no effect view.
     */
    @Override
    public void playEnterEffect(TimedNotice enterRoom) {
        if (effectView != null)
            effectView.enqueueSpecialEvent(enterRoom);
    }

    @Override
    public void stopEnterEffect(TimedNotice enterRoom) {
        if (effectView != null) {
            effectView.enqueuePriorityEvent(enterRoom);
        }
    }

}
