/*
 * Drives MsgCenterDBHelper.INSTANCE through one full round: it saves two sessions and extra
 * messages, reads the session list and pages of one chat, marks a chat read, deletes a session,
 * and then switches account. The account comes from Config_ handed to NiMoAppApi, whose getUserId
 * returns the shared user field, so assigning user.lUid in the middle of the test changes the
 * account the store sees. Saves, mark-read and delete land in the background, so waitFor polls the
 * store until their effects show before the asserts that depend on them.
 */
package com.dallevex.nimo.im.db.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;
import com.dallevex.nimo.base.AppInfoConfig;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The IM message store: sessions and their messages are kept per signed-in account in the greenDAO
 * "nimo_db"; the session list shows the newest conversation first with its last message, a chat
 * pages back by message id, and marking read / deleting a session reach the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgCenterDBHelperTest {

    /**
     * The single UserId that Config_ hands out; its lUid is the signed-in account.
     */
    private final UserId user = new UserId();

    @After
    public void signOut() {
        // Runs after each test even when an assertion failed, so a later test never inherits this
        // account.
        NiMoAppApi.setAppInfoConfig(null);
    }

    @Test
    public void keepsSessionsPerAccountAndPagesBackThroughMessages() throws Exception {
        // Both are set before INSTANCE is first used, since the test relies on the store reading
        // the account through NiMoAppApi.
        ComponentFeatureManager.setApplication(RuntimeEnvironment.getApplication());
        NiMoAppApi.setAppInfoConfig(new Config_());
        user.lUid = 1001L;
        MsgCenterDBHelper store = MsgCenterDBHelper.INSTANCE;

        // Session 7 holds messages 1 and 2 at times 100 and 200 and claims 4 unread. Session 8
        // holds message 5 at time 500, the newest of all.
        MsgSession older = session(7L, 3, item(1L, 100L), item(2L, 200L));
        older.iNewMsgCount = 4;
        store.saveMsgSession(Arrays.asList(older, session(8L, 1, item(5L, 500L))));
        // Messages 3 and 4 join session 7 by a separate call. Message 4 also mentions the accounts
        // 1001 and 42, which checks that the at-list survives storage.
        List<MsgItem> withAt = new ArrayList<>(Arrays.asList(item(3L, 300L), item(4L, 400L)));
        withAt.get(1).atUids = new ArrayList<>(Arrays.asList(1001L, 42L));
        store.saveMsgItems(7L, withAt);
        // Once message 4 is session 7's latest message and session 8 has a latest message, both
        // saves have gone through.
        waitFor(() -> store.getMaxMsgItem(7L) != null && store.getMaxMsgItem(7L).lMsgId == 4L
                && store.getMaxMsgItem(8L) != null);

        List<MsgSession> sessions = store.getAllMsgSession().blockingFirst();
        // Session 8 comes first because its last message, at time 500, is newer than session 7's
        // message 4 at time 400. Each session in the list carries its last message first, at-list
        // included.
        assertEquals(8L, sessions.get(0).lId);
        assertEquals(7L, sessions.get(1).lId);
        assertEquals(4L, sessions.get(1).vMsgItem.get(0).lMsgId);
        assertEquals(Arrays.asList(1001L, 42L), sessions.get(1).vMsgItem.get(0).atUids);

        // With 0 the page starts at the newest message. With page size 3 over messages 1 to 4 that
        // gives 4, 3, 2 and more to come. Passing 2, the oldest id seen, gives only 1 and no next
        // page. An unknown session 99 yields a result without a session.
        MsgDataPageResult first = store.loadMsgData(7L, 0, 3).blockingFirst();
        assertTrue(first.getHasNextPage());
        assertEquals(Arrays.asList(4L, 3L, 2L), ids(first.getMsgSession().vMsgItem));
        MsgDataPageResult next = store.loadMsgData(7L, 2L, 3).blockingFirst();
        assertFalse(next.getHasNextPage());
        assertEquals(Arrays.asList(1L), ids(next.getMsgSession().vMsgItem));
        assertNull(store.loadMsgData(99L, 0, 3).blockingFirst().getMsgSession());

        // Mark-read must bring session 7's unread count from 4 to 0, and the delete must leave
        // session 8 with no message; the wait covers both background writes.
        store.markRead(7L);
        store.deleteMsgSession(8L);
        waitFor(() -> store.getMaxMsgItem(8L) == null
                && store.loadMsgData(7L, 0, 3).blockingFirst().getMsgSession().iNewMsgCount == 0);
        assertEquals(1, store.getAllMsgSession().blockingFirst().size());

        // Under account 2002 none of account 1001's data shows: no sessions and no message for
        // session 7.
        user.lUid = 2002L;
        assertTrue(store.getAllMsgSession().blockingFirst().isEmpty());
        assertNull(store.getMaxMsgItem(7L));
    }

    /**
     * Builds a session with the given id and type, the title "chat <id>", and a mutable list of
     * the given items.
     */
    private static MsgSession session(long id, int type, MsgItem... items) {
        MsgSession s = new MsgSession();
        s.lId = id;
        s.iSessionType = type;
        s.sTitle = "chat " + id;
        s.vMsgItem = new ArrayList<>(Arrays.asList(items));
        return s;
    }

    private static MsgItem item(long msgId, long time) {
        MsgItem m = new MsgItem();
        m.lMsgId = msgId;
        m.lTime = time;
        // A one-byte payload taken from the id gives each message its own data.
        m.vData = new byte[]{(byte) msgId};
        return m;
    }

    private static List<Long> ids(List<MsgItem> items) {
        List<Long> ids = new ArrayList<>();
        for (MsgItem m : items) {
            ids.add(m.lMsgId);
        }
        return ids;
    }

    /**
     * Polls every 10 ms, at most 500 times (about five seconds), then checks once more, so a
     * timeout fails with this message instead of passing quietly.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("the background writes finish", done.getAsBoolean());
    }

    /** The signed-in account as the program's config hands it to NiMoAppApi. */
    private class Config_ implements AppInfoConfig {
        public int getLocateWay() { return 0; }
        public String getRegionCode() { return "ID"; }
        public String getLocationCode() { return "ID"; }
        public String getSUA() { return ""; }
        public String getLanguageId() { return "1033"; }
        public String getLcid() { return "1033"; }
        public BaseParam getBaseParam() { return new BaseParam(); }
        public long getInstallTime() { return 0; }
        /**
         * Returns the shared field itself, so later assignments to user.lUid are seen by every
         * caller.
         */
        public UserId getUserId() { return user; }
    }
}
