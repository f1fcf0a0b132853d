package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.dallevex.nimo.account.ui.login.LoginPhoneCheckActivity;
import com.dallevex.nimo.account.ui.login.LoginPhoneSignInActivity;
import com.dallevex.nimo.accountimpl.R.id;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.login.ui.StreamLoginActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Signing in as a new user does, from the launcher, against the stand-in servers: the splash opens the login
 * screen, the phone path (a phone number, then a password) reaches the main screen with the user the server
 * names, an empty password is refused by the app's own check, and a second start with the saved login goes
 * from the splash to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SignInTest {

    @ClassRule
    public static final StartedApp program = new StartedApp();

    @Test
    public void signsInWithAPhoneNumberAndAPasswordThenStartsSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        program.launch();
        Activity login = program.open(StreamLoginActivity.class);
        onMain(() -> login.findViewById(id.phone_login_layout).performClick());
        Activity check = program.open(LoginPhoneCheckActivity.class);
        onMain(() -> {
            ((TextView) check.findViewById(id.et_mobile)).setText(StartedApp.PHONE);
            check.findViewById(id.send_layout).performClick();
        });
        Activity signIn = program.open(LoginPhoneSignInActivity.class);
        assertEquals(StartedApp.PHONE, ((TextView) signIn.findViewById(id.mobile_text)).getText().toString());

        onMain(() -> signIn.findViewById(id.send_layout).performClick());
        onMain(() -> assertNull("an empty password goes nowhere", shadowOf(app).getNextStartedActivity()));
        assertEquals(app.getString(com.dallevex.nimo.accountimpl.R.string.input_password), latestToast());

        onMain(() -> {
            ((TextView) signIn.findViewById(id.password_edit)).setText("any password");
            signIn.findViewById(id.send_layout).performClick();
        });
        Activity main = program.open(GalneNexActivity.class);
        long uid = UserMgr.getInstance().getLocalLoginData().uid;
        assertTrue(uid > 0);
        assertEquals("Streamer " + uid, text(main, R.id.tv_nickname));
        for (int i = 0; i < 100 && GalneNexPrefs.roomId.get() != uid; i++) {
            Thread.sleep(100);
        }
        assertEquals("the room the server gives the signed-in anchor", uid, (long) GalneNexPrefs.roomId.get());

        // The second start: the screens end, the launcher starts again and signs in with the saved login.
        program.closeAll();
        program.launch();
        Activity again = program.open(GalneNexActivity.class);
        assertFalse(program.others.contains(StreamLoginActivity.class.getName()));
        assertEquals("Streamer " + uid, text(again, R.id.tv_nickname));
        assertEquals(uid, UserMgr.getInstance().getLocalLoginData().uid);
    }
}
