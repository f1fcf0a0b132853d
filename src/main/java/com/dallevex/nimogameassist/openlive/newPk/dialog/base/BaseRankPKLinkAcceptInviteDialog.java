/*
 * Drives the panel that answers an incoming rank-PK link invite: it shows the inviter's avatar,
 * name, gender and rank stars, and a countdown is shown inside the cancel button. Accept, cancel
 * and countdown expiry all call the subclass's respondInvite with the current state of the
 * remember checkbox, then dismiss the panel. onCreate registers the panel with EventBus and with
 * the packet Dispatcher, and onDestroy unregisters both, so the two outside close signals reach it
 * only while it exists. initData must run after initView, because it writes into the views that
 * initView looks up.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.dispatch.Dispatcher;

import com.dallevex.link.bean.UserInfo;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.openlive.newPk.view.PKRankStarView;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.openlive.UserInviteCountDownView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.pkbase.PKRankInfo;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base for the dialog that answers an incoming rank-PK link invite. Subclasses supply the tip text
 * and the actual response. Back press and outside touch do not close it. It closes on accept,
 * reject, countdown timeout, a SytaToSessionStop event or a NoticePresenterCancelInvite packet.
 */
public abstract class BaseRankPKLinkAcceptInviteDialog extends BaseDialogNew implements View.OnClickListener, IDistribute {
    private ImageView iconView;
    private PKRankStarView starView;

    private ImageView avatarView;
    private ImageView genderIconView;
    private TextView nickNameView;
    private TextView tipsView;
    private TextView rankNameView;
    private TextView cancelButton;
    private TextView acceptButton;
    private CheckBox rememberCheckBox;
    private TextView rememberTipsView;

    private UserInviteCountDownView countDownView;

    /**
     * Read from the "KEY_INVITOR_INFO" argument in initData. That argument and its userInfo must
     * be present, because initData dereferences both without a null check.
     */
    private MultiLinkUserInfo inviteInfo;
    private IPKModel pkModel;

