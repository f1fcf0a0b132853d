/*
 * Invite dialog for rank PK links that answers through MultiLinkManager by accepting or rejecting
 * the inviter uid taken from the invite info.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.os.Bundle;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKLinkAcceptInviteDialog;

public class RankPKLinkAcceptInviteDialog extends BaseRankPKLinkAcceptInviteDialog {

    /**
     * The inviter info is stored in the arguments as a Serializable under KEY_INVITOR_INFO.
     */
    public static RankPKLinkAcceptInviteDialog newInstance(MultiLinkUserInfo info) {
        RankPKLinkAcceptInviteDialog fragment = new RankPKLinkAcceptInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_INVITOR_INFO", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setStatusIcon(2131232014);
    }

    @Override
    protected void respondInvite(boolean isAccept, boolean isCheck) {
        NLog.info("RankPKLinkAcceptInviteDialog", "responseAndClose,isAccept:" + isAccept + "  isCheck:" + isCheck);
        // When isCheck is true, 900 (15 × 60) is passed as the expiry argument; otherwise -1 is
        // passed.
        int expired = isCheck ? 15 * 60 : -1;
        if (isAccept) {
            MultiLinkManager.getInstance().acceptInviteWithTimeout(1, getInviteInfo().userInfo.getUid(), expired);
        } else {
            MultiLinkManager.getInstance().rejectInviteAfter(getInviteInfo().userInfo.getUid(), expired);
        }
    }

    @Override
    protected String getTipsText() {
        return ResourceUtil.getString(getContext(), 2131822818);
    }

}
