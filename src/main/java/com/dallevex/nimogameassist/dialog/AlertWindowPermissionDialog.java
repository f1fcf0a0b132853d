/*
 * Shows an overlay-window permission prompt whose look depends on the platform level, then reports
 * the user's choice through analytics and an EventBus message. Below Android M it shows a title,
 * the main message and a checkbox whose state is saved as the overlay-ignored flag when either
 * button is pressed. On M and later it hides the title and shows an alternate message in an
 * explicit dark text colour. onCreate2 must run before any click, since it finds the views and
 * registers this dialog as the click listener for both buttons.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import app.analytics.EventTracker;
import app.permission3.PermissionChecker2;

public class AlertWindowPermissionDialog extends BaseDialog {

    private Button positiveButton;
    private Button neutralButton;
    private TextView titleView;
    private TextView messageView;
    private CheckBox checkBox;

    /**
     * True only below Android M once onCreate2 has run; it gates both finding the checkbox and
     * reading it, so checkBox stays null whenever this is false.
     */
    private boolean needsPermissionCheck = true;

    public AlertWindowPermissionDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, params);
    }

    /**
     * Persists the checkbox state as the overlay-ignored flag; the argument does not change what
     * is stored, so both buttons record the same value.
     */
    private void saveCheckboxState(boolean isConfirm) {
        if (needsPermissionCheck) {
            PermissionChecker2.setOverlayIgnored(checkBox.isChecked());
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        needsPermissionCheck = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        setContentView(R.layout.dlg_alert_window_permission);

        positiveButton = findViewById(R.id.button_positive);
        neutralButton = findViewById(R.id.button_neutral);
        titleView = (TextView) findViewById(butterknife.R.id.title);
        messageView = (TextView) findViewById(com.dallevex.ai.R.id.message);

        // Only this branch looks up the checkbox and makes it and the title visible; the else
        // branch leaves the checkbox unbound.
        if (needsPermissionCheck) {
            titleView.setVisibility(View.VISIBLE);
            checkBox = (CheckBox) findViewById(R.id.cb_check);
            checkBox.setVisibility(View.VISIBLE);

            titleView.setText(App.getString(R.string.alert_window_permission_title));
            messageView.setText(App.getString(R.string.alert_window_permission_content));
        } else {
            titleView.setVisibility(View.GONE);
            messageView.setText(App.getString(R.string.alert_window_permission_content_old));
            messageView.setTextColor(Color.parseColor("#ff222222"));
        }

        positiveButton.setOnClickListener(this);
        neutralButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_neutral) {
            // Both buttons log the same event key with a different final value, then save the
            // checkbox, post a cancel or request message for subscribers to act on, and close the
            // dialog.
            EventTracker.reportEventWithKey(0L, "ready_fw_permission_click", "",
                    "click", "cancel");
            saveCheckboxState(false);
            EventBusUtil.post(new EBMessage.AlertWindowPermissionCancel());
            dismiss();
        } else if (id == R.id.button_positive) {
            EventTracker.reportEventWithKey(0L, "ready_fw_permission_click", "",
                    "click", "comfirm");
            saveCheckboxState(true);
            EventBusUtil.post(new EBMessage.AlertWindowPermissionRequest());
            dismiss();
        }
    }
}