    /**
     * With rank info present, the rank name is always set, but stars show only when iStatus is 1
     * and the inviter's userInfo exists. Otherwise the star view keeps its layout visibility. With
     * no rank info, the stars are hidden with INVISIBLE, so their space stays reserved.
     */
    private void updateRankUi() {
        PKRankInfo rankInfo = inviteInfo.pkRankInfo;
        if (null != rankInfo) {
            NLog.info("BaseRankPKLinkAcceptInvite", "updateRankUI,rankName:" + pkModel.getRankName(rankInfo) + "  status:" + rankInfo.iStatus + "  nowStar:" + rankInfo.iNowStar + " nextStageStar:" + rankInfo.iNextStageStar);
            rankNameView.setText(pkModel.getRankName(rankInfo));
            if (rankInfo.iStatus == 1) {
                starView.setVisibility(View.VISIBLE);
                UserInfo info = inviteInfo.userInfo;
                if (null != info) {
                    starView.showRankInfo(rankInfo, info.getUid());
                }
            }
        } else {
            starView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void initView() {
        iconView = findViewById(R.id.imgv_icon);
        starView = findViewById(R.id.ll_stars);
        avatarView = findViewById(R.id.imgv_avatar);
        genderIconView = findViewById(R.id.iv_sex);
        nickNameView = findViewById(huya.com.network.R.id.tv_name);
        tipsView = findViewById(com.dallevex.nimo.login.R.id.tv_tips);
        rankNameView = findViewById(com.dallevex.nimo.im.R.id.tv_rank);
        cancelButton = findViewById(com.dallevex.nimo.im.R.id.tv_cancel);
        acceptButton = findViewById(R.id.tv_accept);
        rememberCheckBox = findViewById(R.id.cb_remember);
        rememberTipsView = findViewById(R.id.tv_remember);
        countDownView = findViewById(R.id.count_down);
        countDownView.start();
        starView.setRankStartEmptyDrawable(R.drawable.pk_star_empty1);
    }

    @Override
    protected void initData() {
        // pkModel must be fetched before updateRankUi runs, because that method formats the rank
        // name through it.
        pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);
        inviteInfo = (MultiLinkUserInfo)(getArguments().getSerializable("KEY_INVITOR_INFO"));
        UserInfo userInfo = inviteInfo.userInfo;
        NLog.info("BaseRankPKLinkAcceptInvite", "invitor:" + userInfo.getNickName() + "  uid:" + userInfo.getUid());
        nickNameView.setText(userInfo.getNickName());
        tipsView.setText(getTipsText());
        GlideImageUtils.loadIfNotEmpty(userInfo.getAvatar(), avatarView);
        // Gender 1 shows the male icon and 2 the female icon. Any other value, including 0, falls
        // back to a neutral icon.
        if (userInfo.getGender() == 1) {
            genderIconView.setImageResource(R.drawable.ic_male);
        } else if (userInfo.getGender() == 2) {
            genderIconView.setImageResource(R.drawable.ic_female);
        } else {
            genderIconView.setImageResource(R.drawable.ic_no2);
        }

        updateRankUi();

        // The checkbox and its tip are only ever switched to visible here. When a subclass returns
        // false, they keep whatever visibility the layout gives them.
        if (shouldShowRemember()) {
            rememberCheckBox.setVisibility(View.VISIBLE);
            rememberTipsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        cancelButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);

        // The base text is loaded once, and each tick appends the seconds left. For example,
        // leftSecond 8 shows the text followed by "(8)".
        final String cancelTips = ResourceUtil.getString(getContext(), R.string.br_disagree);
        countDownView.setListener(new UserInviteCountDownView.IUserInviteCountListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onTick(int leftSecond) {
                cancelButton.setText(cancelTips + "(" + leftSecond + ")");
            }
            @Override
            public void onFinish() {
                // Expiry goes through rejectInvite rather than calling respondInvite directly, so
                // a subclass can treat a timeout differently from a tapped cancel. The remember
                // flag is the checkbox state at that moment.
                rejectInvite(isRememberChecked());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // In both branches the response is sent before the dialog is dismissed, and the remember
        // flag is read while the checkbox still exists.
        if (v == acceptButton) {
            respondInvite(true, isRememberChecked());
            dismissAllowingStateLoss();
        } else if (v == cancelButton) {
            respondInvite(false, isRememberChecked());
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerIfAbsent keeps a repeated onCreate from registering this object twice on the
        // bus.
        EventBusUtil.registerIfAbsent(this);
        Dispatcher.register(NoticePresenterCancelInvite.class, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
        Dispatcher.unregister(this);
        countDownView.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToSessionStop stop) {
        NLog.info("BaseRankPKLinkAcceptInvite", "receive SytaToSessionStop");
        dismissAllowingStateLoss();
        if (null != getContext()) {
            ToastUtil2.showText(getContext().getResources().getString(R.string.br_sytato_cancel_by_anchor), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void handlerPacket(long eventId, Object response, Result pResult) {
        // Any NoticePresenterCancelInvite packet closes the dialog, without checking which invite
        // it refers to.
        if (response instanceof NoticePresenterCancelInvite) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int priority(String eventName) {
        // The same priority, 0, is returned for every event name.
        return 0;
    }

    /**
     * accept is true only for the accept button. rememberRespond carries the checkbox state so the
     * subclass can pass it along with the reply.
     */
    abstract protected void respondInvite(boolean accept, boolean rememberRespond);
    abstract protected String getTipsText();


    protected void rejectInvite(boolean rememberRespond) {
        respondInvite(false, rememberRespond);
    }

    protected MultiLinkUserInfo getInviteInfo() {
        return inviteInfo;
    }

    protected boolean isRememberChecked() {
        return rememberCheckBox.isChecked();
    }

    /**
     * Passing -1 hides the status icon with GONE; any other id is shown as a visible image.
     */
    protected void setStatusIcon(@DrawableRes int id) {
        if (id != -1) {
            iconView.setImageResource(id);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses override this to return false when the remember option should not be offered.
     */
    protected boolean shouldShowRemember(){
        return true;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isDialogCancelable() {
        return false;
    }
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rank_pk_sytato_invite;
    }
}
