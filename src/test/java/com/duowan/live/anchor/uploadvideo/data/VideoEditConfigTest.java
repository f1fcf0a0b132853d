/*
 * Each test runs against a freshly numbered account in a release build. setUp installs a
 * ContextApi backed by the Robolectric application, clears debuggable and signs in a new uid.
 * tearDown restores the previous context and debuggable flag and resets the uid to 0. The tests
 * switch uid or debuggable part-way through to show which stored values follow each switch.
 */
package com.duowan.live.anchor.uploadvideo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dallevex.component.login.LoginProperties;
import com.dallevex.mtp.api.ContextApi;
import com.dallevex.mtp.api.MTPApi;
import com.duowan.auk.ArkValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The video editor's stored settings: flags and tips kept per signed-in account, the bundled
 * mosaic version that decides whether mosaics are copied again, and the once-a-day base-info
 * report, each kept apart between debuggable and release builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEditConfigTest {

    /**
     * Static so the count carries across the tests in this class; every switch to a new account
     * takes the next value.
     */
    private static long nextUid = 7_000_000L;

    private ContextApi oldContext;
    private boolean oldDebuggable;
    private long uid;

    @Before
    public void setUp() {
        final Application app = RuntimeEnvironment.getApplication();
        // The previous context and debuggable flag are saved so that tearDown can put them back
        // for other tests.
        oldContext = MTPApi.CONTEXT;
        oldDebuggable = ArkValue.debuggable();
        MTPApi.setContextApi(new ContextApi() {
            @Override
            public Application getApplication() {
                return app;
            }

            @Override
            public Context getApplicationContext() {
                return app;
            }
        });
        ArkValue.setDebuggable(false);
        // A fresh account each test, so settings cached by an earlier test are never read.
        uid = nextUid++;
        LoginProperties.uid.set(uid);
    }

    @After
    public void tearDown() {
        MTPApi.CONTEXT = oldContext;
        ArkValue.setDebuggable(oldDebuggable);
        LoginProperties.uid.set(0L);
    }

    @Test
    public void theMosaicVersionIsStoredOnceForBothReadersAndPerBuildKind() {
        // A new account in a release build starts at version 0, and the setter reports success
        // with true.
        assertEquals(0, VideoEditorPrefs.getMosaicVersion());
        assertTrue(VideoEditorPrefs.setMosaicVersion(3));
        assertEquals(3, VideoEditorPrefs.getMosaicVersion());
        // Both classes read the value just written through VideoEditorPrefs.
        assertEquals(3, VideoEditConfig.getMosaicVersion());

        ArkValue.setDebuggable(true);
        // The debuggable store is separate: it still holds 0, and writing 5 there leaves the
        // release value at 3.
        assertEquals(0, VideoEditConfig.getMosaicVersion());
        VideoEditConfig.setMosaicVersion(5);
        ArkValue.setDebuggable(false);
        assertEquals(3, VideoEditorPrefs.getMosaicVersion());
    }

    @Test
    public void flagsAndTipsStartAtTheirDefaultsAndAreKeptPerAccount() {
        assertTrue(VideoEditConfig.newFlag("sticker"));
        assertTrue(VideoEditConfig.isFirstInstall());
        assertFalse(VideoEditConfig.isShowSlideTips());
        assertEquals("", VideoEditConfig.getLiveVidCache());

        VideoEditConfig.setNewFlag("sticker", false);
        VideoEditConfig.updateFirstInstall();
        VideoEditConfig.setIsShowSlideTips();
        VideoEditConfig.setLiveVidCache("v1");
        assertFalse(VideoEditConfig.newFlag("sticker"));
        // Flags are kept per name, so clearing sticker leaves music at its default of true.
        assertTrue(VideoEditConfig.newFlag("music"));
        assertFalse(VideoEditConfig.isFirstInstall());
        assertTrue(VideoEditConfig.isShowSlideTips());
        assertEquals("v1", VideoEditConfig.getLiveVidCache());

        LoginProperties.uid.set(nextUid++);
        // A different account sees every default again.
        assertTrue(VideoEditConfig.newFlag("sticker"));
        assertTrue(VideoEditConfig.isFirstInstall());
        assertEquals("", VideoEditConfig.getLiveVidCache());

        LoginProperties.uid.set(uid);
        // Switching back finds the first account's stored flag unchanged.
        assertFalse(VideoEditConfig.newFlag("sticker"));
    }

    @Test
    public void theBaseInfoReportIsDueOncePerDayAndAccount() {
        assertTrue(VideoEditorPrefs.isFirstReportToday());
        // Marking returns true, and afterwards the report is no longer due for this account today.
        assertTrue(VideoEditorPrefs.markFirstReportToday());
        assertFalse(VideoEditorPrefs.isFirstReportToday());

        LoginProperties.uid.set(nextUid++);
        // Another account is still due.
        assertTrue(VideoEditorPrefs.isFirstReportToday());
    }
}
