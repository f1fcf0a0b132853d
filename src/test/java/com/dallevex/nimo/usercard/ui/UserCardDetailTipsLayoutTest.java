/*
 * Passes clicked-user info with iIsNewUser set to 1 to updateNewUserImage, then checks that the
 * view returned by getNewUserLayout is visible.
 */
package com.dallevex.nimo.usercard.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new user's card shows the new-user badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCardDetailTipsLayoutTest {

    @Test
    public void aNewUserGetsTheNewUserBadge() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        UserCardDetailTipsLayout layout = new UserCardDetailTipsLayout(app);
        ClickedUserInfo info = new ClickedUserInfo();
        // This is the only field set; every other field keeps the bean's default.
        info.iIsNewUser = 1;

        layout.updateNewUserImage(info);

        // The badge is read through getNewUserLayout rather than looked up by its view id.
        assertEquals(View.VISIBLE, layout.getNewUserLayout().getVisibility());
    }
}
