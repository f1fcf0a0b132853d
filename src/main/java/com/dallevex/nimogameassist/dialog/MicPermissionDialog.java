/*
 * Shows a microphone-permission prompt with an optional image and message, and two buttons. Each
 * button reports a property event and closes the dialog. The positive button also opens the
 * permission settings screen, and shows a toast when that screen cannot be opened.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.permission.R;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.utils.PressionSettingUtil;

public class MicPermissionDialog extends BaseDialog {

    /**
     * Kept for onClick, which casts it to Activity. A context that is not an Activity fails there
     * with a ClassCastException, which is not caught.
     */
    private Context context;
    private int imageResId;
    private ImageView animationView;
    private Button positiveButton;
    private Button neutralButton;

    /**
     * A value of zero for messageResId or imageResId, and null for message, leaves the layout's
     * own text or image in place.
     */
    private int messageResId;
    private String message;

    public MicPermissionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context,dialogParams);
        this.context = context;
    }


    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.br_fragment_microphone_window_tip);
        animationView = findViewById(R.id.alert_window_animation_view);
        positiveButton = findViewById(R.id.button_positive);
        neutralButton = findViewById(R.id.button_neutral);
        TextView messageTv = findViewById(R.id.message);
        if (messageResId != 0){
            messageTv.setText(messageResId);
        }
        // This is applied after the resource text, so a set message string wins over messageResId.
        if (message!=null){
            messageTv.setText(message);
        }

        // Both buttons share this dialog's onClick, which tells them apart by view id.
        positiveButton.setOnClickListener(this);
        neutralButton.setOnClickListener(this);
        if (imageResId != 0){
            animationView.setImageResource(imageResId);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_neutral) {
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0, "ready_mic_permission_click", "", "click", "cancel");
            dismiss();
        } else if (id == R.id.button_positive) {
            // The dialog is dismissed before the settings screen opens. An OpenFalseException from
            // PressionSettingUtil becomes a long toast instead.
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0, "ready_mic_permission_click", "", "click", "comfirm");
            dismiss();
            try {
                PressionSettingUtil.showPressionSetting((Activity) context);
            } catch (PressionSettingUtil.OpenFalseException e) {
                BaseApi.getApi(IToastApi.class).showLong("Jump Fail");
            }
        }
    }


    /**
     * Each extra constructor fills only the fields it takes, so the others keep their zero or null
     * defaults.
     */
    public MicPermissionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, int imageResId) {
        super(context,dialogParams);
        this.context = context;
        this.imageResId = imageResId;

    }
    public MicPermissionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, int imageResId,int messageResId) {
        super(context,dialogParams);
        this.context = context;
        this.imageResId = imageResId;
        this.messageResId = messageResId;

    }
    public MicPermissionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, int imageResId, String message) {
        super(context,dialogParams);
        this.context = context;
        this.imageResId = imageResId;
        this.message=message;

    }


}
