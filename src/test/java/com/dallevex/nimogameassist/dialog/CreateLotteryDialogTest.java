/*
 * Each test signs in a user through signIn(), opens CreateLotteryDialog with DialogBuilder and a
 * new LuckdrawState, and drives its views by id. The first test fills the diamond and comment
 * inputs and checks the submit button. The second switches the event-type tabs around an
 * onTimeSelected call, idling the main looper so queued view work runs before the time text is
 * read.
 */
package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.TimeDurationData;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A streamer with neither fan-group nor subscribe rights gets no identity options, yet can start a
 * lottery once the rules are agreed and the diamonds and comment filled in. A comment lottery lasts
 * at most 10 minutes, also after 60 minutes were picked on the gift tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateLotteryDialogTest {

    @Test
    public void startsWithoutIdentityOptions() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseDialog<?> dialog = DialogBuilder.with(activity)
                .setDialogClass(CreateLotteryDialog.class, null, new LuckdrawState()).show();
        // Checked before any input, so the identity block must be hidden from the start.
        assertEquals(View.GONE, dialog.findViewById(R.id.luckdraw_identity_options).getVisibility());
        ((TextView) dialog.findViewById(R.id.diamond_amount_input)).setText("10");
        ((TextView) dialog.findViewById(R.id.comment_input)).setText("I want it");
        assertTrue(dialog.findViewById(R.id.luckdraw_submit_button).isEnabled());
    }

    @Test
    public void commentTabFallsBackFromSixtyMinutes() {
        signIn();
        // with a FragmentActivity the dialog's views are never attached
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreateLotteryDialog dialog = (CreateLotteryDialog) DialogBuilder.with(activity)
                .setDialogClass(CreateLotteryDialog.class, null, new LuckdrawState()).show();
        // Runs what showing the dialog posted to the main looper before the tabs are touched.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = dialog.findViewById(R.id.event_type_tabs);
        tabs.getTabAt(1).select(); // gift
        // Moves the main looper's clock one second on so delayed work from the tab switch runs
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 3600 seconds, shown as "60" "min", is the 60-minute pick on the gift tab.
        dialog.onTimeSelected(new TimeDurationData(3600, "60", "min", 3600));
        tabs.getTabAt(0).select(); // comment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Back on the comment tab the duration must read 10, not the 60 picked on gift.
        assertEquals("10", ((TextView) dialog.findViewById(R.id.time_duration_text)).getText().toString());
    }

    private static void signIn() {
        // Saves a login with an empty Cookie and user id 1001 in UserMgr, then initialises
        // NLoginApi with that manager, so the dialog finds a signed-in user.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = 1001L;
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());
    }
}
