/*
 * Feeds PK notices to the push handler as serialized DOWN_PACKETs and records what PKLifeManager
 * tells its listeners as short strings in order. The main looper's clock is then advanced to check
 * the PK countdown, the penalty countdown and how gifts are split into sides. attach sets the
 * manager up on a fresh activity for each test with one recorder for all three listener kinds, and
 * release tears it down. Each push idles the main looper, so every callback has run before the
 * test checks the list.
 */
package com.dallevex.nimogameassist.openlive.newPk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.calnorel.wup.nimobase.DOWN_PACKET;
import com.calnorel.wup.pkbase.*;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.calnorel.wup.udbgateway.Cookie;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live room's PK notices, pushed as DOWN_PACKETs and decoded by the push handler, reach the
 * PK containers through PKLifeManager: the start is shown once however often the containers say
 * they are ready, the PK clock and then the penalty clock tick every second, and gifts are split
 * into the local anchor's side and the opponent's.
 */
@RunWith(RobolectricTestRunner.class)
// Instrumented so that the PK clock reads the looper's clock.
@Config(application = Application.class, instrumentedPackages = "com.dallevex.nimogameassist.openlive.newPk")
public class PKLifeManagerTest {

    /**
     * One tag per callback, in the order they were heard. The tests clear it between steps.
     */
    private final List<String> heard = new ArrayList<>();
    private final Recorder recorder = new Recorder();
    /**
     * The handler is scanned in attach before any packet is dispatched.
     */
    private final DownPacketHandler push = new DownPacketHandler();

    @Before
    public void attach() {
        // The handler's notice methods are scanned before any packet is dispatched through it.
        push.scanHandlerMethods();
        PKLifeManager.INSTANCE.attach(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // The same recorder is registered for the PK life cycle, the team PK life cycle and the PK
        // clock.
        PKLifeManager.INSTANCE.addPKLiftCycleListener(recorder);
        PKLifeManager.INSTANCE.addBrabeZaLiftCycleListener(recorder);
        PKLifeManager.INSTANCE.addPKTimeListener(recorder);
    }

    @After
    public void release() {
        // The manager is a singleton, so it is released after each test to stop its clocks and
        // drop the listeners.
        PKLifeManager.INSTANCE.release();
    }

    @Test
    public void showsTheStartOnceAndCountsDownThePkThenThePenalty() {
        PKStart start = new PKStart();
        // PK 7 runs for 300 seconds.
        start.lPKID = 7;
        start.pk = new PKBaseInfo();
        start.pk.iDuration = 300;
        // The recorder calls ready twice but "display" is expected once, and the first clock tick
        // reports the full 300 s with progress 1.0.
        push(9735, start);
        assertEquals(Arrays.asList("prepare", "display", "pk 300 1.0"), heard);

        heard.clear();
        // Two seconds of looper time give one tick each: 300 → 299 → 298.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("pk 299", "pk 298"), heard);

        heard.clear();
        PKOver over = new PKOver();
        // The result is shown for 60 seconds, and that is what the penalty clock counts down.
        over.iShowResultSeconds = 60;
        push(9737, over);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The PK clock stops at the result. The penalty clock starts at 60 with progress 1.0 and
        // ticks to 59 after one second.
        assertEquals(Arrays.asList("result", "penalty 60 1.0", "penalty 59"), heard);

        heard.clear();
        push(9738, new PKShowResultOver());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the end, three more seconds bring no ticks, so both clocks have stopped.
        assertEquals(Arrays.asList("end"), heard);
    }

    @Test
    public void splitsTheGiftsIntoOwnSideAndOpponent() {
        // The logged-in anchor, uid 1001, decides which gifts are on the own side.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo me = new UserInfo();
        me.udbUserId = 1001L;
        UserMgr.getInstance().saveUserInfo(me);
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder().build());

        SyncPKGifts gifts = new SyncPKGifts();
        // Own side: 5 + 2 = 7 from 1001. Opponent: 9 from 2002. Expected: "gifts 7:9".
        gifts.vGifts = new ArrayList<>(Arrays.asList(gift(1001L, 5), gift(2002L, 9), gift(1001L, 2)));
        push(9733, gifts);

        // In a team PK the local anchor on the "to" side has the to-team's gifts on the left.
        BrabeZaStart teamStart = new BrabeZaStart();
        teamStart.iToAnchor = 1;
        // The recorder does not call ready for the team start, so only "team prepare" is heard.
        push(9750, teamStart);
        SyncBrabeZaGifts teamGifts = new SyncBrabeZaGifts();
        teamGifts.iFromTeamGift = 3;
        teamGifts.iToTeamGift = 8;
        // With iToAnchor = 1, the to-team's 8 goes left and the from-team's 3 goes right, giving
        // "team gifts 8:3".
        push(9754, teamGifts);

        assertEquals(Arrays.asList("gifts 7:9", "team prepare", "team gifts 8:3"), heard);
    }

