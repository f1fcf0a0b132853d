/*
 * Opens a MonitorResultDBHelper on the Robolectric application for each test and closes it
 * afterwards. The test starts with no row, inserts one set of nine counters and reads it back,
 * then updates it and reads again. Finally it counts report_result rows directly with SQL to show
 * that the update changed the row rather than adding one.
 */
package com.duowan.monitor.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.duowan.monitor.mode.MonitorReportResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The monitor's report counters kept across runs: one row of totals is written, read back field
 * by field and updated in place, and whether a row exists decides if there are counters to
 * resume from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorResultDBHelperTest {

    private MonitorResultDBHelper db;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        db = new MonitorResultDBHelper(app);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void countersAreWrittenReadBackAndUpdatedInOneRow() {
        assertFalse(db.isCacheExist());
        assertNull(db.queryReportResult());

        // Nine values in constructor order: total, success, fail, request, disk total, disk fail,
        // disk success, disk start, average time.
        db.insertReportResult(new MonitorReportResult(10, 7, 2, 9, 5, 1, 3, 4, 250L));

        assertTrue(db.isCacheExist());
        assertCounters(db.queryReportResult(), 10, 7, 2, 9, 5, 1, 3, 4, 250L);

        assertTrue(db.updateReportResult(new MonitorReportResult(20, 15, 4, 19, 8, 2, 5, 6, 300L)));
        assertCounters(db.queryReportResult(), 20, 15, 4, 19, 8, 2, 5, 6, 300L);

        // A COUNT(*) of 1 after the insert and the update shows the update rewrote the existing
        // row.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM report_result", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }

    /**
     * Compares each getter with the argument at the same position as in the constructor call, so a
     * swapped column shows up as the first mismatching field.
     */
    private static void assertCounters(MonitorReportResult r, int total, int success, int fail, int request,
                                       int diskTotal, int diskFail, int diskSuccess, int diskStart, long avg) {
        assertEquals(total, r.getTotalCount());
        assertEquals(success, r.getSuccessCount());
        assertEquals(fail, r.getFailCount());
        assertEquals(request, r.getRequestCount());
        assertEquals(diskTotal, r.getDiskTotal());
        assertEquals(diskFail, r.getDiskFailCount());
        assertEquals(diskSuccess, r.getDiskSuccessCount());
        assertEquals(diskStart, r.getDiskStartCount());
        assertEquals(avg, r.getAvgTime());
    }
}
