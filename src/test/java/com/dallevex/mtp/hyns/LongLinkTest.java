/*
 * Brings up the app's long link against a local AppServer and checks both directions through NS: a
 * server push on a group registered beforehand arrives at a push listener, and a token verify gets
 * a success answer. Both tests share one static server, which startLink creates lazily. startLink
 * also points NSTransporter at that server through a system property before the transporter is
 * built, so the auto-connecting transporter dials this address. The push test retries the push
 * until LongLink.push returns a non-zero value or 20 seconds pass.
 */
package com.dallevex.mtp.hyns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSRegisterApi;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.mtp.hyns.hysignal.HalConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import appserver.LongLink;

/**
 * The long link as the app starts it, a transporter made with autoConnect, against the app's server
 * stand-in on 127.0.0.1: a push to a joined group reaches the listener added through NS, and the
 * verify that the app registers for NS is answered over the link.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LongLinkTest {

    /**
     * Static, so a later test reuses the server an earlier one started. Port 0 lets the system
     * choose a free port, which is why the URL is read back through baseUrl.
     */
    private static AppServer server;

    private static void startLink() throws Exception {
        if (server == null) {
            server = AppServer.start(0);
        }
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, server.baseUrl());
        // The instance is not kept. It is built for its effect: autoConnect(true) is what brings
        // the link up, as in the app.
        new MtpMarsTransporter(new HalConfigWrapper.Builder(RuntimeEnvironment.getApplication())
                .autoConnect(true).build());
    }

    @Test
    public void aPushToAJoinedGroupReachesTheListener() throws Exception {
        BlockingQueue<NSLongLinkApi.HySignalMessage> pushes = new LinkedBlockingQueue<>();
        NS.get(NSLongLinkApi.class).addPushListener(new NSLongLinkApi.PushListener() {
            @Override
            public void onPush(NSLongLinkApi.HySignalMessage message) {
                pushes.add(message);
            }

            @Override
            public void onLinkStateChange(int state) {
            }
        });
        // The listener and the group are both in place before startLink, so a push that arrives
        // right after connecting already has a joined group and a receiver.
        NS.get(NSRegisterApi.class).registerGroup(new ArrayList<>(Collections.singletonList("nimo:1_123")), null);
        startLink();

        long deadline = System.currentTimeMillis() + 20_000;
        // While LongLink.push returns 0, the loop retries every 50 ms. After 20 seconds it falls
        // through, and the 10-second poll below decides the outcome.
        while (LongLink.push(2200, new byte[]{1, 2, 3}, "nimo:1_123") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        NSLongLinkApi.HySignalMessage message = pushes.poll(10, TimeUnit.SECONDS);
        assertNotNull("the push reached the listener", message);
        assertEquals(2200, message.iUri);
        assertArrayEquals(new byte[]{1, 2, 3}, message.sMsg);
        assertEquals("nimo:1_123", message.sGroupId);
        // This is read after the push has arrived, so by then the link must report connected.
        assertEquals(NSLongLinkApi.LINK_STATE_CONNECTED, NS.get(NSLongLinkApi.class).getLinkStatus());
    }

    @Test
    public void theSignedInUsersTokenIsVerifiedOverTheLink() throws Exception {
        // startLink runs first here too, so the test also works on its own. After the push test it
        // reuses that server and builds another transporter.
        startLink();
        NS.get(NSUserInfoApi.class).updateUid(1001L);
        NS.get(NSUserInfoApi.class).updateToken("token-1001");
        BlockingQueue<Boolean> results = new LinkedBlockingQueue<>();
        // The callback can run on another thread, so the result is handed over through a blocking
        // queue. poll returns null after 10 seconds, which fails the comparison with TRUE.
        NS.get(NSVerifyApi.class).verifyTokenV2((isSuc, errCode, errMsg) -> results.add(isSuc));
        assertEquals(Boolean.TRUE, results.poll(10, TimeUnit.SECONDS));
    }
}
