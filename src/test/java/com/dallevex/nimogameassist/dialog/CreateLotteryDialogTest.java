package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A streamer with neither fan-group nor subscribe rights gets no identity options, yet can start a
 * lottery once the rules are agreed and the diamonds and comment filled in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateLotteryDialogTest {

    @Test
    public void startsWithoutIdentityOptions() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = 1001L;
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseDialog<?> dialog = DialogBuilder.with(activity)
                .setDialogClass(CreateLotteryDialog.class, null, new LuckdrawState()).show();
        assertEquals(View.GONE, dialog.findViewById(R.id.luckdraw_identity_options).getVisibility());
        ((TextView) dialog.findViewById(R.id.diamond_amount_input)).setText("10");
        ((TextView) dialog.findViewById(R.id.comment_input)).setText("I want it");
        assertTrue(dialog.findViewById(R.id.luckdraw_submit_button).isEnabled());
    }
}
