package com.dallevex.nimogameassist.live.liveroom.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The game live's bottom tools. Its mic, camera and screen-share buttons show the live room's
 * switch states (selected = on) and toggle them, and it carries out the game-room tool entries that
 * PageSchemeDispatcher posts as events (business type 1) on the live room. It listens while the
 * tool container is attached.
 */
public class GameLiveToolsBottomContainer {

    private final LiveRoomActivity host;
    private final View micButton;
    private final View cameraButton;
    private final View screenShareButton;

    public GameLiveToolsBottomContainer(ViewGroup toolContainer, LiveRoomActivity host) {
        this.host = host;
        View root = LayoutInflater.from(toolContainer.getContext()).inflate(R.layout.br_game_live_tools_bottom, toolContainer, false);
        toolContainer.addView(root);
        micButton = root.findViewById(R.id.iv_game_tool_mic);
        cameraButton = root.findViewById(R.id.iv_game_tool_camera);
        screenShareButton = root.findViewById(R.id.iv_game_tool_screen_share);
        micButton.setOnClickListener(v -> host.onMicToggle());
        cameraButton.setOnClickListener(v -> host.onCameraToolClick());
        screenShareButton.setOnClickListener(v -> host.toggleScreenShare());
        EventBusUtil.registerIfAbsent(this);
        toolContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBusUtil.registerIfAbsent(GameLiveToolsBottomContainer.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBusUtil.unregisterIfPresent(GameLiveToolsBottomContainer.this);
            }
        });
    }

    public void setMicState(boolean on) {
        micButton.setSelected(on);
    }

    public void setCameraState(boolean on) {
        cameraButton.setSelected(on);
    }

    public void setScreenShareState(boolean on) {
        screenShareButton.setSelected(on);
    }

    /**
     * Called once the live room's interaction rights are loaded and handed to PageSchemeDispatcher,
     * which has dropped the entries without rights: the game events below then only arrive for the
     * entries left, and the bar itself holds no entry that needs a right.
     */
    public void refreshAuthority() {
    }

    private boolean isGameRoom() {
        return GalneNexPrefs.businessType.get() == 1 && !host.isFinishing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.MicrophoneEvent event) {
        if (isGameRoom()) host.onMicToggle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CameraControlEvent event) {
        if (isGameRoom()) host.onCameraToolClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GameVideoClipEvent event) {
        if (isGameRoom()) host.onChannelChangeToolClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PickMeEvent event) {
        if (isGameRoom()) host.onPickMeClickStub();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.AnchorTaskEvent event) {
        if (isGameRoom()) host.openMyTaskList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GrowthEvent event) {
        if (isGameRoom()) host.openGrowth();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.StickyEvent event) {
        if (isGameRoom()) host.openTextStreamPageClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ChatGameEvent event) {
        if (isGameRoom()) host.onInputClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GameRoomSettingEvent event) {
        if (isGameRoom()) host.openMessageSwitch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LiveClarityEvent event) {
        if (isGameRoom()) host.onDefinitionClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LuckDrawEvent event) {
        if (isGameRoom()) host.openPrizeDialog();
    }
}
