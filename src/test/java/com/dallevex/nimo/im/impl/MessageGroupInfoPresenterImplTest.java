/*
 * Points the presenter's network calls at a local HTTP server that answers every request with
 * status 500, then reads a group and leaves it. It checks that RxJava's global error handler
 * caught nothing. The Before method starts the server on a free port and publishes its address
 * through the NSTransporter system property. The After method resets the property, the handler and
 * the server, so other tests get the defaults.
 */
package com.dallevex.nimo.im.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The group info screen's calls when the server fails: reading the group and leaving it end
 * quietly, with no error left unhandled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageGroupInfoPresenterImplTest {

    private HttpServer server;
    /**
     * An AtomicInteger because the server's thread counts replies while the test thread reads the
     * count.
     */
    private final AtomicInteger answered = new AtomicInteger();
    /**
     * Collects every error RxJava reports to its global handler, that is, errors no subscriber
     * received.
     */
    private final List<Throwable> unhandled = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 500 with no body. The count rises only after close, so a
            // count of two means both replies went out.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            answered.incrementAndGet();
        });
        server.start();
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setErrorHandler(unhandled::add);
    }

    @After
    public void stop() {
        RxJavaPlugins.setErrorHandler(null);
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void aFailedGroupReadOrExitLeavesNoUnhandledError() throws Exception {
        MessageGroupInfoPresenterImpl presenter = new MessageGroupInfoPresenterImpl();
        presenter.getMsgGroupInfo(7L);
        presenter.exitMsgGroup(7L);
        // Waits up to about five seconds until the server has answered both calls.
        for (int i = 0; i < 500 && answered.get() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, answered.get());
        // Idles the main looper up to 100 times so results posted there are delivered. The loop
        // stops early once an error appears.
        for (int i = 0; i < 100 && unhandled.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Comparing with an empty list puts any caught errors into the failure message.
        assertEquals(new ArrayList<Throwable>(), unhandled);
    }
}
