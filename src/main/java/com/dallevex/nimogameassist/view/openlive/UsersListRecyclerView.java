/*
 * Shows a horizontal strip of at most 10 online users for the current room. While attached, it
 * registers with Dispatcher for RoomOnlineUsersChgNotice packets. handlerPacket passes each one to
 * handleUsersNotice, which drops notices for any room other than the id stored in GalneNexPrefs
 * and hands the rest to setUsers. setUsers copies the first entries into a reused LinkedList and
 * submits it to the adapter.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.Dispatcher;

import com.dallevex.nimogameassist.adapter.openlive.OpenLiveRoomInfoUserAdapterV2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.RoomListUserInfo;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;

import java.util.ArrayList;
import java.util.LinkedList;

public class UsersListRecyclerView extends RecyclerView implements IDistribute {
    private LinkedList<RoomListUserInfo> users = new LinkedList<>();
    private OpenLiveRoomInfoUserAdapterV2 adapter;
    /**
     * Cap on how many users are shown; applyUsers keeps only the first maxUsers entries.
     */
    private int maxUsers = 10;

    private void handleUsersNotice(RoomOnlineUsersChgNotice usersNotice) {
        if (usersNotice.getLRoomId() != GalneNexPrefs.roomId.getValue()) {
            // debug message is built but not written anywhere
            new StringBuilder().append("jdoe openLiveUsersReceive error : ").append(usersNotice.getLRoomId())
                    .append("   my id : ").append(GalneNexPrefs.roomId.getValue());
            return;
        }
        new StringBuilder().append("jdoe openLiveUsersReceive size : ").append(usersNotice.getVUserList().size());
        // Passing false means packet updates always replace the list, even when it already holds
        // users.
        this.setUsers(usersNotice.getVUserList(), false);
    }

    private void registerListener() {
        Dispatcher.register(RoomOnlineUsersChgNotice.class, this);
    }

    private void unregisterListener() {
        Dispatcher.unregister(this);
    }

    private void applyUsers(ArrayList<RoomListUserInfo> users) {
        // The three limits below all come down to min(users.size(), maxUsers): 25 users give 10
        // rows and 4 users give 4.
        int currCount = maxUsers;
        if (null == users) {
            return;
        }
        if (null == this.users) {
            return;
        }
        this.users.clear();
        if (maxUsers > users.size()) {
            currCount = users.size();
        }
        currCount = Math.min(currCount, maxUsers);
        currCount = Math.min(users.size(), currCount);
        for (int i = 0 ; i < currCount ; ++i) {
            this.users.offer(users.get(i));
        }
        // Rows keep the notice's order, because offer appends at the tail.
        this.adapter.submitList(this.users);
    }
    /**
     * synchronized serializes updates on this view. With empty set, the call only fills a list
     * that is still empty, so it cannot overwrite users already shown; a null list changes
     * nothing.
     */
    public synchronized void setUsers(ArrayList<RoomListUserInfo> users, boolean empty) {
        if (empty && (this.users.size() > 0)) {
            System.out.println("jdoe setUsersNotice size > 0");
            return;
        }
        if (null != users) {
            this.applyUsers(users);
            new StringBuilder().append("jdoe openLiveUsersReceive updateUsersList : ").append(users.size());
        }
    }


    protected void init() {
        this.adapter = new OpenLiveRoomInfoUserAdapterV2(getContext());
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // HORIZONTAL is inherited from RecyclerView, which this class extends.
        llm.setOrientation(HORIZONTAL);
        this.setLayoutManager(llm);
        this.setAdapter(this.adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment, so notices stop arriving once the view is
        // detached.
        registerListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterListener();
    }

    public UsersListRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public UsersListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Chains to the three-argument constructor with defStyleAttr -1, which runs init once.
        this(context, attrs, -1);
    }

    public UsersListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    @Override
    public int priority(String command) {
        // Same priority, 0, for every command.
        return 0;
    }

    @Override
    public void handlerPacket(long id, Object object, Result result) {
        // Other packet types are ignored.
        if (object instanceof RoomOnlineUsersChgNotice) {
            this.handleUsersNotice((RoomOnlineUsersChgNotice)object);
        }
    }
}
