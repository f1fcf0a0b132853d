/*
 * Covers two paths. The first feeds replies straight into a GiftItemCache and checks the pages it
 * builds. The second runs GiftListManager against a local HTTP server that answers with encoded
 * UniPacket replies. The helpers build the gifts, the tabs and the lists of names that the
 * assertions compare.
 */
package app.gift.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftPlay;
import com.calnorel.wup.nimobase.GiftTab;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.mtp.hyns.NSTransporter;
import com.duowan.jce.wup.UniPacket;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gift panel pages of a room, built from the server's gift list: replacement gifts stand in for
 * their gifts, only shown gifts of each tab are kept, each tab is laid out in 3-row (landscape) and
 * 2-row (portrait) pages, and a later reply without gifts keeps the cached ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftItemCacheTest {

    @Test
    public void buildsTheRoomsPagesFromTheGiftList() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        GiftItemCache cache = new GiftItemCache();
        GetGiftListByRoomRsp rsp = new GetGiftListByRoomRsp();
        rsp.lRoomId = 8800L;
        // Gift 3 has a show type of 0, so it is the hidden gift. The other four have a show type
        // of 1.
        rsp.vGiftItem = new ArrayList<>(Arrays.asList(gift(1, "heart", 1), gift(2, "rose", 1),
                gift(3, "hidden", 0), gift(4, "car", 1), gift(5, "ring", 1)));
        // The replacement reuses id 2, so "rose v2" takes the place of "rose" wherever a tab lists
        // gift 2.
        rsp.vReplaceItem = new ArrayList<>(Arrays.asList(gift(2, "rose v2", 1)));
        // Tab 7 lists the hidden gift 3 and id 99, which has no gift, and both are dropped. Tab 8
        // holds only the hidden gift, so the whole tab is dropped. That leaves one tab.
        rsp.vGiftTab = new ArrayList<>(Arrays.asList(tab(7, 1, 2, 3, 4, 5, 99), tab(8, 3)));

        cache.update(rsp);

        GiftCategory category = cache.getGiftCategory(8800L);
        // Pages are looked up by room id, and a room the reply did not name gets null.
        assertNull("another room's pages are not handed out", cache.getGiftCategory(8801L));
        assertEquals(1, category.tabStr.size());
        assertEquals(7, category.tabStr.get(0).iTabId);
        // A portrait page holds 8 slots, read as 4 columns of 2 rows. Heart, rose v2, car and ring
        // fill the first row, so each of them is followed by an empty second-row slot.
        assertEquals(Arrays.asList("heart", null, "rose v2", null, "car", null, "ring", null),
                names(category.portraitSparseArray.get(0)));
        // A landscape page holds 9 slots, read as 3 columns of 3 rows. The first row takes heart,
        // rose v2 and car, and ring wraps to the second row. That gives the columns
        // heart/ring/null, rose v2/null/null and car/null/null.
        assertEquals(Arrays.asList("heart", "ring", null, "rose v2", null, null, "car", null, null),
                names(category.landSparseArray.get(0)));

        GetGiftListByRoomRsp tabsOnly = new GetGiftListByRoomRsp();
        tabsOnly.lRoomId = 8801L;
        tabsOnly.vGiftTab = new ArrayList<>(Arrays.asList(tab(9, 5, 2)));
        // This reply has tabs but no gift list, so tab 9 must be filled from the gifts cached
        // earlier, the replacement included.
        cache.update(tabsOnly);

        // The cache now answers only for the room of the latest update.
        assertNull(cache.getGiftCategory(8800L));
        // Tab 9 lists ids 5 and 2 in that order, so ring and rose v2 fill the first row in that
        // order.
        assertEquals(Arrays.asList("ring", null, "rose v2", null, null, null, null, null),
                names(cache.getGiftCategory(8801L).portraitSparseArray.get(0)));
    }

    /**
     * The room's gift list as the live's start loads it (GiftListManager, nimoui/getGiftListByRoom): a reply
     * without replacements still gives the room's gifts by id (the camera room's gift effects look them up) and
     * in the list that shows.
     */
    @Test
    public void aGiftListWithoutReplacementsGivesTheRoomsGifts() throws Exception {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        GetGiftListByRoomRsp rsp = new GetGiftListByRoomRsp();
        rsp.lRoomId = 8802L;
        rsp.sGiftItemListMD5 = "gifts-2";
        rsp.vGiftItem = new ArrayList<>(Arrays.asList(gift(11, "heart", 1), gift(12, "rose", 1)));
        rsp.vGiftTab = new ArrayList<>(Arrays.asList(tab(7, 11, 12)));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Decodes each request and answers with the same servant and function names, carrying the
        // prepared reply under the key tRsp.
        server.createContext("/", exchange -> {
            UniPacket request = new UniPacket();
            request.useVersion3();
            request.decode(readAll(exchange.getRequestBody()));
            UniPacket reply = new UniPacket();
            reply.useVersion3();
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
        // Sends the network transporter to the local server for the duration of this test.
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            GiftListManager manager = GiftListManager.getInstance();
            manager.loadGiftList(31337L, "1033", 1L, 8802L, "US");
            // Polls up to 500 times with a 10 ms sleep, about five seconds in all. On each pass it
            // idles the main looper so that callbacks posted there can run.
            for (int i = 0; i < 500 && manager.getGiftCategory(8802L) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("the room's gift list arrived", manager.getGiftCategory(8802L));
            GiftItem rose = manager.getGiftItem(12);
            assertNotNull("gift 12 by its id", rose);
            assertEquals("rose", rose.sGiftName);
            // The visible gifts come back in the order the reply listed them.
            assertEquals(Arrays.asList("heart", "rose"), names(manager.getVisibleGifts()));
        } finally {
            // The property is cleared and the server stopped even when an assertion fails, so
            // later tests do not reach this server.
            System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reading stops when read returns 0 or -1, and only the bytes actually read are kept on
        // each pass.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static GiftTab tab(int id, Integer... giftIds) {
        GiftTab tab = new GiftTab();
        tab.iTabId = id;
        // The varargs come in as boxed Integers, so the tab's id list can be built from them
        // directly.
        tab.vGiftId = new ArrayList<>(Arrays.asList(giftIds));
        return tab;
    }

    private static GiftItem gift(int id, String name, int showType) {
        GiftItem gift = new GiftItem();
        gift.iGiftId = id;
        gift.sGiftName = name;
        gift.iShowType = showType;
        // Each gift gets an empty GiftPlay object instead of null.
        gift.tGiftPlay = new GiftPlay();
        return gift;
    }

    private static List<String> names(List<GiftItem> items) {
        List<String> names = new ArrayList<>();
        for (GiftItem item : items) {
            // An empty page slot is kept as null, so the assertions can compare the layout slot by
            // slot.
            names.add(item == null ? null : item.sGiftName);
        }
        return names;
    }
}
