/*
 * Checks the PK rank view model by feeding it PK notices and fan-list replies. Setup logs in as
 * user 1001, points NSTransporter at a local AppServer that answers getPKFanList, and registers a
 * PK view that approves every start at once. send serializes a Jce notice into a DOWN_PACKET and
 * dispatches it, and await polls a LiveData while running the main looper. Teardown removes both
 * listeners and releases PKLifeManager, so the singleton keeps nothing from a previous test.
 */
package com.dallevex.nimogameassist.openlive.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.calnorel.wup.nimobase.DOWN_PACKET;
import com.calnorel.wup.pkbase.PKBaseInfo;
import com.calnorel.wup.pkbase.PKFanListRsp;
import com.calnorel.wup.pkbase.PKGift;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKRidiculeItem;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.SyncPKGifts;
import com.calnorel.wup.pkbase.SyncPKTop3Fans;
import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.openlive.newPk.IPKStartPrepareCallback;
import com.dallevex.nimogameassist.openlive.newPk.PKLifeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;
import com.dallevex.nimogameassist.websocket.handler.handlerpacket.DownPacketHandler;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import appserver.AppServer;

/**
 * When a PK is shown, the rank lists ask the server (getPKFanList) for the fans of the local anchor
 * and of the opponent; each reply fills its side's list, and a failed request reports that side's
 * error, on which the rank dialog shows its placeholder rows. The gift syncs keep the local anchor's
 * sum on the from side, the side the PK bar's redraw puts on the left and the rank dialog calls ours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PkRankViewModelTest {

    /**
     * Routes each DOWN_PACKET to the handler method for its uri; scanHandlerMethods runs in setup
     * before any packet is sent.
     */
    private final DownPacketHandler push = new DownPacketHandler();
    /**
     * Registered after the view model is built, and removed again in teardown.
     */
    private final PKLifeManager.IPKLiftCycleListener pkView = new ReadyPkView();
    /**
     * Started fresh for every test and stopped in teardown; one test stops it early to make the
     * requests fail.
     */
    private AppServer server;
    private PkRankViewModel viewModel;

    @Before
    public void start() throws Exception {
        // The login data, the user info and NLoginApi.init go in this order; the udbUserId 1001 is
        // the id the tests treat as the local anchor.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = 1001L;
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());

        // The base URL property is set right after the server starts, so requests the view model
        // makes later reach this server.
        server = AppServer.start(0);
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, server.baseUrl());
        // Each fan list names the anchor it was asked for.
        AppServer.put("getPKFanList", "{\"request\":\"com.calnorel.wup.pkbase.PKFanListReq\","
                + "\"tRsp\":{\"class\":\"com.calnorel.wup.pkbase.PKFanListRsp\","
                + "\"vFans\":[{\"lFanAnchorUid\":\"${lUid}\",\"iGift\":30}]}}");

        // Each test has a new DownPacketHandler, so its handler methods are scanned once per test.
        push.scanHandlerMethods();
        // The manager is attached to a set-up activity before the view model is created.
        PKLifeManager.INSTANCE.attach(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        viewModel = new PkRankViewModel();
        PKLifeManager.INSTANCE.addPKLiftCycleListener(pkView);
    }

    @After
    public void stop() throws Exception {
        // Listeners come off before release, and the canned reply and the base URL are reset so
        // later tests start with neither.
        PKLifeManager.INSTANCE.removePKLiftCycleEventListener(viewModel);
        PKLifeManager.INSTANCE.removePKLiftCycleEventListener(pkView);
        PKLifeManager.INSTANCE.release();
        AppServer.put("getPKFanList", null);
        System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void fillsEachSideWithItsAnchorsFans() {
        // The rival 2002 is lFrom and the local 1001 is lTo, yet the own list must hold 1001's
        // fans: which list is ours follows the local id, not the order in the notice.
        startPk(2002L, 1001L);

        // own reads fanListData and opponent reads teamFanListData; each reply's first fan carries
        // the uid its request asked for.
        PKFanListRsp own = await(viewModel.fanListData);
        PKFanListRsp opponent = await(viewModel.teamFanListData);
        assertEquals(1001L, own.vFans.get(0).lFanAnchorUid);
        assertEquals(2002L, opponent.vFans.get(0).lFanAnchorUid);
        // Both replies succeeded, so no error is posted for the own side.
        assertNull(viewModel.fanError.getValue());
    }

    @Test
    public void aFailedRequestReportsTheError() throws Exception {
        // Stopping the server before the start makes both fan requests fail.
        server.stop();
        startPk(1001L, 2002L);

        // await returns once each error has a value; fanListData is checked only after that, when
        // the failed replies have been handled.
        assertNotNull(await(viewModel.fanError));
        assertNotNull(await(viewModel.teamFanError));
        assertNull(viewModel.fanListData.getValue());
    }

    @Test
    public void theLocalAnchorsGiftsStayOnTheFromSideWhenTheRivalInvited() {
        // 2002 invited 1001, and the gifts carry 30 for the local 1001 and 5 for the rival.
        startPk(2002L, 1001L);
        SyncPKGifts gifts = new SyncPKGifts();
        gifts.vGifts = new ArrayList<>(Arrays.asList(gift(1001L, 30), gift(2002L, 5)));
        send(9733, gifts);

        // The from count gets the local 30 even though lFrom names 2002; the to count gets the
        // rival's 5.
        assertEquals(30, viewModel.mPkFromGiftCount);
        assertEquals(5, viewModel.mPkToGiftCount);
    }

    /**
     * Builds one gift sum entry for the given uid.
     */
    private static PKGift gift(long uid, int sum) {
        PKGift gift = new PKGift();
        gift.lUid = uid;
        gift.iGift = sum;
        return gift;
    }

    /**
     * Builds a PK with id 9 and iDuration 300 between the two uids and dispatches it under uri
     * 9735.
     */
    private void startPk(long from, long to) {
        PKStart start = new PKStart();
        start.lPKID = 9;
        start.pk = new PKBaseInfo();
        start.pk.lFrom = from;
        start.pk.lTo = to;
        start.pk.iDuration = 300;
        send(9735, start);
    }

    /**
     * Polls for up to 20 seconds: each pass idles the main looper so posted updates run, then
     * sleeps 20 ms. An interrupt sets the flag again and the loop goes on. On timeout it returns
     * whatever value is there, which may be null.
     */
    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 20_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return data.getValue();
    }

    /**
     * Writes the notice with Jce into bytes and wraps them with the uri into a DOWN_PACKET. Idling
     * the main looper after dispatch lets main-thread work the handler posted finish before the
     * caller asserts.
     */
    private void send(int uri, JceStruct notice) {
        JceOutputStream out = new JceOutputStream();
        notice.writeTo(out);
        DOWN_PACKET packet = new DOWN_PACKET();
        packet.iUri = uri;
        packet.sMsg = out.toByteArray();
        push.dispatchPacket(packet);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The PK view: says it is ready as soon as the start is prepared, so the PK is shown. */
    private static class ReadyPkView implements PKLifeManager.IPKLiftCycleListener {
        /**
         * Calling the callback at once lets every start go on without a real view; the other
         * events are ignored.
         */
        @Override public void onPKStartPrepare(PKStart s, IPKStartPrepareCallback ready) { ready.onPKStartPrepare(); }
        @Override public void onPKStartDisplayView() { }
        @Override public void onPKOverShowResult(PKOver o) { }
        @Override public void onPKEnd() { }
        @Override public void onPKSyncGifts(int left, int right) { }
        @Override public void onPKSyncTopRank(SyncPKTop3Fans f) { }
        @Override public void onPKRidicule(PKRidiculeItem i, boolean anchor) { }
    }
}