    private static PKGift gift(long uid, int count) {
        PKGift gift = new PKGift();
        gift.lUid = uid;
        gift.iGift = count;
        return gift;
    }

    /**
     * The method serializes the notice with JceOutputStream into the packet body and tags it with
     * the uri that selects its handler. It then dispatches the packet and idles the main looper so
     * that the handling has finished before returning.
     */
    private void push(int uri, JceStruct notice) {
        JceOutputStream out = new JceOutputStream();
        notice.writeTo(out);
        DOWN_PACKET packet = new DOWN_PACKET();
        packet.iUri = uri;
        packet.sMsg = out.toByteArray();
        push.dispatchPacket(packet);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The recorder logs only what the tests check. "pk" and "penalty" get a " 1.0" suffix only
     * when progress is exactly 1, which happens on the first tick of each clock.
     */
    private class Recorder implements PKLifeManager.IPKLiftCycleListener,
            PKLifeManager.IBrabeZaLiftCycleListener, PKLifeManager.IPKTimeListener {
        // The container calls back twice, as two views that get ready would.
        @Override public void onPKStartPrepare(PKStart s, IPKStartPrepareCallback ready) {
            heard.add("prepare");
            // Calling ready twice shows that the start is displayed only once, however many views
            // report that they are ready.
            ready.onPKStartPrepare();
            ready.onPKStartPrepare();
        }
        @Override public void onPKStartDisplayView() { heard.add("display"); }
        @Override public void onPKOverShowResult(PKOver o) { heard.add("result"); }
        @Override public void onPKEnd() { heard.add("end"); }
        @Override public void onPKSyncGifts(int left, int right) { heard.add("gifts " + left + ":" + right); }
        @Override public void onPKSyncTopRank(SyncPKTop3Fans f) { }
        @Override public void onPKRidicule(PKRidiculeItem i, boolean anchor) { }
        /**
         * Team start's ready is never called.
         */
        @Override public void onBrabeZaStartPrepare(BrabeZaStart s, IBrabeZaStartPrepareCallback ready) { heard.add("team prepare"); }
        @Override public void onBrabeZaStartDisplayView() { }
        @Override public void onBrabeZaOverShowResult(BrabeZaOver o) { }
        @Override public void onBrabeZaEnd() { }
        @Override public void onBrabeZaSyncGifts(int left, int right) { heard.add("team gifts " + left + ":" + right); }
        @Override public void onBrabeZaSyncTopRank(SyncBrabeZaTop3Fans f) { }
        /**
         * Only the first tick, with progress exactly 1f, carries the suffix. Later ticks record
         * just the remaining seconds.
         */
        @Override public void onPKTimeCountDown(long remain, float progress) { heard.add("pk " + remain + (progress == 1f ? " 1.0" : "")); }
        @Override public void onPKOverCountDown(int remain) { }
        /**
         * Same as the PK clock: 60 seconds with progress 1.0 gives "penalty 60 1.0".
         */
        @Override public void onPKOverPenaltyTimeCountDown(long remain, float progress) { heard.add("penalty " + remain + (progress == 1f ? " 1.0" : "")); }
    }
}
