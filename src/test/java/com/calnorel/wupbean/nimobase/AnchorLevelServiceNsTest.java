/*
 * Runs a loopback HTTP server in place of the servant and points NSTransporter at it through a
 * system property, so a call made with NS.get(AnchorLevelServiceNs.class) sends real UniPacket
 * bytes over HTTP. The handler decodes the posted packet and records the request path. It answers
 * with a CheckUserAuthRsp that echoes the request's lUid, along with whatever code replyCode
 * holds. The tests then check the path and the echoed fields, or check that a non-zero code comes
 * back as a WupError. startServer runs before each test and stopServer clears the property
 * afterwards.
 */
package com.calnorel.wupbean.nimobase;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calnorel.wup.nimobase.UserId;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.hyns.wup.WupParser;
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
import java.util.concurrent.atomic.AtomicReference;

/**
 * A servant call through NS: the request struct is packed into a UniPacket, posted to
 * /servant/function on the server that the setting names (here a server on this machine), and the
 * reply is read back as the response struct; a non-zero code fails the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnchorLevelServiceNsTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence the
     * AtomicReference.
     */
    private final AtomicReference<String> path = new AtomicReference<>();
    /**
     * Set by the test and read by the handler thread. JUnit builds a new instance for each test,
     * so it starts at 0, the success code.
     */
    private volatile int replyCode;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            UniPacket request = new UniPacket();
            // The request is decoded as version 3, and the reply is encoded the same way so the
            // client can read it.
            request.useVersion3();
            request.decode(readAll(exchange.getRequestBody()));
            CheckUserAuthReq req = request.getByClass("tReq", new CheckUserAuthReq());

            CheckUserAuthRsp rsp = new CheckUserAuthRsp();
            rsp.iAuth = 1;
            // Echoing the uid ties the reply to its request, so request(42L) must come back with
            // iAuthLevel 42.
            rsp.iAuthLevel = (int) req.tUser.lUid;
            UniPacket reply = new UniPacket();
            reply.useVersion3();
            reply.setServantName(request.getServantName());
            reply.setFuncName(request.getFuncName());
            // The packet's return code goes under the empty key. 0 lets the call succeed, while
            // 905 makes the client fail it.
            reply.put("", replyCode);
            reply.put("tRsp", rsp);
            byte[] body = reply.encode();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void callsTheServantAndReadsTheReply() {
        CheckUserAuthRsp rsp = NS.get(AnchorLevelServiceNs.class).checkUserAuth(request(42L)).blockingFirst();
        // The path is the servant name followed by the function name.
        assertEquals("/nimoui/checkUserAuth", path.get());
        assertEquals(1, rsp.iAuth);
        assertEquals(42, rsp.iAuthLevel);
    }

    @Test
    public void aNonZeroCodeFailsTheCall() {
        replyCode = 905;
        WupError error = null;
        try {
            NS.get(AnchorLevelServiceNs.class).checkUserAuth(request(1L)).blockingFirst();
        } catch (RuntimeException e) {
            // findWupError pulls the WupError out of whatever the blocking call threw. If it finds
            // none, error stays null and the assertion compares 0 with 905.
            error = WupParser.findWupError(e);
        }
        assertEquals(905, error == null ? 0 : error.mCode);
    }

    private static CheckUserAuthReq request(long uid) {
        CheckUserAuthReq req = new CheckUserAuthReq();
        req.tUser = new UserId();
        req.tUser.lUid = uid;
        return req;
    }

    /**
     * Reads the whole body. read returns -1 at end of stream, which ends the loop.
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
