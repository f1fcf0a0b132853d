/*
 * Room settings screen that shows the logged-in user's nickname, ID and avatar, plus two switches.
 * The switches read their state from the shared LantaRen settings in RoomSettingsHolder and write
 * changes back to it. Flipping a switch first stores the new value in the holder, then sends the
 * request through LantaRenManager; on failure it only shows the server's message as a toast. The
 * manager row opens ManagementActivity, and the close button finishes the screen.
 */
package com.dallevex.nimogameassist.voice_room.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.ManagementActivity;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.NewMineItemLayout;
import com.dallevex.nimogameassist.view.SettingSwitchBtn;
import com.dallevex.nimogameassist.view.SettingSwitchLayout;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;

import roomsettings.RoomSettingsHolder;

import app.chat.emotion.LantaRenManager;

import io.reactivex.functions.Consumer;

public class LantaRenSettingActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private ImageView closeButton;
    private ImageView avatarView;
    private TextView nickView;
    private TextView idView;
    private SettingSwitchLayout hostSeatLockSwitch;
    private SettingSwitchLayout muteAllSwitch;
    private NewMineItemLayout managerItem;

    /**
     * Launches the screen with no extras and no request code.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LantaRenSettingActivity.class);
        context.startActivity(intent);
    }

    private void initData() {
        this.nickView.setText(NLoginApi.getNickName());
        // %1$d needs an integral user ID; for example, 12345 is shown as "ID:12345 " with a
        // trailing space.
        this.idView.setText(String.format("ID:%1$d ", NLoginApi.getUserId()));
        // Both switches mirror the flags stored in the holder, not a fresh server read.
        this.hostSeatLockSwitch.setSwitchStatue(RoomSettingsHolder.getInstance().getLantaRenSettings().isLockAllSeats());
        this.muteAllSwitch.setSwitchStatue(RoomSettingsHolder.getInstance().getLantaRenSettings().isMuteAllGuests());
        ImageLoader.loadAvatar(NLoginApi.getAvatarUrl(), this.avatarView, true);
    }

    @SuppressLint({"CheckResult"})
    private void initView() {
        this.closeButton = (ImageView) findViewById(R.id.btn_close_left);
        this.avatarView = (ImageView) findViewById(R.id.iv_avatar);
        this.nickView = (TextView) findViewById(com.dallevex.nimo.im.R.id.tv_nick);
        this.idView = (TextView) findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_id);
        this.hostSeatLockSwitch = (SettingSwitchLayout) findViewById(R.id.setting_switch_miaoying);
        this.muteAllSwitch = (SettingSwitchLayout) findViewById(R.id.setting_switch_mutealluser);
        this.managerItem = (NewMineItemLayout) findViewById(R.id.rl_manager);
        this.closeButton.setOnClickListener(this);
        this.managerItem.setOnClickListener(this);
        // Only onSwitchChanged acts. The on and off callbacks are empty, so each flip is handled
        // exactly once.
        this.hostSeatLockSwitch.getSwitchBtn().setSwitchListener(new SettingSwitchBtn.ISwitchListener() {

            @Override
            public void onSwitchChanged(int status, boolean isOn) {
                LantaRenSettingActivity.this.onHostSeatLockChanged(isOn);
            }

            @Override
            public void onTurnedOn(int status) {
            }

            @Override
            public void onTurnedOff(int status) {
            }
        });
        this.muteAllSwitch.getSwitchBtn().setSwitchListener(new SettingSwitchBtn.ISwitchListener() {

            @Override
            public void onSwitchChanged(int status, boolean isOn) {
                LantaRenSettingActivity.this.onMuteAllChanged(isOn);
            }

            @Override
            public void onTurnedOn(int status) {
            }

            @Override
            public void onTurnedOff(int status) {
            }
        });
    }

    /**
     * The holder is updated before the request is sent, and the failure path only shows a toast
     * without changing the stored flag back.
     */
    private void onHostSeatLockChanged(boolean isOn) {
        RoomSettingsHolder.getInstance().getLantaRenSettings().setLockAllSeats(isOn);
        LantaRenManager.getInstance().lockHostSeat(isOn, new Consumer<Void>() {

            @Override
            public void accept(Void aVoid) throws Exception {
            }
        }, new Consumer<ServerError>() {

            @Override
            public void accept(ServerError throwable) throws Exception {
                ToastUtil2.showShortText(throwable.msg);
            }
        });
    }

    private void onMuteAllChanged(boolean isOn) {
        RoomSettingsHolder.getInstance().getLantaRenSettings().setMuteAllGuests(isOn);
        // The flag is sent with a user id of 0. The success callback does nothing.
        LantaRenManager.getInstance().muteUser(isOn, 0L, new Consumer<Void>() {

            @Override
            public void accept(Void aVoid) throws Exception {
            }
        }, new Consumer<ServerError>() {

            @Override
            public void accept(ServerError throwable) throws Exception {
                ToastUtil2.showShortText(throwable.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a 5006 result for request 5005 is acted on: this screen then returns 5100 to its
        // caller and closes. Any other pair is ignored.
        if (requestCode == 5005 && resultCode == 5006) {
            setResult(5100);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id; a click from any other view does nothing.
        if (view.getId() == R.id.btn_close_left) {
            finish();
        } else if (view.getId() == R.id.rl_manager) {
            startActivity(new Intent(this, ManagementActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up the views, and initView must run before
        // initData fills them, or the view fields are still null.
        setContentView(R.layout.activity_lrd_room_setting);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
