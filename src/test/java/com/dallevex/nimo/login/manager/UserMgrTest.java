/*
 * Walks the shared UserMgr instance through three sign-ins. Each round saves the login record
 * first and the user info second, then reads the token, nickname and udb id back. The first
 * sign-in of account 1001 is not the same user, signing 1001 in again after clearLoginInfo is, and
 * switching to 2002 afterwards is not.
 */
package com.dallevex.nimo.login.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user: the login record (with the UDB cookie) is kept, the user info joins it, the
 * listeners hear of it, and logging out and in again with the same account is told apart from a
 * new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserMgrTest {

    @Test
    public void logsInAndOutAndKnowsTheSameAccount() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        UserMgr users = UserMgr.getInstance();
        List<UserInfo> heard = new ArrayList<>();
        users.addUserInfoChangListener(heard::add);

        users.saveLocalLoginInfo(login("token-1", "Mia"));
        // The user info's nickname is empty here, yet getNickName gives the login record's "Mia".
        // In the second round a non-empty "Mia Live" replaces it.
        users.saveUserInfo(user(1001L, ""));

        assertTrue(users.isLogged());
        assertEquals("token-1", users.getBizToken());
        assertEquals("Mia", users.getNickName());
        assertEquals(1001L, users.getUserUdbId());
        assertFalse(users.isSameUser());
        // By this point the listener has heard exactly one user info.
        assertEquals(1, heard.size());

        users.clearLoginInfo();
        assertFalse(users.isLogged());
        // After logging out no login record is left at all, not just an empty one.
        assertNull(users.getLocalLoginData());

        users.saveLocalLoginInfo(login("token-2", "Mia"));
        users.saveUserInfo(user(1001L, "Mia Live"));
        assertTrue(users.isSameUser());
        assertEquals("token-2", users.getBizToken());
        assertEquals("Mia Live", users.getNickName());

        users.clearLoginInfo();
        users.saveLocalLoginInfo(login("token-3", "Noa"));
        users.saveUserInfo(user(2002L, "Noa"));
        assertFalse(users.isSameUser());
    }

    /**
     * Builds a login record whose token sits in the cookie's biztoken, with the cookie version set
     * to "1".
     */
    private static AppLoginData login(String token, String nickname) {
        AppLoginData data = new AppLoginData();
        data.nickname = nickname;
        data.cookie = new Cookie();
        data.cookie.biztoken = token;
        data.cookie.version = "1";
        return data;
    }

    /**
     * Builds user info with only the udb id and nickname set.
     */
    private static UserInfo user(long udbId, String nickName) {
        UserInfo info = new UserInfo();
        info.udbUserId = udbId;
        info.nickName = nickName;
        return info;
    }
}
