/*
 * Adds a link button to a user card that invites, kicks or accepts the card's user depending on
 * where that user stands. In a voice room (layoutType 5) it uses the seat flag inMic and
 * LantaRenManager; elsewhere it asks the audience link model whether the user is linking, invited
 * or waiting. getLinkState and refreshStyle check linking, then invited, then waiting, the same
 * order as the non-voice branch of handleClick.
 */
package usercard;

import android.content.Context;
import android.view.View;

import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.multi_sytato.manager.SytaToGuard;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.ui.userinfo.UserInfoBtnLayout;
import com.dallevex.nimogameassist.ui.userinfo.UserCardButton;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;

import app.chat.emotion.LantaRenManager;

import io.reactivex.functions.Consumer;

import app.log2.Logger2;

public class UserCardLinkButton extends UserCardButton {


    /**
     * May be null; each method that reads it checks for null first.
     */
    private final IAudienceLinkModel linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);

    /**
     * The type argument is not stored.
     */
    public UserCardLinkButton(Context context, long type, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    private void applyIdleStyle() {
        button.setBackgroundResource(2131231648);
        button.setIcon(2131233297);
        button.setText(2131823077);
        button.setTextColor(2131100009);
    }

    public void show(boolean isLive) {
        // Built only on the first call; later calls keep the existing button.
        if (button == null) {
            button = new UserInfoBtnLayout(context);

            applyDefaultStyle(isLive);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick();
                }
            });
            cardLayout.buttonGrid.addView(button);
        }
    }

    private void handleClick() {
        // In a voice room, a tap on a user who sits on a seat kicks him off it and a tap on anyone
        // else invites him. Both the success and error callbacks dismiss the card, so it stays open
        // until the server replies.
        if (cardLayout.layoutType == 5) {   // 语音房间
            if (cardLayout.inMic) {
                LantaRenManager.getInstance().kickUser(cardLayout.userUdbId, new Consumer<Void>() {
                            @Override
                            public void accept(Void result) throws Exception {
                                dismiss();
                            }
                        },
                        new Consumer<ServerError>() {
                            @Override
                            public void accept(ServerError result) throws Exception {
                                // The server error text is logged under a fixed tag before the
                                // card closes.
                                Logger2.log("LantaRenMgr_", result.msg);
                                dismiss();
                            }
                        });
            } else {
                LantaRenManager.getInstance().inviteUser(cardLayout.userNickName, -1, cardLayout.userUdbId, new Consumer<Void>() {
                            @Override
                            public void accept(Void result) throws Exception {
                                dismiss();
                            }
                        },
                        new Consumer<ServerError>() {
                            @Override
                            public void accept(ServerError result) throws Exception {
                                Logger2.log("LantaRenMgr_", result.msg);
                                dismiss();
                            }
                        });
            }
        } else {
            // With no link model the tap does nothing and the card stays open.
            if (linkModel == null) {
                return;
            }

            final long curUdbId = cardLayout.userUdbId;

            // Checks run in order linking, invited, waiting, so a user in more than one list is
            // handled by the first match; for example a user both linking and waiting is kicked.
            if (linkModel.findLinkingUser(curUdbId) != null) {
                linkModel.kickOutUser(curUdbId);
            } else {
                if (linkModel.findInvitingUser(curUdbId) != null) {
                    linkModel.isLinking();
                } else {
                    if (linkModel.findWaittingUser(curUdbId) != null) {
                        // A waiting user's request to go on the mic is accepted.
                        linkModel.answerUpMicApply(curUdbId, true);
                    } else {
                        // In layout mode 1, the tap starts a link through SytaToGuard instead of
                        // inviting the user.
                        if (LinkLayoutConfig.layoutMode != 1) {
                            linkModel.inviteUser(curUdbId, 0);
                        } else {
                            SytaToGuard.INSTANCE.tryStartLink(getContext());
                        }
                    }
                }
            }
            // Unlike the voice room branch, the card closes right after the request call returns,
            // with no callback to wait for.
            dismiss();
        }
    }

    // 麦上用户获取连麦状态
    public int getLinkState(){
        // In a voice room a user on a seat is linked (3), as setActiveStyle shows him.
        if (cardLayout.layoutType == 5) {
            return cardLayout.inMic ? 3 : 4;
        }
        // States are 3 linking, 1 invited, 2 waiting and 4 none; a missing link model counts as
        // none.
        if (linkModel == null) {
            return 4;
        }

        final long curUdbId = cardLayout.userUdbId;

        // Same order as the tap handler, so a user both invited and waiting reports 1.
        if (linkModel.findLinkingUser(curUdbId) != null) {
            return 3;
        } else {
            if (linkModel.findInvitingUser(curUdbId) != null) {
                return 1;
            } else {
                if (linkModel.findWaittingUser(curUdbId) != null) {
                    return 2;
                } else {
                    return 4;
                }
            }
        }
    }

    public void applyDefaultStyle(boolean isLive) {
        // isLive is not used; the idle look is applied whatever the live state.
        applyIdleStyle();
    }

    public void refreshStyle() {
        // Does nothing before show has built the button or when there is no link model; voice room
        // seat state is not considered here.
        if (button == null || linkModel == null) {
            return;
        }

        final long curUdbId = cardLayout.userUdbId;
        if (linkModel.findLinkingUser(curUdbId) != null) { // 已在连麦中
            button.setBackgroundResource(2131233301);
            button.setIcon(2131233294);
            button.setText(2131823084);
            button.setTextColor(2131100009);
        } else {                                    // 没有在连麦中
            if (linkModel.findInvitingUser(curUdbId) != null) {// 已被邀请
                button.setBackgroundResource(2131233301);
                button.setIcon(2131233294);
                button.setText(2131823079);
                button.setTextColor(2131100009);
            } else {                                // 没有被邀请
                if (linkModel.findWaittingUser(curUdbId) != null) { // 已被申请
                    button.setBackgroundResource(2131231648);
                    button.setIcon(2131233297);
                    button.setText(2131823078);
                    button.setTextColor(2131100009);
                } else {                            // 既没有被申请 也没有被邀请
                    applyIdleStyle();
                }
            }
        }
    }

    public void setActiveStyle(boolean isLive) {
        if (button != null) {
            // Each flag picks between two sets of resources; the false set matches the idle
            // background, icon and text, while the text color is left as it was.
            button.setBackgroundResource(isLive ? 2131231823 : 2131231648);
            button.setIcon(isLive ? 2131233068 : 2131233297);
            button.setText(isLive ? 2131823084 : 2131823077);
        }
    }

}
