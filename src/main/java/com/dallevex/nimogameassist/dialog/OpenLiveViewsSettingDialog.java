/*
 * Lets a streamer who is live toggle three viewing options: messages, gift display and say-hello.
 * Messages and gift are stored locally in SwitchCache under fixed keys, while say-hello is read
 * from and written to the server through GalneNexRequests with the SAY_HELLO notify type, each
 * subscription handed to addDisposable. The window becomes a bottom sheet in portrait and a
 * full-height right-hand panel in landscape. Every switch change is saved as it happens and
 * enables the confirm text, which itself only dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;
import app.config.switches.SwitchCache;
import app.log2.Logger2;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.SwitchLayout2;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;
import com.calnorel.wup.usersettingbase.NotifyType;
import com.calnorel.wup.usersettingbase.SetUserSettingRsp;

import io.reactivex.functions.Consumer;

/**
 * @Description 开播后观看设置弹框
 */
public class OpenLiveViewsSettingDialog extends BaseDialog {

    private SwitchLayout2 messageSwitch, giftSwitch;
    private SwitchLayout2 sayHiSwitch;
    private TextView confirmText;

    public OpenLiveViewsSettingDialog(@NonNull Context mContext, DialogManager.DialogParams params) {
        // The theme is picked from the context's orientation at construction: br_commonDialog in
        // portrait, br_commonLandspaceDialog otherwise.
        super(mContext, isPortrait(mContext) ? R.style.br_commonDialog : R.style.br_commonLandspaceDialog, params);

    }

    /**
     * Sends the new value to the server and logs either the response iCode or the error; nothing
     * is rolled back on failure.
     */
    private void saveSayHiSwitch(boolean open) {
        addDisposable(GalneNexRequests.setUserSwitch(NotifyType.SAY_HELLO.getCode(), open)
                .subscribe(new Consumer<SetUserSettingRsp>() {
                    @Override
                    public void accept(SetUserSettingRsp rsp) throws Exception {
                        Logger2.i("OpenLiveViewsSettingDialog", "setUserSettingPublicSwitch " + rsp.iCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("OpenLiveViewsSettingDialog", throwable);
                    }
                }));
        //观看设置- 主播端-开播后观看设置页-开关操作
        EventTracker.reportMappedEvent(NLoginApi.getUserUdbId(),"sys/click/sayhi_switch","","status_id",open?"1":"0");
    }

    private void bindListeners() {
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Written to SwitchCache immediately; confirm does not save it again.
                SwitchCache.getInstance().setSwitch("open_live_views_message", isChecked);
                confirmText.setEnabled(true);
            }
        });

        giftSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SwitchCache.getInstance().setSwitch("open_live_show_gift", isChecked);
                confirmText.setEnabled(true);
            }
        });

        sayHiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each flip of this switch triggers its own server request.
                saveSayHiSwitch(isChecked);
                confirmText.setEnabled(true);

            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reads the say-hello setting from the server. A null or empty item list shows the switch as
     * on; otherwise the first item's sValue decides, "1" meaning on and any other value, such as
     * "0", off.
     */
    private void loadSayHiSwitch() {
        addDisposable(GalneNexRequests.getUserSwitch(NotifyType.SAY_HELLO.getCode())
                .subscribe(new Consumer<GetUserSettingRsp>() {
                    @Override
                    public void accept(GetUserSettingRsp rsp) throws Exception {
                        if (rsp.vItems == null || rsp.vItems.size() == 0) {
                            sayHiSwitch.setSwitchStatue(true);
                        }else {
                            sayHiSwitch.setSwitchStatue("1".equals(rsp.vItems.get(0).sValue));
                            // Only this branch disables confirm; with an empty list confirm keeps
                            // whatever enabled state it already had.
                            confirmText.setEnabled(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("OpenLiveViewsSettingDialog", throwable);
                    }
                }));
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // requestFeature only works before setContentView, which is why the window is configured
        // ahead of the layout.
        Window window = getWindow();
        if (window != null) {
            if (isPortraitMode()) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);       //dialog出现的位置
                window.getDecorView().setPadding(0, 0, 0, 0);

                // Portrait: full-width, content-height sheet anchored bottom centre with no decor
                // padding.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            } else {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);         //全屏
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);       //dialog出现的位置
                window.getDecorView().setPadding(0, 0, 0, 0);

                // Landscape: width fixed to the br_dp375 dimension and full height, on the right
                // of a fullscreen window.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ResourceUtils.getDimenInt(getContext(), R.dimen.br_dp375);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }

        setContentView(R.layout.br_open_live_views_setting_layout);

        messageSwitch = findViewById(R.id.message_switch);
        giftSwitch = findViewById(R.id.gift_switch);
        sayHiSwitch = findViewById(R.id.say_hi_switch);

        messageSwitch.setItemName(getContext().getString(R.string.live_setting2_message_str));
        giftSwitch.setItemName("gift");
        sayHiSwitch.setItemName(getContext().getString(R.string.live_setting2_say_hi_str));

        // Messages default through isEnabled, while gift uses loadSwitch with true when nothing is
        // stored.
        messageSwitch.setSwitchStatue(SwitchCache.getInstance().isEnabled("open_live_views_message"));
        giftSwitch.setSwitchStatue(SwitchCache.getInstance().loadSwitch("open_live_show_gift",true));

        // The confirm view's id comes from a different module's R class.
        confirmText = findViewById(com.dallevex.nimo.im.R.id.tv_confirm);

        // Initial switch states are set above, before any change listener is attached here.
        bindListeners();
        // Runs after bindListeners, so the say-hello listener is already attached when the server
        // value arrives.
        loadSayHiSwitch();
    }
}
