package com.dallevex.nimogameassist.openlive.brabeza.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.common.TimeCountConfirmDialog;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.brabeza.bean.TeamInviteBean;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventTracker;
import app.link.LinkLayoutUtils;

/**
 * Replies to a team-link invite. A solo invite and an invite into an existing team go through
 * different manager calls.
 */
public class TeamLinkAcceptInviteDialog extends BaseRankPKLinkAcceptInviteDialog {
    private TeamInviteBean inviteBean;

    public static TeamLinkAcceptInviteDialog create(MultiLinkUserInfo bean, TeamInviteBean inviteBean) {
        TeamLinkAcceptInviteDialog dialog = new TeamLinkAcceptInviteDialog();
        Bundle b = new Bundle();
        b.putSerializable("KEY_INVITOR_INFO", bean);
        b.putSerializable("KEY_TEAM_INVITOR_INFO", inviteBean);
        dialog.setArguments(b);
        return dialog;
    }

    /**
     * Falls back to mode 2 when there is no invite bean.
     */
    private int getInviteLinkMode() {
        return inviteBean != null ? inviteBean.getLinkMode() : 2;
    }

    //  有可能是teamSytaTo , 也有可能是在组队中被邀请, 就是多加个请求
    private boolean isSoloInvite() {
        // A null bean counts as not solo. The team branches would then dereference it, so callers
        // run only after respondInvite's null check.
        return inviteBean != null && TextUtils.isEmpty(inviteBean.getSTeamID());
    }

    /**
     * This confirm dialog offers a last chance to accept. Timeout (15 × 1000 = 15000 ms) and
     * cancel both reject the invite and then leave the team link.
     */
    private void showContinueWaitConfirm(int reason) {
        String txt = ResourceUtil.getString(getContext(), 2131823799)
                + ResourceUtil.getString(getContext(), 2131823800);

        DialogBuilder.with(getContext()).setDialogClass(TimeCountConfirmDialog.class,
                txt,
                ResourceUtil.getString(getContext(), 2131823794),
                ResourceUtil.getString(getContext(), 2131823797),
                15 * 1000,
                new TimeCountConfirmDialog.OnUiDialogListener() {
                    @Override
                    public void onTimeout() {
                        rejectAndQuit(reason);
                        // The reply to the inviter goes out first, and only then does the user
                        // quit.
                        TeamLinkManager.INSTANCE.exitTeamLink();
                    }

                    @Override
                    public void onCancel() {
                        rejectAndQuit(reason);
                        TeamLinkManager.INSTANCE.exitTeamLink();
                    }

                    @Override
                    public void onConfirm() {
                        acceptAndJoin();
                    }
                })
                .show();
    }


    private void acceptAndJoin() {
        if (isSoloInvite()) {
            TeamLinkManager manager = TeamLinkManager.INSTANCE;
            manager.acceptTeamSytaTo(inviteBean.getLInviterUID(), inviteBean.getSInviteCode(), getInviteLinkMode());
            // Extra UI opens only for modes other than 1 and when not already in CONTINUE_WAIT_PK.
            // LinkLayoutUtils.enabled selects which panel is shown.
            if (getInviteLinkMode() != 1) {
                if (manager.getLinkState() != TeamLinkState.CONTINUE_WAIT_PK) {
                    if (LinkLayoutUtils.enabled) {
                        EventBusUtil.post(new EBMessage.ShowPKDialog());
                    } else {
                        EventBusUtil.post(new EBMessage.ShowInviteList(true, true));
                    }
                }
            }
        } else {
            // A team invite joins through the team ID, with the invite code and mode.
            TeamLinkManager.INSTANCE.acceptJoinTeamSytaTo(inviteBean.getLInviterUID(), inviteBean.getSTeamID(),
                    inviteBean.getSInviteCode(), getInviteLinkMode());
        }
    }

    private void rejectAndQuit(int reason) {
        if (isSoloInvite()) {
            TeamLinkManager.INSTANCE.rejectTeamSytaTo(inviteBean.getLInviterUID(), inviteBean.getSInviteCode(), reason);
        } else {
            TeamLinkManager.INSTANCE.rejectJoinTeamSytaTo(inviteBean.getLInviterUID(), inviteBean.getSTeamID(),
                    inviteBean.getSInviteCode(), reason);
        }
    }

    @Override
    protected void respondInvite(boolean isAccept, boolean isReject) {
        if (inviteBean == null) {
            return;
        }

        NLog.info("RankPKLinkAcceptInviteDialog", "responseAndClose,isAccept:" + isAccept + "  isCheck:" + isReject);
        // reason code sent with the reply when the check box is ticked
        int reason = -1;
        if (isReject) {
            reason = 900;
        }

        // The click is reported after the accept request. The cancel branch reports the same event
        // with a different button_name.
        if (isAccept) {
            acceptAndJoin();
            Map<String, String> params = new HashMap<>(2);
            params.put("invite_uid", String.valueOf(inviteBean.getLInviterUID()));
            params.put("button_name", "proceed");
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/team_pk_invite_popup", params);
        } else {
            // A confirmation is shown only for modes other than 1 while in CONTINUE_WAIT_PK. Every
            // other decline sends the rejection immediately.
            if (getInviteLinkMode() != 1) {
                if (TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.CONTINUE_WAIT_PK) {
                    showContinueWaitConfirm(reason);
                } else {
                    rejectAndQuit(reason);
                }
            } else {
                rejectAndQuit(reason);
            }

            Map<String, String> params = new HashMap<>(2);
            params.put("invite_uid", String.valueOf(inviteBean.getLInviterUID()));
            params.put("button_name", "cancel");
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/team_pk_invite_popup", params);
        }
    }

    @Override
    protected void rejectInvite(boolean isReject) {
        respondInvite(TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.CONTINUE_WAIT_PK, isReject);
    }

    @Override
    protected String getTipsText() {
        // CONTINUE_WAIT_PK is checked before the bean. In that state, only modes 2 and 3 get the
        // second text.
        if (TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.CONTINUE_WAIT_PK) {
            if (getInviteLinkMode() != 2 && getInviteLinkMode() != 3) {
                return ResourceUtil.getString(getContext(), 2131822818);
            } else {
                return ResourceUtil.getString(getContext(), 2131823793);
            }
        } else {
            if (inviteBean != null) {
                if (getInviteLinkMode() == 3) {
                    return ResourceUtil.getString(getContext(), 2131823814);
                } else if (getInviteLinkMode() == 2) {
                    return ResourceUtil.getString(getContext(), 2131823813);
                } else {
                    return ResourceUtil.getString(getContext(), 2131822818);
                }
            } else {
                return ResourceUtil.getString(getContext(), 2131823762);
            }

        }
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
        // The icon and the show event are set only when a bean exists. Without one, the base icon
        // stays and nothing is reported.
        if (inviteBean != null) {
            if (getInviteLinkMode() == 3) {
                setStatusIcon(2131232025);
            } else if (getInviteLinkMode() == 2) {
                setStatusIcon(2131232021);
            } else {
                setStatusIcon(2131232014);
            }
            Map<String, String> params = new HashMap<>(1);
            params.put("invite_uid", String.valueOf(inviteBean.getLInviterUID()));
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/team_pk_invite_popup", params);
        }
    }
}
