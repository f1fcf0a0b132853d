/*
 * Shows a guide that asks for microphone permission, with an optional header image and an optional
 * message supplied through the constructors. Both buttons report the same click event name with a
 * different last value, then close the dialog. The confirm button also tries to open the
 * permission settings screen and shows a short failure toast if that jump throws
 * OpenFalseException.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.permission.R;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.utils.PressionSettingUtil;

public class MicPhonePermissionGuideDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Kept because the confirm handler casts it to Activity, so the dialog must be created with an
     * Activity context.
     */
    private Context mContext;

    private ImageView imageView;
    private Button mSubmit;
    private Button mCancle;
    /**
     * Zero means no image was given. Android never issues 0 as a resource id, so the layout's
     * default image stays.
     */
    private int backgroupRid;// 顶部背景
    private int hintRid;// 正文
    /**
     * Null means no string was given. Constructors set at most one of hintRid and hint, so when
     * neither is set the layout's own message text stays.
     */
    private String hint;

    public MicPhonePermissionGuideDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
        mContext = context;
    }

    public MicPhonePermissionGuideDialog(Context context, DialogBuild.DialogInfo dialogInfo, int backgroupRid) {
        super(context, dialogInfo);
        mContext = context;
        this.backgroupRid = backgroupRid;
    }

    public MicPhonePermissionGuideDialog(Context context, DialogBuild.DialogInfo dialogInfo, int backgroupRid, int hintRid) {
        super(context, dialogInfo);
        mContext = context;
        this.backgroupRid = backgroupRid;
        this.hintRid = hintRid;
    }

    public MicPhonePermissionGuideDialog(Context context, DialogBuild.DialogInfo dialogInfo, int backgroupRid, String hint) {
        super(context, dialogInfo);
        mContext = context;
        this.backgroupRid = backgroupRid;
        this.hint = hint;
    }

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.br_fragment_microphone_window_tip);
        imageView = (ImageView) findViewById(R.id.alert_window_animation_view);
        mSubmit = (Button) findViewById(R.id.button_positive);
        mCancle = (Button) findViewById(R.id.button_neutral);
        TextView mTextView = (TextView) findViewById(R.id.message);
        if (hintRid != 0) {
            mTextView.setText(hintRid);
        }
        if (hint != null) {
            mTextView.setText(hint);
        }
        mSubmit.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        if (backgroupRid != 0) {
            imageView.setImageResource(backgroupRid);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_neutral) {
            // The event name is the same for both buttons, and only the last value, cancel or
            // comfirm, tells them apart.
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0L,"ready_mic_permission_click","","click","cancel");
            dismiss();
        } else if (id == R.id.button_positive) {
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0L,"ready_mic_permission_click","","click","comfirm");
            // The dialog is closed before the settings jump, so it is gone whether or not the jump
            // succeeds.
            dismiss();
            try {
                PressionSettingUtil.showPressionSetting((Activity) mContext);
            } catch (PressionSettingUtil.OpenFalseException e) {
                // The toast text is fixed in English and is not a string resource.
                BaseApi.getApi(IToastApi.class).showLong("Jump Fail");
            }
        }
    }
}
