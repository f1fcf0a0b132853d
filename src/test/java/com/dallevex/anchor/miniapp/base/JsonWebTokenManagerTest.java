/*
 * Runs a loopback server that answers /midExtAuthUI/getJWT with a GetJWTResp whose token is
 * "jwt-<extUuid>-<request count>", so a test can tell a freshly fetched token from a kept one.
 * setUp also replaces HYLMiniAppProxy's live-info and user-id delegates with fixed ones (room 77,
 * anchor and uid 5001), and tearDown puts the earlier ones back. The await helper calls getJWT and
 * idles the main looper until a callback arrives. The idleFor calls move Robolectric's clock past
 * the point where a kept token stops being served. res sets the result inside ExtCommonResponse
 * and replyCode sets the packet code; these two separate a server refusal from a failed call.
 */
package com.dallevex.anchor.miniapp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dallevex.anchor.MidExtAuth.GetJWTReq;
import com.dallevex.anchor.MidExtAuth.GetJWTResp;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.delegate.ILiveInfoDelegate;
import com.dallevex.anchor.miniapp.delegate.IUserIdDelegate;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.mtp.hyns.NSTransporter;
import com.duowan.HUYA.UserId;
import com.duowan.jce.wup.UniPacket;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mini app asking for its JSON web token: the token is fetched from midExtAuthUI for the
 * anchor's room, kept per extension until shortly before it expires, and server refusals or
 * failed calls reach the caller as errors without being kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonWebTokenManagerTest {

    /**
     * Static, so each test gets a new extension uuid and cannot be answered by a token kept under
     * another test's uuid.
     */
    private static int nextExt = 0;

    private HttpServer server;
    /**
     * Filled on the server thread and read on the test thread. Its size after each add becomes the
     * token's suffix.
     */
    private final List<GetJWTReq> requests = new CopyOnWriteArrayList<>();
    private volatile int replyCode;
    /**
     * Result code inside the response body. A non-zero value is a refusal, delivered to onError
     * together with the "no auth" message.
     */
    private volatile int res;
    private ILiveInfoDelegate oldLiveInfo;
    private IUserIdDelegate oldUserId;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/midExtAuthUI/getJWT", exchange -> {
            UniPacket request = new UniPacket();
            request.useVersion3();
            request.decode(readAll(exchange.getRequestBody()));
            GetJWTReq req = request.getByClass("tReq", new GetJWTReq());
            requests.add(req);

            UniPacket reply = new UniPacket();
            reply.useVersion3();
            reply.setServantName(request.getServantName());
            reply.setFuncName(request.getFuncName());
            reply.put("", replyCode);
            // For the first request of ext0 the token is "jwt-ext0-1". The timings below are
            // measured against the 3600: the token is still served after 3594 seconds and
            // refetched by 3596.
            reply.put("tRsp", new GetJWTResp(new ExtCommonResponse(res, "no auth"),
                    "jwt-" + req.extUuid + "-" + requests.size(), 3600));
            byte[] body = reply.encode();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        oldLiveInfo = HYLMiniAppProxy.getLiveInfo();
        oldUserId = HYLMiniAppProxy.getUserId();
        HYLMiniAppProxy.setLiveInfo(new ILiveInfoDelegate() {
            public int getGameId() { return 0; }
            public int getGameType() { return 0; }
            public int getSourceType() { return 0; }
            public int getScreenType() { return 0; }
            public int getRoomId() { return 77; }
            public long getAnchorId() { return 5001L; }
        });
        HYLMiniAppProxy.setUserId(() -> {
            UserId id = new UserId();
            id.lUid = 5001L;
            return id;
        });
    }

    @After
    public void tearDown() {
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
        // The live-info delegate is put back only when one was set. The user-id delegate is
        // restored as it was, null included.
        if (oldLiveInfo != null) {
            HYLMiniAppProxy.setLiveInfo(oldLiveInfo);
        }
        HYLMiniAppProxy.setUserId(oldUserId);
    }

    @Test
    public void aTokenIsFetchedForTheRoomAndKeptUntilShortlyBeforeItExpires() {
        ExtMain ext = ext();

        // The first request makes the suffix "-1". appId comes from authorAppId, pid and tId.lUid
        // come from the delegates (both 5001), and roomId is 77.
        assertEquals("jwt-" + ext.extUuid + "-1", await(ext).jwt);
        GetJWTReq sent = requests.get(0);
        assertEquals("app-1", sent.appId);
        assertEquals(5001L, sent.pid);
        assertEquals(77, sent.roomId);
        assertEquals(5001L, sent.tId.lUid);

        // Moves the looper clock 3594 seconds ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3594));
        Result cached = new Result();
        JsonWebTokenManager.getInstance().getJWT(ext, cached);
        // The token is read right after getJWT, without await, so a kept token reaches the
        // callback within the call itself.
        assertEquals("jwt-" + ext.extUuid + "-1", cached.jwt);
        assertEquals(1, requests.size());

        // At 3596 seconds the kept token is no longer served, so a second request is sent and the
        // suffix becomes "-2".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("jwt-" + ext.extUuid + "-2", await(ext).jwt);
    }

    @Test
    public void refusalsAndFailedCallsAreErrorsAndNotKept() {
        ExtMain ext = ext();
        // A refusal: onError receives res 3 and the response message. This is request 1.
        res = 3;
        Result refused = await(ext);
        assertEquals(3, refused.code);
        assertEquals("no auth", refused.msg);

        res = 0;
        // The packet fails even though res is 0. The error comes as code -1 with an exception.
        // This is request 2, because the handler records each request before replying.
        replyCode = 905;
        Result failed = await(ext);
        assertEquals(-1, failed.code);
        assertNotNull(failed.error);

        replyCode = 0;
        // The "-3" suffix shows that neither the refusal nor the failure was kept: a third request
        // was made.
        assertEquals("jwt-" + ext.extUuid + "-3", await(ext).jwt);
    }

    private static ExtMain ext() {
        ExtMain ext = new ExtMain();
        ext.extUuid = "ext" + (nextExt++);
        ext.authorAppId = "app-1";
        return ext;
    }

    /**
     * Polls for up to 20 seconds of real time. Each pass idles the main looper so work posted
     * there runs, then sleeps 10 ms so the network thread can progress. If no callback arrives in
     * time, the test fails with the extension's uuid.
     */
    private static Result await(ExtMain ext) {
        Result result = new Result();
        JsonWebTokenManager.getInstance().getJWT(ext, result);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!result.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!result.done) {
            throw new AssertionError("no answer for " + ext.extUuid);
        }
        return result;
    }

    /**
     * done is volatile and is set last in both callbacks, so once the polling thread sees it, the
     * fields written before it are visible too.
     */
    private static class Result implements JsonWebTokenManager.GetJwtCallback {
        volatile boolean done;
        String jwt;
        int code;
        String msg;
        Exception error;

        @Override
        public void onSuccess(String jwt) {
            this.jwt = jwt;
            done = true;
        }

        @Override
        public void onError(int code, String msg, Exception e) {
            this.code = code;
            this.msg = msg;
            this.error = e;
            done = true;
        }
    }

    /**
     * Same whole-body read as in the servant test: the loop ends when read returns -1.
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
