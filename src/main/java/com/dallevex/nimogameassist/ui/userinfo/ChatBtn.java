/*
 * Provides the user-card button that opens a private chat with the shown user. The button is
 * text-only. A tap builds a MsgConversationModel from the card's user id, nickname and avatar.
 * Outside the Nimo app it opens a screen through the IIMApi service, chosen by card type; inside
 * the Nimo app it goes through the streamer proxy's message session screen. On both routes a
 * statistics event is reported and the card is dismissed afterwards.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;

import java.util.HashMap;

public class ChatBtn extends BaseBtn {

    public static HashMap<Long,Boolean> roomMangerMap = new HashMap<>();
    public ChatBtn(Context context, UserCardLayout userCardLayout) {
        super(context, userCardLayout);
    }

    @Override
    public void createBtnLayout( boolean isRoomManger) {
        // The view is built only once, so later calls add no second view to the grid.
        if (btnLayout == null) {
            btnLayout = new UserInfoBtnLayout(context);
            btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_bottom_sdk);
            setBtnLayoutState(isRoomManger);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chat();
                }
            });
            userCardLayout.buttonGrid.addView(btnLayout);
        }
    }


    @Override
    protected void onDetached() {

    }

    @Override
    public void setBtnLayoutState(boolean isRoomManger) {
        // The look is the same for either flag value: no icon, the chat label and dark text
        // colour.
        if (btnLayout != null) {
            btnLayout.setIcontVisibility(View.GONE);
            btnLayout.setText(R.string.br_app_usercard_chat);
            btnLayout.setTextColor(R.color.br_color_1A1A1A);
        }
    }

    private void chat() {
        final MsgConversationModel conversation = new MsgConversationModel();
        conversation.setSessionId(userCardLayout.udbId);
        conversation.setSTitle(userCardLayout.nickName);
        conversation.setSPic(userCardLayout.headUrl);
        conversation.setISessionType(3);
        // The id is read back from the model after being set, and that value is used as the
        // session id on both routes.
        final long sessionIdL = conversation.getSessionId();
        if (!NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            IIMApi iimApi = ServiceCenter.instance().getService(IIMApi.class);
            // With no IM service registered, the card closes without opening a screen or reporting
            // the event.
            if (iimApi == null) {
                dismiss();
                return;
            }
            // card types 2, 1 and 5 open the message center, type 4 the chat detail dialog
            if (userCardLayout.type == 2 || userCardLayout.type == 1 ||
                    userCardLayout.type == 5) {
                iimApi.startMsgCenterActivityForPosition(getContext(), sessionIdL, 0, UserMgr.getInstance().getUserUdbId());
            } else if (userCardLayout.type == 4) {
                iimApi.startChatDetailDialog(context, conversation, -1);
            }
        } else {
            // On the Nimo app, the message session opens with the logged-in udbId and the fixed
            // string "nimo_streamer".
            NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageSessionActivity(sessionIdL, 0, NLoginApi.getUdbId(), "nimo_streamer");
        }
        // Reached for every card type, including types other than 1, 2, 4 and 5, which open no
        // screen.
        StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "app_usercard_chat", "");
        dismiss();
    }

}
