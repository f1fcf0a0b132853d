/*
 * Keeps monitoring report counters, covering request, success, fail and disk counts plus an
 * average time, in a SQLite table reached through one shared helper. insertReportResult adds rows,
 * while queryReportResult reads only the first row and updateReportResult overwrites every row, so
 * the table acts as a single summary record when callers insert once and update afterwards.
 * isCacheExist reports whether any row exists and remembers a positive answer. Every data method
 * is synchronized on the helper, logs its elapsed time, and turns database errors into logged
 * failures instead of exceptions.
 */
package com.duowan.monitor.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.duowan.monitor.mode.MonitorReportResult;
import com.dallevex.mtp.api.MTPApi;

public class MonitorResultDBHelper extends SQLiteOpenHelper {

    /**
     * The constructor also passes this as the database name, so the database and its only table
     * share it.
     */
    private static final String TABLE_MONITOR_RESULT = "report_result";
    /**
     * onUpgrade is empty, so a schema change needs both a higher version and upgrade code, or
     * existing installs keep the old table.
     */
    private static int DB_VERSION = 1;
    /**
     * Set to true the first time isCacheExist finds a row and never reset, so later calls skip the
     * query entirely.
     */
    private volatile boolean cacheExists = false;
    private static volatile MonitorResultDBHelper instance;

    public MonitorResultDBHelper(Context context) {
        super(context, TABLE_MONITOR_RESULT, null, DB_VERSION);
    }

    /**
     * Double-checked locking on the volatile field creates one shared helper; only the first
     * caller's context is used, and later contexts are ignored.
     */
    public static MonitorResultDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorResultDBHelper.class) {
                if (instance == null) {
                    instance = new MonitorResultDBHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The column order fixes the cursor indices in queryReportResult: id is 0, totalCount is
        // 1, and so on through avgTime at 9.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MONITOR_RESULT + "(id INTEGER PRIMARY KEY AUTOINCREMENT ,totalCount integer, requestCount integer, failCount integer, successCount integer, " +
                "diskTotal integer, diskSuccessCount integer, diskFailCount integer, diskStartCount integer, avgTime Long)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    /**
     * Each call adds a new row. Values are bound in the same order as the column list, and a
     * failure is only logged, so the caller cannot tell whether the row was written.
     */
    public synchronized void insertReportResult(MonitorReportResult result) {
        long startTime = System.currentTimeMillis();
        try {
            getWritableDatabase().execSQL("INSERT INTO report_result(totalCount,requestCount , failCount, successCount , diskTotal , diskSuccessCount, diskFailCount, diskStartCount,avgTime) VALUES(?,?,?,?,?,?,?,?,?)",
                    new Object[]{result.getTotalCount(), result.getRequestCount(), result.getFailCount(), result.getSuccessCount(),
                    result.getDiskTotal(), result.getDiskSuccessCount(), result.getDiskFailCount(), result.getDiskStartCount(), result.getAvgTime()});
        } catch (Exception e) {
            MTPApi.LOGGER.error("MonitorResultDBHelper", "insertReportResult " + e.getMessage());
            e.printStackTrace();
        } finally {
            MTPApi.LOGGER.info("MonitorResultDBHelper", "insertReportResult CostTime:" + (System.currentTimeMillis() - startTime) + " result = " + result.toString());
        }
    }

    public synchronized boolean isCacheExist() {
        // Returns early once a row has been seen; otherwise an empty table and a query error both
        // return false.
        if (cacheExists) return true;
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM " + TABLE_MONITOR_RESULT, null);
            if (cursor.moveToNext()) {
                cacheExists = true;
                return true;
            }
        } catch (Exception e) {
            MTPApi.LOGGER.error("MonitorResultDBHelper", e.getMessage());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            MTPApi.LOGGER.debug("MonitorResultDBHelper", "isCacheExist CostTime:" + (System.currentTimeMillis() - startTime));
        }
        return false;
    }

    /**
     * Returns null when the table is empty or the read fails, and the catch also discards a
     * half-filled result.
     */
    public synchronized MonitorReportResult queryReportResult() {
        MonitorReportResult result = null;
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM " + TABLE_MONITOR_RESULT, null);
            if (cursor.moveToNext()) {
                // These zeros are all overwritten below. For example, getInt(1) becomes totalCount
                // and getLong(9) becomes avgTime, with the id column skipped.
                result = new MonitorReportResult(0, 0, 0, 0, 0, 0, 0, 0, 0);
                result.setTotalCount(cursor.getInt(1));
                result.setRequestCount(cursor.getInt(2));
                result.setFailCount(cursor.getInt(3));
                result.setSuccessCount(cursor.getInt(4));
                result.setDiskTotal(cursor.getInt(5));
                result.setDiskSuccessCount(cursor.getInt(6));
                result.setDiskFailCount(cursor.getInt(7));
                result.setDiskStartCount(cursor.getInt(8));
                result.setAvgTime(cursor.getLong(9));
                MTPApi.LOGGER.debug("MonitorResultDBHelper", " queryReportResult result = " + result.toString());
            }
        } catch (Exception e) {
            result = null;
            MTPApi.LOGGER.error("MonitorResultDBHelper", "queryReportResult " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            MTPApi.LOGGER.debug("MonitorResultDBHelper", "queryReportResult CostTime:" + (System.currentTimeMillis() - startTime));
        }
        return result;
    }

    public synchronized boolean updateReportResult(MonitorReportResult result) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE ")
                .append(" ").append(TABLE_MONITOR_RESULT).append(" ")
                .append(" SET totalCount=").append(result.getTotalCount())
                .append(",requestCount=").append(result.getRequestCount())
                .append(",failCount= ").append(result.getFailCount())
                .append(",successCount=").append(result.getSuccessCount())
                .append(",diskTotal=").append(result.getDiskTotal())
                .append(",diskSuccessCount=").append(result.getDiskSuccessCount())
                .append(",diskFailCount=").append(result.getDiskFailCount())
                .append(",diskStartCount=").append(result.getDiskStartCount())
                .append(",avgTime=").append(result.getAvgTime());
        // The statement has no WHERE clause, so every row receives these literal values. On an
        // empty table nothing changes, yet the method still returns true, because true only means
        // execSQL did not throw.
        try {
            getWritableDatabase().execSQL(builder.toString());
            return true;
        } catch (Exception ex) {
            MTPApi.LOGGER.error("MonitorResultDBHelper", "updateReportResult" + ex.getMessage());
            ex.printStackTrace();
        } finally {
            MTPApi.LOGGER.debug("MonitorResultDBHelper", "updateReportResult CostTime:" + (System.currentTimeMillis() - startTime) + " result = " + result.toString());
        }
        return false;
    }

}
