/*
 * Inflates the chat-bot row layout without a parent and binds it through LivingChatBotViewHolder
 * with an event of type 36 carrying a ChatBotMessageNotice. It then reads the message TextView.
 * The nickname "50% off" holds a percent sign, so the check needs it shown unchanged before a
 * colon and the message.
 */
package com.dallevex.nimo.impl.viewholder;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calnorel.wup.chatbot.ChatBotMessageNotice;
import com.calnorel.wup.nimobase.SenderInfo;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A chat-bot row shows the user's nickname as it is, also when it holds a percent sign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivingChatBotViewHolderTest {

    @Test
    public void nicknameWithPercentSignIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        View row = LayoutInflater.from(app).inflate(R.layout.living_public_show_chat_bot_item, null, false);
        LivingChatBotViewHolder holder = new LivingChatBotViewHolder(app, row, 2);

        ChatBotMessageNotice notice = new ChatBotMessageNotice();
        notice.tUserInfo = new SenderInfo();
        notice.tUserInfo.sNickName = "50% off";
        notice.sMessage = "Welcome!";
        holder.bindData(new LivingRoomMessageEvent<>(36, notice));

        String shown = ((TextView) row.findViewById(R.id.tv_room_manager_msg)).getText().toString();
        // endsWith leaves open whatever the row shows before the name. Passing shown as the
        // message prints the actual text when the check fails.
        assertTrue(shown, shown.endsWith("50% off: Welcome!"));
    }
}
