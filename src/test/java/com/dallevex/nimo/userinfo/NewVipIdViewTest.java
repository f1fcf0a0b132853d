package com.dallevex.nimo.userinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A personalized id that is not of the "VIP" + digits form is handed on (e.g. copied) as it is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewVipIdViewTest {

    @Test
    public void plainPersonalizedIdKeepsItsText() {
        NewVipIdView view = new NewVipIdView(RuntimeEnvironment.getApplication());

        view.setVipId("nimo88", 1);

        assertEquals("nimo88", view.getIDStr());
    }
}
