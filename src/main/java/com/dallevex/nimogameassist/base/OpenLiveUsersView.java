/*
 * Room view that shows the audience as a horizontal strip of avatars, along with a title, a
 * subtitle and an entry-effect area, driven by AudienceListPresenter. The presenter pushes lists
 * through setUsersList, which trims each list to what fits the strip width and to maxUsers before
 * handing it to the RecyclerView adapter. Tapping the strip opens the rank dialog and reports a
 * click event. Views and presenter are set up from the base constructor, before this class's own
 * field initializers run.
 */
package com.dallevex.nimogameassist.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.rank.ui.dialog.LivingRoomShowRankDialog;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.openlive.OpenLiveRoomInfoUserAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.openlive.presenter.AudienceListPresenter;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.dallevex.nimogameassist.view.gift.enterRoom.EnterRoomEffectView;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.LinkedList;

import app.analytics.EventTracker;

public abstract class OpenLiveUsersView extends LiveRoomViewBase {

    private TextView subtitleView;
    private RecyclerView  usersRecycler;
    private LinearLayout  usersContainer;
    private TextView titleView;
    private int maxUsers;
    private LinkedList<RoomListUserInfo> users = new LinkedList<>();
    private OpenLiveRoomInfoUserAdapter usersAdapter;
    private String title;
    protected AudienceListPresenter audienceListPresenter;
    private EnterRoomEffectView effectView;
    private float itemWidth = 36;


    public OpenLiveUsersView(View contentView, int maxItems) {
        super(contentView);
        this.maxUsers = maxItems;
    }

    @Override
    protected int getLayoutId() {
        return getItemLayoutId();
    }

    protected abstract int getItemLayoutId();

    @Override
    protected void initViews(View contentView) {
        usersRecycler = contentView.findViewById(R.id.rv_users);
        usersContainer = contentView.findViewById(R.id.ll_usersBg);
        subtitleView = contentView.findViewById(R.id.tv_users_subtitle);
        titleView = contentView.findViewById(R.id.tv_users_title);
        effectView = contentView.findViewById(R.id.cl_enterRoom_effect);
        usersAdapter = new OpenLiveRoomInfoUserAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        usersRecycler.setLayoutManager(linearLayoutManager);
        usersRecycler.setAdapter(usersAdapter);
        itemWidth = getContext().getResources().getDimension(R.dimen.br_dp36);
        bindRankClick();
    }

    private void bindRankClick() {
        usersContainer.setOnClickListener(new View.OnClickListener() {

            // Time of the last accepted tap for this listener; taps within 500 ms of it are
            // ignored for both the dialog and the event report.
            private long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis();
                    // The dialog needs a FragmentManager, so it is shown only when the context is
                    // a FragmentActivity; the event is reported in either case.
                    if (getContext() instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) getContext();
                        LivingRoomShowRankDialog dialog = LivingRoomShowRankDialog.newInstance("rank_tab_type");
                        dialog.show(activity.getSupportFragmentManager(), LivingRoomShowRankDialog.class.getName());
                    }
                    // Reports user id 0 when no user is logged in.
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo()==null? 0:NLoginApi.getUserInfo().udbUserId , "live_room_audience_list_click","");
                }
            }
        });
    }

    @Override
    public AudienceListPresenter createPresenter() {
        audienceListPresenter = new AudienceListPresenter(this);
        return audienceListPresenter;
    }

    @Override
    public void setUsersList(ArrayList<RoomListUserInfo> userList, boolean isIndividualize) {
        // Locked on the view so that concurrent pushes do not interleave the clearing and
        // refilling of users.
        synchronized (this) {
            // For an individualized push, a strip that already shows users wins and the push is
            // dropped; a null list is ignored as well.
            if (isIndividualize && users.size() > 0) {
                System.out.println("jdoe setUsersNotice size > 0");
                return;
            }
            if (userList != null) {
                updateUsers(userList);
                new StringBuilder().append("jdoe openLiveUsersReceive updateUsersList : " +
                        userList.size());
            }
        }
    }

    private void updateUsers(ArrayList<RoomListUserInfo> userList) {
        int usersLayoutWidth = getUsersLayoutWidth();
        // Number of slots that fit: the strip width divided by the truncated item width, for
        // example 200 / 36 = 5. Zero slots, as when the width is still 0, leave the current users
        // unchanged.
        int container = usersLayoutWidth / (int) itemWidth;
        if (container <= 0) return;
        if (userList != null && users != null && getUsersLayoutWidth() > 0) {
            users.clear();
            new StringBuilder().append("jdoe OpenLiveRoomInfoContainer size : " + container + "     usersLayoutWidth : " + getUsersLayoutWidth() + "   item : " + DisplayUtil.dpToPx(App.get(),itemWidth));
            // The count shown is the smallest of slots, list size and maxUsers; with 5 slots, 8
            // users and maxUsers 3, the first 3 users are kept in list order.
            int size = container > userList.size() ? userList.size() : container;
            int min = Math.min(container, size);
            min = Math.min(min, maxUsers);
            for (int i = 0; i < min; i++) {
                users.offer(userList.get(i));
            }
            usersAdapter.submitList(users);
        }
    }

    protected abstract int getUsersLayoutWidth();

    @Override
    public void setSubtitle(String info) {
        if (subtitleView != null) {
            subtitleView.setText(info);
        }
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title is ignored and the previous title stays.
        if (TextUtils.isEmpty(title))
            return;
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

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
