package com.dallevex.nimogameassist.openlive.brabeza.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.dallevex.nimo.login.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.common.TimeCountConfirmDialog;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;

/**
 * Asks whether to accept a switch to newMode. Every path ends in acceptModeChange, with true or
 * with false.
 */
public class TeamLinkAcceptChangeModeDialog extends BaseRankPKLinkAcceptInviteDialog {
    private TextView tipsView;
    private int newMode;

    public static TeamLinkAcceptChangeModeDialog createWithMode(MultiLinkUserInfo bean, int mode) {
        TeamLinkAcceptChangeModeDialog dialog = new TeamLinkAcceptChangeModeDialog();
        Bundle b = new Bundle();
        b.putSerializable("KEY_INVITOR_INFO", bean);
        b.putInt("KEY_NEW_MODE", mode);
        dialog.setArguments(b);
        return dialog;
    }

    /**
     * Gives a second chance after a decline. Timing out after 15000 ms (15 s) refuses, the same as
     * cancelling.
     */
    private void showConfirmDialog() {
        DialogBuilder.with(getContext()).setDialogClass(TimeCountConfirmDialog.class,
                ResourceUtil.getString(getContext(), 2131823807),
                ResourceUtil.getString(getContext(), 2131823332),
                ResourceUtil.getString(getContext(), 2131823331),
                15000,
                new TimeCountConfirmDialog.OnUiDialogListener() {
                    @Override
                    public void onTimeout() {
                        TeamLinkManager.INSTANCE.acceptModeChange(newMode, false);
                    }

                    @Override
                    public void onCancel() {
                        TeamLinkManager.INSTANCE.acceptModeChange(newMode, false);
                    }

                    @Override
                    public void onConfirm() {
                        TeamLinkManager.INSTANCE.acceptModeChange(newMode, true);
                    }
                })
                .show();
    }


    @Override
    protected void respondInvite(boolean isAccept, boolean isReject) {
        NLog.info("TeamLinkAcceptChangeModeDialog", "responseAndClose,isAccept:" + isAccept + "  isCheck:" + isReject);
        if (isAccept) {
            TeamLinkManager.INSTANCE.acceptModeChange(newMode, true);
        } else {
            // A decline does not refuse at once. The refusal goes out only after the confirm
            // dialog times out or is cancelled.
            showConfirmDialog();
        }

    }

    @Override
    protected void rejectInvite(boolean isReject) {
        // This hook refuses straight away, with no confirmation.
        TeamLinkManager.INSTANCE.acceptModeChange(newMode, false);
    }

    @Override
    protected String getTipsText() {
        // Any mode other than 3 or 2 gets the last text. That includes 0, which newMode holds when
        // no argument was set.
        if (newMode == 3) {
            return ResourceUtil.getString(getContext(), 2131821982);
        } else if (newMode == 2) {
            return ResourceUtil.getString(getContext(), 2131821981);
        } else {
            return ResourceUtil.getString(getContext(), 2131821980);
        }
    }

    @Override
    protected void initData() {
        Bundle b = getArguments();
        if (b != null) {
            // Bundle.getInt returns 0 for a missing key, so newMode is 0 here unless a mode was
            // passed.
            newMode = b.getInt("KEY_NEW_MODE");
        }

        super.initData();
        if (newMode == 3) {
            setStatusIcon(2131232025);
        } else if (newMode == 2) {
            setStatusIcon(2131232021);
        } else {
            setStatusIcon(2131232014);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        this.tipsView = (TextView) findViewById(R.id.tv_tips);
    }

    @Override
    protected boolean shouldShowRemember() {
        return false;
    }
}
