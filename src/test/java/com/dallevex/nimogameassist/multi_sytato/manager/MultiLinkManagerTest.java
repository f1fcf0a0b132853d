/*
 * Drives the multi-link manager end to end against a local HTTP server that stands in for the link
 * service. setUp logs in anchor 1001, starts the server, points NSTransporter at it through a
 * system property, and initialises the link session manager and the multi-link manager. Each test
 * triggers an invite, answer or pick, and then takes the session actions that the server queued,
 * one by one, through nextAction. nextAction also runs the main looper so that the replies reach
 * the managers. tearDown destroys both singletons, runs their pending main-looper work and shuts
 * the server down.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.SytaToSessionActionReq;
import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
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
import com.duowan.jce.wup.UniPacket;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * An invite from another anchor, as the link session manager hands it on, is kept by the
 * multi-link manager; answering it sends the session action (2 accept, 3 reject) on the inviter's
 * session id and the seat offered, for the logged-in anchor. An anchor picked in the invite list is
 * invited (1) on a session the logged-in anchor starts (7) with the list's link mode; a fifth one
 * picked while all four seats are taken is not, and the link goes on as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLinkManagerTest {

    /**
     * The logged-in anchor's uid. It is the lOpUid of the accept and the start actions, and it
     * names the started session, "session-1001".
     */
    private static final long ME = 1001L;
    /**
     * The other anchor: the one who sends invites in the receive tests, and the one picked for an
     * invite in the pick test.
     */
    private static final long INVITER = 2002L;

    /**
     * This is a new server for each test, created in start() and stopped in stop().
     */
    private HttpServer server;
    /**
     * Filled by the server's handler thread and drained by nextAction on the test thread. A
     * blocking queue lets the two threads share it.
     */
    private final BlockingQueue<SytaToSessionActionReq> actions = new LinkedBlockingQueue<>();

    /**
     * Login data and the user id must be stored before NLoginApi.init and before the managers
     * start, since the actions sent carry the logged-in anchor.
     */
    @Before
    public void start() throws Exception {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = ME;
        me.nickName = "anchor";
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());

        // The link service: records each session action and answers it as done.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            UniPacket request = new UniPacket();
            // The request is decoded as a version-3 UniPacket, and the reply below uses version 3
            // too.
            request.useVersion3();
            request.decode(readAll(exchange.getRequestBody()));
            // The request struct is read under the name "tReq", and the answer is written under
            // "tRsp".
            SytaToSessionActionReq req = request.getByClass("tReq", new SytaToSessionActionReq());
            actions.add(req);
            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
            // The response echoes the action, position and operator uid, so each action that is
            // sent gets a matching answer.
            rsp.iAction = req.iAction;
            // a started session (action 7) gets its id from the service
            rsp.sSessionId = req.iAction == 7 ? "session-" + req.lOpUid : req.sSessionId;
            rsp.iPos = req.iPos;
            rsp.lOpUid = req.lOpUid;
            UniPacket reply = new UniPacket();
            reply.useVersion3();
            // The servant and function names are copied from the request, so the reply matches the
            // call it answers.
            reply.setServantName(request.getServantName());
            reply.setFuncName(request.getFuncName());
            reply.put("", 0);
            reply.put("tRsp", rsp);
            byte[] body = reply.encode();
            // The exact body length is sent as the content length, and the try-with-resources
            // closes the body to finish the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // NSTransporter reads its base URL from this property, so every session action in the
        // tests goes to the local server.
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        // The session manager is started for the logged-in anchor. Invites reach the multi-link
        // manager through it.
        LinkSessionManager.INSTANCE.init(ME);
        // A default-built config is applied before each test.
        MultiLinkManager.getInstance().applyConfig(new MultiLinkConfig.Builder().build());
    }

    @After
    public void stop() {
        // The two managers are singletons, so they are destroyed here to keep one test's invites,
        // seats and state out of the next.
        MultiLinkManager.getInstance().destroy();
        LinkSessionManager.INSTANCE.destroy();
        // Whatever the destroy calls queued on the main looper runs now, before the transport's
        // base URL is removed.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void acceptingAnInviteSendsTheAcceptOnTheInvitersSessionAndSeat() throws Exception {
        // The inviter offers seat 2 on session "session-7".
        receiveInvite("session-7", 2);
        assertTrue(MultiLinkManager.getInstance().getInviteUsers().containsKey(INVITER));

        // The accept is sent for seat 2 and the inviter's uid.
        MultiLinkManager.getInstance().acceptInvite(2, INVITER);

        SytaToSessionActionReq sent = nextAction();
        // Action 2 is an accept. It goes on the inviter's session and offered seat, and it is sent
        // by the logged-in anchor (1001), not the inviter.
        assertEquals(2, sent.iAction);
        assertEquals("session-7", sent.sSessionId);
        assertEquals(2, sent.iPos);
        assertEquals(ME, sent.lOpUid);
        // Once an invite has been answered, it is removed from the manager's list of invites.
        assertTrue(MultiLinkManager.getInstance().getInviteUsers().isEmpty());
    }

    @Test
    public void rejectingAnInviteSendsTheRejectWithTheReason() throws Exception {
        // This invite offers seat 1 on "session-8".
        receiveInvite("session-8", 1);

        // 600 is the reason that the reject should carry.
        MultiLinkManager.getInstance().rejectInviteAfter(INVITER, 600);

        SytaToSessionActionReq sent = nextAction();
        assertEquals(3, sent.iAction);
        assertEquals("session-8", sent.sSessionId);
        assertEquals(1, sent.iPos);
        // The reason is sent as text in the client data under "reject_msg", so 600 becomes "600".
        assertEquals("600", sent.mpClientData.get("reject_msg"));
        // Rejecting leaves the manager with no link.
        assertEquals(LinkState.NONE, MultiLinkManager.getInstance().getLinkState());
    }

    @Test
    public void anAnchorPickedInTheInviteListIsInvitedOnAnOwnSession() throws Exception {
        MultiLinkUserInfo picked = new MultiLinkUserInfo();
        picked.userInfo.setUid(INVITER);
        // Posting the event is what the invite list does when an anchor is picked. The manager
        // takes it from the event bus.
        EventBusUtil.post(new EBMessage.InviteUserEvent(picked, "only_link", LinkMethod.DOUBLE));

        // The manager first starts a session of its own. Action 7 carries the picked link mode in
        // its client data.
        SytaToSessionActionReq start = nextAction();
        assertEquals(7, start.iAction);
        assertEquals("only_link", start.mpClientData.get("link_mode"));
        SytaToSessionActionReq invite = nextAction();
        // Action-10 heartbeats are skipped. If nextAction runs out its wait, it returns null and
        // the loop stops.
        while (invite != null && invite.iAction == 10) {
            // the heartbeat of the started session goes along
            invite = nextAction();
        }
        assertEquals(1, invite.iAction);
        // The invite uses the session id the server gave the start, which is "session-1001". It
        // offers seat 1 to the picked anchor, 2002.
        assertEquals("session-" + ME, invite.sSessionId);
        assertEquals(1, invite.iPos);
        assertEquals(INVITER, invite.lOpUid);
        assertEquals(LinkState.DIRECTIONAL_ONLY_LINK_INVITING, MultiLinkManager.getInstance().getLinkState());
        // The link method comes from the event, LinkMethod.DOUBLE.
        assertEquals(LinkMethod.DOUBLE, MultiLinkManager.getInstance().getLinkMethod());
    }

    @Test
    public void aFifthAnchorPickedKeepsTheLinkOfTheFourInvited() {
        // Uids 11 to 15 are five picks, one more than the four seats.
        for (long uid = 11; uid <= 15; uid++) {
            MultiLinkUserInfo picked = new MultiLinkUserInfo();
            picked.userInfo.setUid(uid);
            EventBusUtil.post(new EBMessage.InviteUserEvent(picked, "only_link", LinkMethod.MULTI));
        }

        // all four seats are taken, so the fifth is not invited and the link goes on
        assertEquals(LinkState.DIRECTIONAL_ONLY_LINK_INVITING, MultiLinkManager.getInstance().getLinkState());
        // Seats fill in order: 11 takes seat 1, 12 seat 2, 13 seat 3 and 14 seat 4. That leaves 15
        // with no seat, so seat 4 still holds 14.
        assertEquals(14L, MultiLinkManager.getInstance().getSeatInfo(4).getUid());
    }

    /** As the link session manager passes on an invite pushed to the logged-in anchor. */
    private static void receiveInvite(String sessionId, int pos) {
        // The inviter is given a uid and a session id, which is what the accept and reject actions
        // are expected to reuse.
        LinkUser inviter = new LinkUser();
        inviter.setUid(INVITER);
        inviter.setSessionId(sessionId);
        // The link mode goes along in the match data, in the same way as the invites the manager
        // makes itself.
        LinkSessionManager.INSTANCE.onMatchUser(inviter, pos, Collections.singletonMap("link_mode", "only_link"));
        // Idling runs what onMatchUser queued on the main looper, so the invite is already stored
        // when this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The method waits up to 20 s for the next recorded action, polling every 100 ms and idling
     * the main looper before each poll. It returns null if no action arrives in time.
     */
    private SytaToSessionActionReq nextAction() throws InterruptedException {
        // the answers of earlier actions reach the session on the main looper
        long end = System.currentTimeMillis() + 20_000;
        SytaToSessionActionReq sent = null;
        while (sent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = actions.poll(100, TimeUnit.MILLISECONDS);
        }
        // A final idle lets the answer to the action just taken reach the managers before the test
        // makes its checks.
        shadowOf(Looper.getMainLooper()).idle();
        return sent;
    }

    /**
     * The method copies the stream into a byte array in 4 KB chunks. It stops when read returns -1
     * at the end of the stream.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
