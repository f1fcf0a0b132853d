/*
 * Runs a local HttpServer that decodes each NS request as a version-3 UniPacket, keeps its tReq,
 * and answers with a UserEventReportRsp whose iCode is taken from replyCode. start points
 * NSTransporter at this server through a system property before any request; stop clears the
 * property and shuts the server. The tests then call reportTafGiftPanelDismiss and watch the
 * results. awaitReports idles the main looper until the expected number of requests has arrived. A
 * SharedPreferences entry keyed by the user id shows when a report was accepted.
 */
package com.dallevex.nimo.gift.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calnorel.wup.nimosailactivity.UserEventReportReq;
import com.calnorel.wup.nimosailactivity.UserEventReportRsp;
import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.utils.SharedPreferenceManager;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live room's gift-panel report: closing the gift panel tells the server (userEventReport on
 * the nimosailui servant, through NS) once a day per signed-in user; a report that the server
 * turns down is sent again at the next close, and a logged-out viewer sends none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftModelImplTest {

    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread, hence a
     * CopyOnWriteArrayList.
     */
    private final List<UserEventReportReq> received = new CopyOnWriteArrayList<>();
    /**
     * volatile for the same reason: the test thread sets it and the handler thread reads it. 0 is
     * answered as success; the test uses 7 as a refusal.
     */
    private volatile int replyCode = 0;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            UniPacket request = new UniPacket();
            // Decoding must use the same version the request was encoded with, or tReq cannot be
            // read.
            request.useVersion3();
            request.decode(readAll(exchange.getRequestBody()));
            received.add(request.getByClass("tReq", new UserEventReportReq()));
            UserEventReportRsp rsp = new UserEventReportRsp();
            rsp.iCode = replyCode;
            UniPacket reply = new UniPacket();
            reply.useVersion3();
            // The reply echoes the request's servant and function names, then carries an int 0
            // under the empty key and the response under tRsp.
            reply.setServantName(request.getServantName());
            reply.setFuncName(request.getFuncName());
            reply.put("", 0);
            reply.put("tRsp", rsp);
            byte[] body = reply.encode();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before anything is sent, so NS requests go to this server's port, which the system
        // chose.
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Cleared after each test, so the address does not carry over into other tests in the same
        // JVM.
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void reportsThePanelCloseOnceADay() throws Exception {
        signIn(31337L);
        GiftModelImpl model = new GiftModelImpl();

        // The first close is refused. The second close must still send, which awaitReports(2)
        // proves.
        replyCode = 7;
        model.reportTafGiftPanelDismiss(9001L, 4L);
        awaitReports(1);
        // ayyUid carries the first argument and gameid the second.
        assertEquals(9001L, received.get(0).ayyUid);
        assertEquals(4L, received.get(0).gameid);

        replyCode = 0;
        model.reportTafGiftPanelDismiss(9001L, 4L);
        awaitReports(2);
        // The key is the prefix plus the signed-in udb id, 31337. The loop waits up to 500 × 10 ms
        // = 5 seconds for a non-zero time in living_preference, since the write can land after
        // awaitReports returns.
        String key = "gift_panel_dismiss_report_time" + 31337L;
        for (int i = 0; i < 500 && SharedPreferenceManager.ReadLongPreferences("living_preference", key, 0L) == 0L; i++) {
            Thread.sleep(10);
        }

        // The third close on the same day must queue nothing on the main looper and send nothing,
        // so the count stays at 2.
        model.reportTafGiftPanelDismiss(9001L, 4L);
        assertTrue("no third report is scheduled the same day", shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(2, received.size());
    }

    @Test
    public void aLoggedOutViewerSendsNothing() {
        // Removes any login left by another test, since UserMgr is reached as a shared instance.
        UserMgr.getInstance().clearLoginInfo();
        new GiftModelImpl().reportTafGiftPanelDismiss(9001L, 4L);
        // An idle looper and no received requests: the model scheduled no request at all.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(0, received.size());
    }

    /**
     * Each round drains the main looper, where the model may post work, then sleeps 10 ms, for up
     * to 500 rounds, about 5 seconds. The count is then asserted exactly, so an extra report also
     * fails.
     */
    private void awaitReports(int count) throws InterruptedException {
        for (int i = 0; i < 500 && received.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, received.size());
    }

    /**
     * Saves a login cookie with token and version, and a user whose udbUserId is the given id. The
     * report-time key checked above is built from this id.
     */
    private static void signIn(long udbId) {
        AppLoginData data = new AppLoginData();
        data.nickname = "Mia";
        data.cookie = new Cookie();
        data.cookie.biztoken = "token";
        data.cookie.version = "1";
        UserMgr.getInstance().saveLocalLoginInfo(data);
        UserInfo info = new UserInfo();
        info.udbUserId = udbId;
        info.nickName = "Mia";
        UserMgr.getInstance().saveUserInfo(info);
    }

    /**
     * Copies the request body in 4096-byte chunks until read returns -1 at end of stream.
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
