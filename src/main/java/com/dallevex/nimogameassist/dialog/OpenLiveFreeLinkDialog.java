/*
 * Bottom-docked dialog with one on/off switch that changes a room configuration setting for the
 * current live room. initView lays out the window, draws the switch from the state passed to the
 * constructor, then wires the click handler. Each tap flips the isFreeLinkTure field, reports a
 * statistics event and sends setRoomConfig, whose response redraws the switch. The field therefore
 * holds the requested state, while after setup the visuals change only when a non-null server
 * response arrives.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.SetRoomConfigRsp;

import io.reactivex.functions.Consumer;

public class OpenLiveFreeLinkDialog extends BaseDialog{

    /**
     * Config type sent to setRoomConfig for this switch; the value sent with it is 1 for on and 0
     * for off.
     */
    public static final int SET_ROOM_CONFIG_TYPE = 1;
    private ImageView freeLinkBg;
    private ImageView freeLinkTure;
    private ImageView freeLinkFalse;
    /**
     * Requested switch state: it is flipped before the request is sent and flipped back by the
     * error handler.
     */
    private boolean isFreeLinkTure = true;

    public OpenLiveFreeLinkDialog(Context context, DialogBuild.DialogInfo dialogInfo,boolean isFreeLinkTure) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.isFreeLinkTure = isFreeLinkTure;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            // requestFeature has to run before setContentView below, or Android throws; the window
            // is then docked at the bottom and stretched to full width.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        setContentView(R.layout.br_open_live_free_link_dialog);
        freeLinkBg = findViewById(R.id.open_live_free_link_switch_bg);
        freeLinkTure = findViewById(R.id.open_live_free_link_switch_true);
        freeLinkFalse = findViewById(R.id.open_live_free_link_switch_false);

        // Draws the initial state from the constructor argument without any network call.
        updateViewMessageLock(isFreeLinkTure);
        setListener();

    }

    private void setListener() {
        freeLinkBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFreeLinkTure){
                    isFreeLinkTure = false;
                }else {
                    isFreeLinkTure = true;
                }
                // The user id falls back to 0 when no login info is available, and the event
                // records the new state as on or off.
                StatisticsEvent.reportPropertyEvent((NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0),
                        "live_room_mics_free_change", "","result",isFreeLinkTure ? "on":"off");
                setFreeLinkType(SET_ROOM_CONFIG_TYPE, isFreeLinkTure? 1 : 0, isFreeLinkTure);
            }
        });
    }

    private void updateViewMessageLock(boolean isLock){
        if (isLock){
            openFreeLinkLock();
        }else {
            lockFreeLink();
        }
    }

    private void setFreeLinkType(int type,int value,final boolean isFreeLinkTure){
        // The room id is read from Properties at click time, and the subscription is handed to
        // addDisposable.
        addDisposable(OpenLiveApi.setRoomConfig(Properties.roomId.get(), type, value)
        .subscribe(new Consumer<SetRoomConfigRsp>() {
            @Override
            public void accept(SetRoomConfigRsp setRoomConfigRsp) throws Exception {
                // The switch is redrawn only on a non-null response. An error restores the field
                // and leaves the visuals as they were.
                if (setRoomConfigRsp != null){
                    if (isFreeLinkTure){
                        openFreeLinkLock();
                    }else {
                        lockFreeLink();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // The lambda parameter shadows the field, so the qualified this is needed to reach
                // the field; e.g. the field is true, a tap sets it false and sends value 0, and an
                // error sets it back to true.
                OpenLiveFreeLinkDialog.this.isFreeLinkTure = !isFreeLinkTure;
            }
        }));
    }

    /**
     * Shows the true-state image, hides the other image and swaps the background drawable;
     * lockFreeLink does the reverse.
     */
    private void openFreeLinkLock(){
        freeLinkTure.setVisibility(View.VISIBLE);
        freeLinkFalse.setVisibility(View.GONE);
        freeLinkBg.setBackground(getContext().getDrawable(R.drawable.br_circle_image_true));
    }

    private void lockFreeLink(){
        freeLinkTure.setVisibility(View.GONE);
        freeLinkFalse.setVisibility(View.VISIBLE);
        freeLinkBg.setBackground(getContext().getDrawable(R.drawable.br_circle_image_false));
    }
}
