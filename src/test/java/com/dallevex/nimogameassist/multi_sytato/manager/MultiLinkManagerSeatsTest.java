package com.dallevex.nimogameassist.multi_sytato.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;

/**
 * An anchor picked while all four seats of the own link are taken is not invited, and the link
 * goes on as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLinkManagerSeatsTest {

    private HttpServer server;

    @Before
    public void start() throws Exception {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = 1001L;
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());

        // The link service; its answers reach the session only when the main looper runs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        LinkSessionManager.INSTANCE.init(1001L);
        MultiLinkManager.getInstance().applyConfig(new MultiLinkConfig.Builder().build());
    }

    @After
    public void stop() {
        MultiLinkManager.getInstance().destroy();
        LinkSessionManager.INSTANCE.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void aFifthAnchorPickedKeepsTheLinkOfTheFourInvited() {
        for (long uid = 11; uid <= 15; uid++) {
            MultiLinkUserInfo picked = new MultiLinkUserInfo();
            picked.userInfo.setUid(uid);
            EventBusUtil.post(new EBMessage.InviteUserEvent(picked, "only_link", LinkMethod.MULTI));
        }

        assertEquals(LinkState.DIRECTIONAL_ONLY_LINK_INVITING, MultiLinkManager.getInstance().getLinkState());
        assertEquals(14L, MultiLinkManager.getInstance().getSeatInfo(4).getUid());
    }
}
