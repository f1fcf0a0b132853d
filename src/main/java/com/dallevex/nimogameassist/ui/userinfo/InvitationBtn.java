/*
 * Runs the link-mic button on a user card: it reads the card user's state from the audience link
 * model to style the button and to choose the action on a click. The model is looked up once at
 * construction and may be null. updateInviteLayout, getInMic and the click handler all test states
 * in the same priority: linking first, then inviting, then waiting, then none. Creating the layout
 * always shows the plain invite style, so updateInviteLayout or updateLantaRenInviteLayout must be
 * called to show the real state.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkJumper;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.controller.AnchorLantaRenMgr;

import io.reactivex.functions.Consumer;

/**
 * Invite/kick button for link-mic. Card type 5 goes through AnchorLantaRenMgr; every other type
 * goes through the audience link model.
 */
public class InvitationBtn extends BaseBtn {

    /**
     * Fetched once from LiveRoomModelMgr and never replaced. The methods that read it return early
     * or fall back when it is null.
     */
    private final IAudienceLinkModel mLinkModel;

    public InvitationBtn(Context context, long udbId, UserCardLayout userCardLayout) {
        super(context, userCardLayout);
        mLinkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
    }

    @Override
    public void createBtnLayout(boolean state) {
        if(btnLayout == null) {
            btnLayout = new UserInfoBtnLayout(context);
            // setBtnLayoutState ignores state and always applies the plain invite style here.
            setBtnLayoutState(state);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteOrKnikOut();
                }
            });
            userCardLayout.buttonGrid.addView(btnLayout);
        }
    }

    @Override
    protected void onDetached() {

    }

    @Override
    public void setBtnLayoutState(boolean state) {
        inviteBtnDefault();
    }

    public void updateInviteLayout() {
        // Returns without change when the button is not built yet or no model is available.
        if (btnLayout == null || mLinkModel == null) {
            return;
        }
        final long udbId = userCardLayout.udbId;
        // The checks run in priority order. Example: a user found in both the linking and waiting
        // lists gets the kick-out style, because the linking check matches first.
        if (mLinkModel.findLinkingUser(udbId) != null) {
            // 连麦中的用户 显示踢出
            btnLayout.setBackgroundResource(R.drawable.br_user_info_un_invite);
            btnLayout.setIcon(R.drawable.br_user_info_cancel);
            btnLayout.setText(R.string.br_room_mic_vip_out);
            btnLayout.setTextColor(R.color.br_color_ffffffff);
        } else if (mLinkModel.findInvitingUser(udbId) != null) {
            // 连麦请求中的用户 可以取消连麦
            btnLayout.setBackgroundResource(R.drawable.br_user_info_un_invite);
            btnLayout.setIcon(R.drawable.br_user_info_cancel);
            btnLayout.setText(R.string.br_room_mic_invite_cancle);
            btnLayout.setTextColor(R.color.br_color_ffffffff);
        } else if (mLinkModel.findWaittingUser(udbId) != null) {
            // 连麦列表中的用户可以直接上麦
            btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_follow_sdk);
            btnLayout.setIcon(R.drawable.br_user_info_invite_chat);
            btnLayout.setText(R.string.br_room_mic_invite_accept);
            btnLayout.setTextColor(R.color.br_color_ffffffff);
        } else {
            // 默认邀请按钮
            inviteBtnDefault();
        }
    }

    private void inviteBtnDefault() {
        btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_follow_sdk);
        btnLayout.setIcon(R.drawable.br_user_info_invite_chat);
        btnLayout.setText(R.string.br_room_mic_invite);
        btnLayout.setTextColor(R.color.br_color_ffffffff);
    }

    /**
     * Styling for the type 5 path. It swaps only background, icon and text, and leaves the text
     * color as set earlier.
     */
    public void updateLantaRenInviteLayout(boolean inMc) {
        if(btnLayout != null) {
            btnLayout.setBackgroundResource(inMc ? R.drawable.br_dialog_userinfo_close_mc_v2 : R.drawable.br_bg_user_info_follow_sdk);
            btnLayout.setIcon(inMc ? R.drawable.br_room_mic_kick_out : R.drawable.br_user_info_invite_chat);
            btnLayout.setText(inMc ? R.string.br_room_mic_vip_out : R.string.br_room_mic_invite);
        }
    }
    public int getInMic() {
        // Returns 3 while linking, 1 while inviting, 2 while waiting, and 4 when the user is in
        // none of these or no model exists.
        if (mLinkModel == null) {
            return 4;
        }
        final long udbId = userCardLayout.udbId;
        if (mLinkModel.findLinkingUser(udbId) != null) {
            // 连麦中的用户
            return 3;
        } else if (mLinkModel.findInvitingUser(udbId) != null) {
            // 连麦请求中的用户 可以取消连麦
            return 1;
        } else if (mLinkModel.findWaittingUser(udbId) != null) {
            // 连麦列表中的用户可以直接上麦
            return 2;
        }
        return 4;
    }

    private void inviteOrKnikOut() {
        // Type 5 cards bypass the link model and choose kick or invite from userCardLayout.inMc
        // alone.
        if (userCardLayout.type == 5) {
            if (userCardLayout.inMc) {
                AnchorLantaRenMgr.getInstance().kickUser(userCardLayout.udbId, new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) throws Exception {
                        // The card is dismissed on success and on error alike; errors also log the
                        // server message.
                        dismiss();
                    }
                }, new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        KLog.error("LantaRenMgr_", serverError.msg);
                        dismiss();
                    }
                });
            } else {
                AnchorLantaRenMgr.getInstance().inviteUser(userCardLayout.nickName, -1, userCardLayout.udbId, new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) throws Exception {
                        dismiss();
                    }
                }, new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        KLog.error("LantaRenMgr_", serverError.msg);
                        dismiss();
                    }
                });
            }
        } else {
            // With no model the click does nothing, and the card stays open.
            if (mLinkModel == null) {
                return;
            }
            final long udbId = userCardLayout.udbId;
            if (mLinkModel.findLinkingUser(udbId) != null) {
                mLinkModel.kickOutUser(udbId);
            } else if (mLinkModel.findInvitingUser(udbId) != null) {
                mLinkModel.isLinking();
            } else if (mLinkModel.findWaittingUser(udbId) != null) {
                // A waiting user's apply is accepted directly.
                mLinkModel.answerUpMicApply(udbId, true);
            } else {
                // Any link mode other than 1 sends a direct invite; mode 1 opens the panel through
                // MultiLinkJumper.
                if (AudienceLinkConfig.sLinkMode != 1) {
                    mLinkModel.inviteUser(udbId, 0);
                } else {
                    MultiLinkJumper.INSTANCE.openSytaToPanel(getContext());
                }
            }
            // The card closes right after the model call, without waiting for its outcome.
            dismiss();
        }
    }
}
