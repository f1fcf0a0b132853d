/*
 * Starts a local HttpServer that decodes any request as a version-3 UniPacket and records its path
 * and tReq. It answers with one clip and hasMore 1 under the request's servant and function names,
 * and NSTransporter is pointed at it through a system property. load() calls loadMoreMaterialData,
 * then polls while idling the main looper until one callback has landed in results. The tests then
 * check the request, the delivered page or error, and that no request is left pending.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dallevex.mtp.hyns.NSTransporter;
import com.duowan.HUYA.PresenterVideoMaterialType;
import com.duowan.HUYAVIDEO.CustomVideoDetail;
import com.duowan.HUYAVIDEO.CustomVideoListReq;
import com.duowan.HUYAVIDEO.CustomVideoListRsp;
import com.duowan.jce.wup.UniPacket;
import com.duowan.live.anchor.uploadvideo.info.MateralVideo;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's custom-video tab pages in 20 at a time from the huyaVideoUI servant; whether a
 * further page exists comes from the reply's hasMore, and a failed call is reported as a page
 * error for that tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageTabNsHelperTest {

    private HttpServer server;
    /**
     * Written on the server thread and read by the test after the callback, hence volatile, as are
     * path and replyCode.
     */
    private volatile CustomVideoListReq asked;
    private volatile String path;
    /**
     * Returned under the reply's empty key: 0 by default in the success test, 905 in the failure
     * test.
     */
    private volatile int replyCode;
    /**
     * Holds each page or error text in arrival order; load expects exactly one entry.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            UniPacket request = new UniPacket();
            request.useVersion3();
            request.decode(exchange.getRequestBody().readAllBytes());
            asked = request.getByClass("tReq", new CustomVideoListReq());
            CustomVideoDetail clip = new CustomVideoDetail();
            clip.vid = 5L;
            clip.videoTitle = "clip";
            clip.attachmentUrl = "http://127.0.0.1/clip.mp4";
            CustomVideoListRsp rsp = new CustomVideoListRsp();
            // One detail, so the page list holds a single MateralVideo named after its videoTitle.
            rsp.customVideoDetailList = new ArrayList<>(List.of(clip));
            // The page's getHasMore must turn this 1 into true.
            rsp.hasMore = 1;
            UniPacket reply = new UniPacket();
            reply.useVersion3();
            reply.setServantName(request.getServantName());
            reply.setFuncName(request.getFuncName());
            reply.put("", replyCode);
            reply.put("tRsp", rsp);
            byte[] body = reply.encode();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set after start so the chosen port is known; stopServer clears it again.
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void aCustomVideoPageTakesHasMoreFromTheReply() throws Exception {
        PageTabNsHelper<MateralVideo> helper = load();
        PageSubInfo<?> page = (PageSubInfo<?>) results.get(0);
        assertEquals("/huyaVideoUI/getCustomVideoList", path);
        // id comes from the 12L argument and pageIndex from the argument 2, while pageSize 20 is
        // not passed in by the test.
        assertEquals(12L, asked.id);
        assertEquals(2, asked.pageIndex);
        assertEquals(20, asked.pageSize);
        assertTrue(page.getHasMore());
        assertEquals(2, page.getIPage());
        assertEquals("clip", ((MateralVideo) page.getList().get(0)).getName());
        // Once a page has been delivered, the helper must no longer report an outstanding request.
        assertFalse(helper.hasPendingRequests());
    }

    @Test
    public void aFailedCallIsAPageErrorOfThatTab() throws Exception {
        // A non-zero code under the empty key makes the call fail even though tRsp is still sent.
        replyCode = 905;
        PageTabNsHelper<MateralVideo> helper = load();
        // The error names tab 12 and sub sub, the third and fourth arguments of
        // loadMoreMaterialData.
        assertEquals("error 12/sub", results.get(0));
        assertFalse(helper.hasPendingRequests());
    }

    /** Custom videos are the tab whose id is the material type's own number. */
    private PageTabNsHelper<MateralVideo> load() throws InterruptedException {
        PageTabNsHelper<MateralVideo> helper = new PageTabNsHelper<>();
        helper.loadMoreMaterialData(PresenterVideoMaterialType.video, 12L, "12", "sub", 2, false, null,
                new IMorePageNsCallback<MateralVideo>() {
                    @Override
                    public void onPageLoaded(PageSubInfo<MateralVideo> page, String tab, String sub) {
                        results.add(page);
                    }

                    @Override
                    public void onPageError(String tab, String sub) {
                        results.add("error " + tab + "/" + sub);
                    }
                });
        // Up to 100 rounds of 50 ms sleeps, about 5 seconds, each followed by running what is
        // queued on the main looper.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one callback is expected; a page and an error for the same request would both
        // land here.
        assertEquals(1, results.size());
        return helper;
    }
}
