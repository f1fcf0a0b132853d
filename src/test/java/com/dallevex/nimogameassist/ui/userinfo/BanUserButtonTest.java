/*
 * Logs in as user 1001, points NSTransporter at a local AppServer that answers lifBanUserMessage,
 * and stores room 5005 in GalneNexPrefs before building a user card already marked chat-banned.
 * Clicking the ban button opens a confirm dialog, and the button under two_btn_msg_dialog_cancle
 * in it must read unblock. Clicking that button must send one request, and the test checks that
 * request's lRoomId. The finally block clears the reply, the base URL property and the server even
 * when an assertion fails.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import appserver.AppServer;

/**
 * The card's unblock, confirmed, asks the server to lift the ban in the room the streamer is live in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BanUserButtonTest {

    @Test
    public void theConfirmedUnblockNamesTheLiveRoom() throws Exception {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = 1001L;
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());
        AppServer server = AppServer.start(0);
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, server.baseUrl());
        AppServer.put("lifBanUserMessage", "{\"request\": \"com.calnorel.wup.nimobase.LifBanUserMessageReq\"}");
        // 5005 is the room id the request is expected to carry; the room type is stored alongside
        // it.
        GalneNexPrefs.roomId.set(5005L);
        GalneNexPrefs.roomType.set(2L);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UserCardLayout card = new UserCardLayout(activity, 1, null);
            // With the card already chat-banned, the dialog should offer unblock, and the label
            // check below confirms this before the click.
            card.isChatBanned = true;
            BanUserButton ban = new BanUserButton(activity, card);
            ban.showBanButton(true);

            ban.getButton().performClick();
            // The latest dialog is the one the click just opened.
            Dialog confirm = ShadowDialog.getLatestDialog();
            TextView unblock = confirm.findViewById(R.id.two_btn_msg_dialog_cancle);
            assertEquals(activity.getString(R.string.unblock), unblock.getText().toString());
            unblock.performClick();

            List<JsonElement> sent = AppServer.received("lifBanUserMessage");
            // The request may arrive after the click returns, so the main looper is idled and the
            // record is read again until it is non-empty or 10 seconds pass.
            for (long end = System.currentTimeMillis() + 10_000; sent.isEmpty() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                sent = AppServer.received("lifBanUserMessage");
            }
            assertEquals(1, sent.size());
            assertEquals(5005L, sent.get(0).getAsJsonObject().get("lRoomId").getAsLong());
        } finally {
            AppServer.put("lifBanUserMessage", null);
            System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
            server.stop();
        }
    }
}
