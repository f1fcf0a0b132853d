package com.dallevex.nimogameassist.openlive.brabeza.dialog;

import android.os.Bundle;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.brabeza.bean.TeamInviteBean;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;

/**
 * Replies to a team-link invite. It always uses the plain accept and reject calls, whatever team
 * ID the invite carries.
 */
public class AnchorLinkAcceptInviteDialog extends BaseRankPKLinkAcceptInviteDialog {
    private TeamInviteBean inviteBean;

    public static AnchorLinkAcceptInviteDialog newInstance(MultiLinkUserInfo bean, TeamInviteBean inviteBean) {
        AnchorLinkAcceptInviteDialog dialog = new AnchorLinkAcceptInviteDialog();
        Bundle b = new Bundle();
        b.putSerializable("KEY_INVITOR_INFO", bean);
        b.putSerializable("KEY_TEAM_INVITOR_INFO", inviteBean);
        dialog.setArguments(b);
        return dialog;
    }

    private int getInviteLinkMode() {
        // Falls back to mode 2 when there is no invite bean.
        return inviteBean != null ? inviteBean.getLinkMode() : 2;
    }

    /**
     * Needs a non-null inviteBean. It is reached only through respondInvite, after that method's
     * null check.
     */
    private void acceptInvite() {
        TeamLinkManager.INSTANCE.acceptTeamSytaTo(inviteBean.getLInviterUID(), inviteBean.getSInviteCode(), getInviteLinkMode());
    }

    private void declineInvite(int reason) {
        TeamLinkManager.INSTANCE.rejectTeamSytaTo(inviteBean.getLInviterUID(), inviteBean.getSInviteCode(), reason);
    }

    @Override
    protected void respondInvite(boolean isAccept, boolean isReject) {
        // Without an invite bean, no reply of any kind is sent.
        if (inviteBean == null) {
            return;
        }

        NLog.info("AnchorLinkAcceptInviteDialog", "responseAndClose,isAccept:" + isAccept + "  isCheck:" + isReject);
        // reason code sent with the reply when the check box is ticked
        int reason = -1;
        if (isReject) {
            reason = 900;
        }
        if (isAccept) {
            acceptInvite();
        } else {
            declineInvite(reason);
        }
    }

    @Override
    protected void rejectInvite(boolean isReject) {
        respondInvite(TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.CONTINUE_WAIT_PK, isReject);
    }

    @Override
    protected String getTipsText() {
        return String.format(ResourceUtil.getString(getContext(), 2131823333), "");
    }

    @Override
    protected void initData() {
        // The bean is read before super.initData(), so overridden hooks see it if the base setup
        // calls them.
        Bundle b = getArguments();
        if (b != null) {
            inviteBean = (TeamInviteBean) b.getSerializable("KEY_TEAM_INVITOR_INFO");
        }
        super.initData();
        setStatusIcon(-1);
    }
}
