/*
 * Adds a chat button to a user card that opens a private conversation with the card's user and
 * then closes the card. The button is built once in show, styled by applyStyle, and its click runs
 * openChat, which picks the chat screen from the host app check and the card's layoutType.
 */
package usercard;

import android.content.Context;
import android.view.View;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.ui.userinfo.UserInfoBtnLayout;
import com.dallevex.nimogameassist.ui.userinfo.UserCardButton;

import app.analytics.EventTracker;

import java.util.HashMap;

public class UserCardChatButton extends UserCardButton {

    public static HashMap<Long,Boolean> sessionFlags = new HashMap<>();
    public UserCardChatButton(Context context, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    public void show(boolean isLive) {
        // The button is created only on the first call, so later calls, and their isLive value,
        // have no effect.
        if (button == null) {
            button = new UserInfoBtnLayout(context);

            button.setBackgroundResource(2131231647);

            applyStyle(isLive);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChat();
                }
            });
            cardLayout.buttonGrid.addView(button);
        }
    }

    public void applyStyle(boolean isLive) {
        // isLive is not used; the style is the same in every state.
        if (button != null) {
            button.setIcontVisibility(View.GONE);
            button.setText(2131821232);
            button.setTextColor(2131099812);
        }
    }

    private void openChat() {
        //打开私聊会话，然后关闭名片
        final MsgConversationModel conversationModel = new MsgConversationModel();
        conversationModel.setSessionId(cardLayout.userUdbId);
        conversationModel.setSTitle(cardLayout.userNickName);
        conversationModel.setSPic(cardLayout.userHeadUrl);
        conversationModel.setISessionType(3);
        final long sessionId = conversationModel.getSessionId();
        // When isNimoApp is false the IM service opens the chat; otherwise the streamer proxy
        // jumps to the message session.
        if (!NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
            if (imApi == null){
                // Without the IM service the card just closes, with no event reported.
                dismiss();
                return;
            }
            // Layouts 1, 2 and 5 open the message center at this session, 4 opens a chat dialog,
            // and any other type opens nothing but still reports and dismisses.
            if (cardLayout.layoutType == 1
                    || cardLayout.layoutType == 2
                    || cardLayout.layoutType == 5) {
                imApi.startMsgCenterActivityForPosition(getContext(), sessionId, 0, UserMgr.getInstance().getUserUdbId());
            } else if (cardLayout.layoutType == 4) {
                imApi.startChatDetailDialog(context, conversationModel, -1);
            }
        } else {
            NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageSessionActivity(
                    sessionId,
                    0,
                    NLoginApi.getUserUdbId(),
                    "nimo_streamer");
        }
        EventTracker.reportPlainEvent(NLoginApi.getUserUdbId(), "app_usercard_chat", "");
        dismiss();
    }

}
