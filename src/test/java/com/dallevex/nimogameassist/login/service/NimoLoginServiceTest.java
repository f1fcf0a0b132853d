/*
 * Calls the login service's phone-binding start from a plain activity and checks, through the
 * activity's shadow, that it was started for a result with the request code the caller passed.
 */
package com.dallevex.nimogameassist.login.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Phone binding is started for the caller's request code, so the caller gets the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NimoLoginServiceTest {

    @Test
    public void bindPhoneStartsForTheCallersRequestCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 111 is an arbitrary code. The check passes only if the service passes it through
        // unchanged instead of using a code of its own.
        new NimoLoginService().startBindPhoneActivity(activity, 111);
        assertEquals(111, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
