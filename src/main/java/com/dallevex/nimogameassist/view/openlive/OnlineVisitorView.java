/*
 * A TextView that shows the live room's attendee count and opens an audience rank dialog when
 * tapped. It registers with the event bus when attached and unregisters when detached, so count
 * updates arrive only while it is on screen, and it formats each count with NumberConvertUtil.
 * Clicks are throttled, open the dialog only inside a FragmentActivity, and always send an
 * analytics event.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.analytics.EventTracker;
import app.log2.Logger2;
import com.dallevex.nimo.component.rank.ui.dialog.LivingRoomShowRankDialog;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 观众自定义view 点击后弹出观众列表
 */
public class OnlineVisitorView extends TextView {

    public OnlineVisitorView(Context context) {
        this(context, null);
    }

    public OnlineVisitorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public OnlineVisitorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setupClickListener();
    }

    private void registerBus() {
        EventBusUtil.registerIfAbsent(this);
    }

    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            // Kept per listener instance; it starts at 0, so the first click is always accepted.
            private long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                // Clicks within 500 ms of the last accepted one are ignored; only an accepted
                // click updates the timestamp.
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis();
                    if (getContext() instanceof FragmentActivity) {
                        // 显示观众排行榜弹窗
                        FragmentActivity activity = (FragmentActivity) getContext();
                        LivingRoomShowRankDialog liveRankDialog = LivingRoomShowRankDialog.newInstance("rank_tab_type");
                        liveRankDialog.show(activity.getSupportFragmentManager(), LivingRoomShowRankDialog.class.getName());
                    }
                    // Sent even when the dialog could not be shown; the user id is 0 when no user
                    // info is available.
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0L, "live_room_audience_list_click", "");

                }
            }
        });
    }

    private void unregisterBus() {
        EventBusUtil.unregisterIfPresent(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the bus from delivering to a
        // view that is off screen.
        registerBus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterBus();
    }

    /**
     * MAIN mode delivers on the UI thread, which setText requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnlineCount(WS_RoomAttendeeChange roomViewerChange) {
        setText(NumberConvertUtil.convert4K7M13B(roomViewerChange.iAttendee));
        Logger2.debug("OnlineVisitorView-rtime", "setOnlineCount roomViewerChange =" + roomViewerChange);
    }
}
