/*
 * Shows a guide dialog asking the user to allow drawing over other apps, with wording that depends
 * on the Android version. Below API 23 (M) it shows a title, its own message and a "remember"
 * checkbox; from M on it hides the title and shows a single dark message. Either button reports a
 * click statistic, may store the checkbox state, posts a cancel or request event on the event bus
 * for other code to act on, and then closes the dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.permission.PermissionTool;

public class FloatPermissionGuideDialog extends BaseDialog implements View.OnClickListener {

    private Button mCancle;
    private Button mSubmit;
    private TextView mTitle;
    private TextView mMessage;
    /**
     * True when the device runs below API 23. initView sets it and saveRemember reads it, and
     * mRemember is only looked up while it is true.
     */
    private boolean mIsLow = true;
    private CheckBox mRemember;

    public FloatPermissionGuideDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        // Computed before any view lookup because both the layout branch below and saveRemember
        // depend on it.
        mIsLow = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        setContentView(R.layout.br_fragment_alert_window_tip);
        mSubmit = findViewById(R.id.button_positive);
        mCancle = findViewById(R.id.button_neutral);
        mTitle = findViewById(R.id.title);
        mMessage = findViewById(R.id.message);
        if(mIsLow){
            mTitle.setVisibility(View.VISIBLE);
            // The checkbox is only found and shown on pre-M devices, so mRemember stays null
            // otherwise.
            mRemember = findViewById(R.id.remeber_cb);
            mRemember.setVisibility(View.VISIBLE);
            mTitle.setText(App.getString(R.string.br_live_setting_permitt_2));
            mMessage.setText(App.getString(R.string.br_live_setting_permitt_3));
        }else{
            mTitle.setVisibility(View.GONE);
            mMessage.setText(App.getString(R.string.br_live_setting_permitt_1));
            // On M and later the message is the only text shown, drawn in a fixed dark color.
            mMessage.setTextColor(Color.parseColor("#ff222222"));
        }
        mSubmit.setOnClickListener(this);
        mCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.button_neutral){
            StatisticsEvent.reportPropertyEvent(0, "ready_fw_permission_click","",
                    "click", "cancel");
            // Cancel also stores the checkbox state before posting the cancel event and closing.
            saveRemember(false);
            EventBusUtil.post(new EBMessage.AlertWindowPermissionCancel());
            dismiss();
        }else if(id == R.id.button_positive){
            StatisticsEvent.reportPropertyEvent(0, "ready_fw_permission_click","",
                    "click", "comfirm");
            saveRemember(true);
            EventBusUtil.post(new EBMessage.AlertWindowPermissionRequest());
            dismiss();
        }
    }

    /**
     * Writes the checkbox state to PermissionTool only on pre-M devices, where the checkbox
     * exists. On M and later it does nothing, which avoids touching the null mRemember.
     */
    private void saveRemember(boolean checked){
        if(mIsLow){
            PermissionTool.setIgnoreDrawOverlays(mRemember.isChecked());
        }
    }
}
