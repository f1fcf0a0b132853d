/*
 * Presents an incoming anchor-to-anchor link invite and sends the anchor's answer through
 * MultiLinkManager. During random-match invites it also shows a don't-accept checkbox. The
 * checkbox state, kept in mNotAccept, decides the reason code sent with a rejection. The dialog
 * listens on the event bus only while attached to a window, and it hides itself with a toast when
 * the link session stops.
 */
package com.dallevex.nimogameassist.dialog.sytato;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播主播连麦，对方邀请连麦界面
 */
public class AnchorSytaToInviteDialog extends BaseUsersSytaToInviteDialog implements View.OnClickListener {

    /**
     * Stays false unless the checkbox is tapped. Since the checkbox is only clickable during
     * random-match invites, a rejection in any other state keeps the default reason.
     */
    private boolean mNotAccept;

    private ImageView mIvNotAccept;
    private TextView mTvNotAcceptTips;
    private View mNotAcceptLayout;

    public AnchorSytaToInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NoticePresenterBeInvite noticePresenterBeInvite) {
        super(context, dialogInfo,noticePresenterBeInvite);
    }

    public AnchorSytaToInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NoticePresenterBeInvite noticePresenterBeInvite, boolean isSencodHint) {
        super(context, dialogInfo,noticePresenterBeInvite,isSencodHint);
    }

    @Override
    protected void initView() {
        super.initView();

        mNotAcceptLayout = findViewById(R.id.rl_not_accept_checkbox);
        mIvNotAccept = findViewById(R.id.iv_not_accept);
        mTvNotAcceptTips = findViewById(R.id.tv_not_accept_tips);

        LinkState linkState = MultiLinkManager.getInstance().getLinkState();
        // Only the two random-match inviting states show the checkbox row and give it click
        // listeners; in other states the row keeps its layout visibility.
        if (linkState == LinkState.RANDOM_LINK_PK_INVITING ||
                linkState == LinkState.RANDOM_ONLY_LINK_INVITING) {
            mNotAcceptLayout.setVisibility(View.VISIBLE);
            mIvNotAccept.setOnClickListener(this);
            mTvNotAcceptTips.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if ( v == mIvNotAccept || v == mTvNotAcceptTips) {
            // The icon is picked from the old value before the flip, so going from false shows the
            // tick and going from true shows the empty box.
            mIvNotAccept.setImageResource(mNotAccept ? R.drawable.br_setting_uncheck_icon : R.drawable.br_setting_tick_icon);
            mNotAccept = !mNotAccept;

            if (mNotAccept) {
                // Only switching the option on is reported; switching it off sends no event.
                StatisticsEvent.reportNormalEventNew(NLoginApi.getUdbId(), "usr/click/match/refuse_anymatch ", "");
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Paired with the unregister in onDetachedFromWindow, so events reach the dialog only
        // while it is attached.
        EventBusUtil.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToSessionStop event) {
        NLog.info(TAG, "receive SytaToSessionStop");
        // The inviter's session has ended, so the pending invite can no longer be answered.
        hide();

        if (getContext() != null) {
            ToastHelper.show(getContext().getResources().getString(R.string.br_room_mic_invite_cancle), Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void doAnswerInvite(boolean isAccept, NoticePresenterBeInvite info) {
        KLog.info(TAG, "answerInvite response,isAccept:" + isAccept);

        // The reason is -1 unless the option is checked, in which case a reject sends 900 (no
        // invite from this user for that many seconds).
        int reason = -1;
        if (mNotAccept) {
            // reason code sent when the "don't accept" option is checked
            reason = 900;
        }
        if (info != null && info.tInfoA != null) {
            if (isAccept) {
                // Accept and reject both use the inviting presenter's id from tInfoA; the reason
                // code applies only to a rejection.
                MultiLinkManager.getInstance().acceptInvite(1, info.tInfoA.lPresenterId);
            } else {
                MultiLinkManager.getInstance().rejectInviteAfter(info.tInfoA.lPresenterId, reason);
            }
        } else {
            KLog.info(TAG, "answerInvite error,info is null ");
        }
    }

    @Override
    protected void showLinkListDialog() {
        // Posts a request for the anchor link list dialog instead of opening it here; a subscriber
        // to that event does the showing.
        EventBusUtil.post(new EBMessage.ShowAnchorLinkUserListDialog(false));
    }
}
