/*
 * Builds a TwitterLoginMgr on an activity started by Robolectric, inits it, and logs it out before
 * calling login, so login runs after its client was dropped. The listener collects errors and
 * fails the test on success. The count is checked as soon as login returns, so the error must be
 * reported during that call, exactly once.
 */
package com.dallevex.nimo.login.thirdlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A Twitter sign-in that cannot start (its client was dropped by a logout) ends with an error, so
 * the login screen that waits for it does not wait for ever.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TwitterLoginMgrTest {

    @Test
    public void aSignInThatCannotStartEndsWithAnError() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TwitterLoginMgr twitter = new TwitterLoginMgr();
        twitter.init(activity);
        // The logout between init and login is what leaves the manager without a client.
        twitter.logout();

        List<Throwable> errors = new ArrayList<>();
        twitter.login(new BaseThirdLogin.OnLoginListener() {
            @Override
            public void onError(Throwable throwable) {
                errors.add(throwable);
            }

            @Override
            public void onSuccess(ThirdLoginResult loginResult) {
                fail("signed in without a client");
            }
        });

        assertEquals(1, errors.size());
    }
}
