package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.account.ui.ModifyPasswordActivity;
import com.dallevex.nimo.account.ui.RebindPhoneActivity;
import com.dallevex.nimo.account.ui.RegisterOrFindPwdActivity;
import com.dallevex.nimo.account.ui.SetPasswordActivity;
import com.dallevex.nimo.account.ui.VerificationCodeInputActivity;
import com.dallevex.nimo.account.ui.login.LoginPhoneCheckActivity;
import com.dallevex.nimo.account.ui.login.LoginPhoneRegisterActivity;
import com.dallevex.nimo.account.ui.login.LoginPhoneSignInActivity;
import com.dallevex.nimo.accountimpl.R.id;
import com.dallevex.nimo.accountimpl.R.string;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.ui.PersonalInfoActivity;
import com.dallevex.nimo.mine.ui.adapter.PersonalEditInfoAdapter;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity;
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalMoreDialog;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimogameassist.login.ui.StreamLoginActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewMineActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewSettingActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The account's jobs as a new user goes through them from the launcher, against the stand-in servers and the
 * account SDK's stand-in: the Apple button comes back with its page's answer and the Google button hands on
 * to Play services' sign-in; a new number registers
 * with a code and a password (an unticked agreement and a short password refused with their messages) and
 * reaches the main screen; the password is changed from the settings; the phone is re-bound from the profile
 * and the user lands on the login screen; the forgotten password is reset, and then the old one is refused
 * and the new one signs in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AccountJobsTest {

    private static final String NEW_PHONE = "8120000001";
    private static final String SECOND_PHONE = "8120000002";

    @ClassRule
    public static final StartedApp program = new StartedApp();

    /** The screens opened for the job in hand. */
    private final List<Activity> opened = new ArrayList<>();
    /** The messages shown when the user last read one. */
    private static int readToasts;

    @Test
    public void newUserRegistersChangesHisPasswordRebindsHisPhoneAndResetsHisPassword() throws Exception {
        program.launch();
        StreamLoginActivity login = program.open(StreamLoginActivity.class);
        otherSignIns(login);
        GalneNexActivity main = register(login);
        long uid = UserMgr.getInstance().getLocalLoginData().uid;
        changePassword(main);
        StreamLoginActivity again = rebindPhone(main);
        resetPassword(again);
        assertEquals("the re-bound account", uid, UserMgr.getInstance().getLocalLoginData().uid);
    }

    /** Apple's page answers nothing here and is left, with its message; Google's sign-in is opened and cancelled, with its message. */
    private void otherSignIns(StreamLoginActivity login) throws Exception {
        clickPlatform(login, "apple");
        MyWebViewActivity apple = program.open(MyWebViewActivity.class);
        onMain(apple::onBackPressed);
        returned(apple, login);
        await("apple's answer", () -> String.valueOf(latestToast()).contains("mode: apple") ? true : null);
        read();

        clickPlatform(login, "google");
        Intent google = await("google's sign-in", () -> shadowOf(app()).getNextStartedActivity());
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.getAction());
        onMain(() -> shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, new Intent()));
        await("google's answer", () -> String.valueOf(latestToast()).contains("mode: google") ? true : null);
        read();
    }

    private GalneNexActivity register(StreamLoginActivity login) throws Exception {
        click(login, id.phone_login_layout);
        LoginPhoneCheckActivity check = open(LoginPhoneCheckActivity.class);
        type(check, id.et_mobile, NEW_PHONE);
        click(check, id.send_layout);
        // the page sends the code as it opens
        LoginPhoneRegisterActivity register = open(LoginPhoneRegisterActivity.class);
        toast(string.send_code_success);
        type(register, id.code_edit, "123456");
        await("the password step", () -> register.findViewById(id.password_layout).getVisibility() == View.VISIBLE
                ? true : null);
        type(register, id.password_edit, "abc12");
        click(register, id.send_layout);
        toast(string.password_digits_long);
        // the agreement, ticked for him, unticked, then ticked again
        type(register, id.password_edit, "first1pass");
        click(register, id.rb_protocol);
        click(register, id.send_layout);
        toast(string.toast_protocol);
        click(register, id.rb_protocol);
        click(register, id.send_layout);
        GalneNexActivity main = program.open(GalneNexActivity.class);
        opened.clear();
        assertTrue(UserMgr.getInstance().isLogged());
        return main;
    }

    private void changePassword(GalneNexActivity main) throws Exception {
        click(main, R.id.iv_avatar);
        click(open(NewMineActivity.class), R.id.mine_setting);
        click(open(NewSettingActivity.class), R.id.change_pwd_item_layout);
        click(open(ModifyPasswordActivity.class), id.btn_modify_send);
        toast(string.send_code_success); // the code's message
        type(open(VerificationCodeInputActivity.class), id.et_verify_code, "654321");
        SetPasswordActivity set = open(SetPasswordActivity.class);
        type(set, id.et_password, "second2pass");
        click(set, id.btn_register);
        toast(string.recode_success_toast);
        onMain(() -> opened.forEach(Activity::finish));
        opened.clear();
    }

    private StreamLoginActivity rebindPhone(GalneNexActivity main) throws Exception {
        click(main, R.id.iv_avatar);
        click(open(NewMineActivity.class), R.id.cl_anchor_info);
        PersonalActivity personal = open(PersonalActivity.class);
        click(personal, R.id.more_layout);
        View edit = await("the more menu", () -> {
            for (Fragment f : personal.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonalMoreDialog && f.getView() != null) {
                    return f.getView().findViewById(R.id.text1);
                }
            }
            return null;
        });
        onMain(edit::performClick);
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        clickPhoneRow(info);
        RebindPhoneActivity old = open(RebindPhoneActivity.class);
        click(old, id.btn_rebind_phone);
        toast(string.send_code_success);
        VerificationCodeInputActivity oldCode = open(VerificationCodeInputActivity.class);
        type(oldCode, id.et_verify_code, "111111");
        RebindPhoneActivity fresh = open(RebindPhoneActivity.class);
        type(fresh, id.et_mobile, SECOND_PHONE);
        click(fresh, id.btn_rebind_phone);
        toast(string.send_code_success);
        VerificationCodeInputActivity newCode = open(VerificationCodeInputActivity.class);
        type(newCode, id.et_verify_code, "222222");
        toast(string.rebind_success_toast);
        returned(newCode, fresh);
        returned(fresh, oldCode);
        returned(oldCode, old);
        returned(old, info);
        StreamLoginActivity login = program.open(StreamLoginActivity.class);
        assertFalse(UserMgr.getInstance().isLogged());
        opened.clear();
        return login;
    }

    private void resetPassword(StreamLoginActivity login) throws Exception {
        click(login, id.phone_login_layout);
        LoginPhoneCheckActivity check = open(LoginPhoneCheckActivity.class);
        type(check, id.et_mobile, SECOND_PHONE);
        click(check, id.send_layout);
        LoginPhoneSignInActivity signIn = open(LoginPhoneSignInActivity.class);
        click(signIn, id.forget_password_text);
        RegisterOrFindPwdActivity find = open(RegisterOrFindPwdActivity.class);
        type(find, id.et_mobile, SECOND_PHONE);
        click(find, id.btn_send_code);
        toast(string.send_code_success);
        type(open(VerificationCodeInputActivity.class), id.et_verify_code, "333333");
        SetPasswordActivity set = open(SetPasswordActivity.class);
        type(set, id.et_password, "third3pass");
        click(set, id.btn_register);
        toast(string.recode_success_toast);

        type(signIn, id.password_edit, "second2pass");
        click(signIn, id.send_layout);
        await("the old password refused", () -> String.valueOf(latestToast()).contains("The password is wrong")
                ? true : null);
        read();
        type(signIn, id.password_edit, "third3pass");
        click(signIn, id.send_layout);
        program.open(GalneNexActivity.class);
        assertTrue(UserMgr.getInstance().isLogged());
    }

    /** Clicks the login screen's button of that platform, scrolled to in the list of other sign-ins. */
    private static void clickPlatform(Activity login, String platform) throws Exception {
        View button = await("the " + platform + " button", () -> {
            RecyclerView list = login.findViewById(id.other_recycler_view);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                layOut(list.getRootView());
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null && platform.equals(row.itemView.getTag())) {
                    return row.itemView;
                }
            }
            return null;
        });
        onMain(button::performClick);
    }

    /** Clicks the personal info row of the phone number. */
    private static void clickPhoneRow(PersonalInfoActivity info) throws Exception {
        View row = await("the phone row", () -> {
            RecyclerView list = info.findViewById(R.id.rcv_personal);
            List<ItemDataBean> items = ((PersonalEditInfoAdapter) list.getAdapter()).getDataList();
            for (int i = 0; items != null && i < items.size(); i++) {
                if ("phone".equals(items.get(i).getContent())) {
                    list.scrollToPosition(i);
                    layOut(list);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    return holder == null ? null : holder.itemView;
                }
            }
            return null;
        });
        onMain(row::performClick);
    }

    /** Waits for the program to start that screen, which belongs to the job in hand. */
    private <T extends Activity> T open(Class<T> type) throws Exception {
        T screen = program.open(type);
        opened.add(screen);
        return screen;
    }

    /** Once the screen has finished, its result goes back to the screen that started it, as the system does. */
    private static void returned(Activity screen, Activity caller) throws Exception {
        await(screen.getClass().getSimpleName() + " finished", () -> screen.isFinishing() ? true : null);
        onMain(() -> shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent()));
    }

    /** That message, shown since the user last read one, which he reads. */
    private static void toast(int message) throws Exception {
        String expected = app().getString(message);
        await(expected, () -> ShadowToast.shownToastCount() > readToasts && expected.equals(latestToast()) ? true : null);
        read();
    }

    /** The user reads the message before he goes on (the app shows no second message within a second of it). */
    private static void read() throws InterruptedException {
        onMain(() -> readToasts = ShadowToast.shownToastCount());
        Thread.sleep(1100);
    }

    private static void type(Activity activity, int viewId, String text) {
        onMain(() -> ((TextView) activity.findViewById(viewId)).setText(text));
    }

    private static void click(Activity activity, int viewId) {
        onMain(() -> activity.findViewById(viewId).performClick());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits until what the supplier gives (on the main thread) is there. */
    private static <T> T await(String what, Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            List<T> found = new ArrayList<>();
            onMain(() -> found.add(supplier.get()));
            if (found.get(0) != null) {
                return found.get(0);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what + " not shown; last toast: " + latestToast());
            }
            Thread.sleep(100);
        }
    }
}
