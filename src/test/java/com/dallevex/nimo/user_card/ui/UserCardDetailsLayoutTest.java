/*
 * Connects a UserCardDetailsLayout to a UserCardDialog through init and fills the dialog's
 * clicked-user info with only a nickname. It then calls refreshUI and reads the nickname text
 * view. The dialog's fields are assigned directly, without running the dialog's lifecycle.
 */
package com.dallevex.nimo.user_card.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.user_card.mvvm.UserInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card of a user whose answer carries no privilege list shows his name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCardDetailsLayoutTest {

    @Test
    public void cardWithoutPrivilegeListShowsTheName() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        ComponentFeatureManager.setApplication(app);
        UserCardDialog dialog = new UserCardDialog();
        // Set before init, so the dialog handed to init already has a view model.
        dialog.mViewModel = new UserInfoViewModel();
        UserCardDetailsLayout details = new UserCardDetailsLayout(app);
        details.init(dialog);
        // Assigned after init and before refreshUI; the privilege list and every other field keep
        // the bean's defaults.
        dialog.mClickedUserInfo = new ClickedUserInfo();
        dialog.mClickedUserInfo.sNickName = "Fan";

        details.refreshUI();

        // The nickname is expected exactly as given, with nothing added.
        assertEquals("Fan", ((TextView) details.findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
