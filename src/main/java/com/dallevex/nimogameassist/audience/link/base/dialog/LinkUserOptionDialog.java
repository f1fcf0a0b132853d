/*
 * Shows an option sheet for one linked user, built from the LinkUserDetailInfo passed through
 * newInstance. The microphone and camera entries ask the shared audience link model to turn that
 * user's device off. The kick-out entry goes through a confirmation dialog, and the profile entry
 * closes the sheet and posts a username-click event on the event bus. While the dialog exists it
 * also listens to the link model for extra-info updates, so a turned-off microphone for the shown
 * user raises a toast.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseLinkDialog;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.bean.LinkUserDetailInfo;
import com.dallevex.nimogameassist.audience.link.base.view.LinkUserOptionView;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;

import java.util.Map;

/**
 * Options for a linked user: microphone, camera, profile and kick out.
 */
public class LinkUserOptionDialog extends BaseLinkDialog implements View.OnClickListener{
    /**
     * Read from the "user_info" argument in initData; every handler dereferences it, so the dialog
     * must be created through newInstance.
     */
    private LinkUserDetailInfo userInfo;

    private LinkUserOptionView microphoneOption;
    private LinkUserOptionView cameraOption;

    private LinkUserOptionView profileOption;
    private LinkUserOptionView kickOutOption;

    private ImageView closeButton;

    /**
     * Stores the user under the "user_info" key that initData reads back; the object has to be
     * Serializable to go into the Bundle.
     */
    public static LinkUserOptionDialog newInstance(LinkUserDetailInfo userDetailInfo) {
        LinkUserOptionDialog diag = new LinkUserOptionDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userDetailInfo);
        diag.setArguments(bundle);
        return diag;
    }

    /**
     * The message is the localized format string with the user's nickname inserted. The
     * negative-button handler is the one that calls kickOutUser and then closes both the
     * confirmation and this sheet; the positive button only closes the confirmation.
     */
    private void showKickOutConfirm() {
        String title = String.format(ResourceUtils.getString(getContext(), R.string.br_link_user_option_dialog_kickout_confirm),
                userInfo.nickname);

        DialogBuilder.create(getContext()).
                setMessage(title)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        linkModel.kickOutUser(userInfo.uid);
                        dialog.dismiss();
                        dismissAllowingStateLoss();
                    }
                })
                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void initData() {
        // getArguments is non-null only when the instance came from newInstance.
        userInfo = (LinkUserDetailInfo) getArguments().getSerializable("user_info");

    }

    /**
     * Registered in onCreate and removed in onDestroy, so it only reacts while the dialog exists.
     * A toast appears only when all three hold: the key is "microphone_option", the model reports
     * the microphone as not open for that uid, and the uid is the one this sheet shows.
     */
    private final AudienceLinkListenerAdapter audienceLinkListener = new AudienceLinkListenerAdapter(){
        @Override
        public void onUserExtraInfo(long uid, String key, Map<String, String> extraInfo) {
            // Check user microphone close state
            if (key.equals("microphone_option") &&
                    !linkModel.isMicrophoneOpened(uid) && uid == userInfo.uid){
                ToastUtil2.showShortText(String.
                        format(ResourceUtils.getString(App.get(), R.string.br_audience_mic_not_allow_tips_tips),
                                userInfo.nickname));
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the removal in onDestroy, so the model does not keep calling
        // this listener after the dialog is gone.
        this.linkModel.addAudienceLinkListener(audienceLinkListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.linkModel.removeAudienceLinkListener(audienceLinkListener);
    }

    @Override
    protected void initListener() {
        // Uses the views found in initView, which must have run first or these calls hit null
        // fields.
        microphoneOption.setOnClickListener(this);
        cameraOption.setOnClickListener(this);
        kickOutOption.setOnClickListener(this);
        profileOption.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        microphoneOption = (LinkUserOptionView) findViewById(R.id.btn_microphone_option);
        cameraOption = (LinkUserOptionView) findViewById(R.id.btn_camera_option);

        kickOutOption = (LinkUserOptionView) findViewById(R.id.btn_kick_out_option);
        profileOption = (LinkUserOptionView) findViewById(R.id.btn_profile_option);
        
        closeButton = (ImageView) findViewById(R.id.iv_close);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in initView; a click from any other
        // view falls through and does nothing.
        if (v == closeButton){
            dismissAllowingStateLoss();
        }else if (v == microphoneOption){
            // The request with false is sent only when the model says the microphone is open;
            // otherwise a toast explains it cannot be changed and nothing is sent.
            if (!linkModel.isMicrophoneOpened(userInfo.uid)){
                ToastUtil2.showShortResource(R.string.br_audience_user_not_allow_option_microphone_tips);
                return;
            }

            this.linkModel.microphoneOption(userInfo.uid, false);
        }else if (v == cameraOption){
            // Same rule as the microphone: the camera request goes out only when the model reports
            // the camera open for this uid.
            if (!linkModel.isCameraOpened(userInfo.uid)){
                ToastUtil2.showShortResource(R.string.br_audience_user_not_allow_option_camera_tips);
                return;
            }
            this.linkModel.cameraOption(userInfo.uid, false);
        }else if (v == kickOutOption){
            showKickOutConfirm();
        }else if (v == profileOption){
            // The sheet closes first, then the event carries the uid, userId and nickname from the
            // stored user.
            dismissAllowingStateLoss();
            EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(userInfo.uid, userInfo.userId, userInfo.nickname, false));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_link_user_option_layout;
    }


}
