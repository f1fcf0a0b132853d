/*
 * Keeps metric records in an SQLite table, metric_data, in a database file named per process, and
 * hands them back for sending. saveAll inserts rows with zeroed send state. queryItems reads them
 * in id order. updateItems then marks them after a send attempt, or deleteItems removes them.
 * clear drops rows older than the retention window that removeExpired sets, and compact deletes
 * the oldest rows while the pages in use exceed 15 MiB. Every database method except getCount is
 * synchronized on the instance, and each reports its duration and outcome to MonitorReporter.
 */
package app.metric.db;

import dimens.ProcessUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.duowan.monitor.cache.IDiskCacheManager;
import com.duowan.monitor.utility.MonitorReporter;
import com.dallevex.mtp.api.MTPApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MetricDetailDBManager implements IDiskCacheManager {

    private static final String TAG = "MetricDetailDBManager";
    /**
     * Retention window read by clear: 15 days, which is 1,296,000,000 ms, computed in int
     * arithmetic and still below the int maximum. Because the field is static, a value set through
     * removeExpired on one instance applies to every instance.
     */
    private static long cacheValidMillis = 15 * 24 * 60 * 60 * 1000;
    private MetricDbHelper dbHelper;
    private Context context;
    /**
     * When false, saveAll, queryItems, updateItems and deleteItems return early, but clear,
     * compact and getCount still run.
     */
    private boolean writeDbEnable = true;

    public MetricDetailDBManager(Context context, String name) {
        this.context = context;
        initDbHelper(context, name);
    }

    private void initDbHelper(Context context, String class_name) {
        // Each process gets its own database file. For a process name "pkg:push" and name
        // "metric", the suffix is "push", giving "push_metric_huya_monitors". A name with no
        // colon, or one ending in a colon, gives "metric_huya_monitors".
        String processName = ProcessUtils.getProcessName(context);
        if (!TextUtils.isEmpty(processName) && processName.contains(":")) {
            String substring = processName.substring(processName.indexOf(":") + 1);
            if (!TextUtils.isEmpty(substring)) {
                dbHelper = new MetricDbHelper(context, substring + "_" + class_name + "_huya_monitors");
                return;
            }
        }
        dbHelper = new MetricDbHelper(context, class_name + "_huya_monitors");
    }


    /**
     * 批量存储
     *
     * @param list 上报的列表
     */
    @Override
    public synchronized void saveAll(List<MetricRecord> list) {
        if (!writeDbEnable) {
            MTPApi.LOGGER.error(TAG, "saveMetricList writeDbEnable: " + writeDbEnable);
            return;
        }
        // list.size() runs outside the try block, so a null list throws to the caller rather than
        // being reported.
        MTPApi.LOGGER.debug(TAG, "saveMetricList = " + list.size());
        long startTime = System.currentTimeMillis();
        SQLiteDatabase sqLiteDatabase = null;
        SQLiteStatement statement = null;
        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
            // The statement is compiled once and reused for every row, with its bindings cleared
            // after each insert.
            statement = sqLiteDatabase.compileStatement("INSERT INTO metric_data( uuid,content , createTime, lastSendTime , sendCount , isSuccess) VALUES(?,?,?,?,?,?)");
            sqLiteDatabase.beginTransaction();
            for (MetricRecord r : list) {
                statement.bindString(1, r.getKey());
                statement.bindBlob(2, r.getContent());
                statement.bindLong(3, r.getCreateTime());
                // New rows start with lastSendTime, sendCount and isSuccess all 0; updateItems
                // changes these later.
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.executeInsert();
                statement.clearBindings();
            }
            // If any insert throws, this line is skipped, and endTransaction in the finally block
            // rolls back the whole batch, so no partial batch is kept.
            sqLiteDatabase.setTransactionSuccessful();
            MonitorReporter.report(true, "", "saveMetricList", System.currentTimeMillis() - startTime, context, sqLiteDatabase.getPath());
        } catch (Exception e) {
            MTPApi.LOGGER.error(TAG, "saveMetricList " + e.getMessage());
            e.printStackTrace();
            MonitorReporter.report(false, e.toString(), "saveMetricList catch1: ", System.currentTimeMillis() - startTime, context, (sqLiteDatabase != null ? sqLiteDatabase.getPath() : "null"));
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                }
                // The inTransaction check keeps endTransaction from running when beginTransaction
                // was never reached, for example when compileStatement fails.
                if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
                MTPApi.LOGGER.info(TAG, "saveMetricList CostTime:" + (System.currentTimeMillis() - startTime));
            } catch (Exception e) {
                MTPApi.LOGGER.error(TAG, "saveMetricList error: ", e.getMessage());
                MonitorReporter.report(false, e.toString(), "saveMetricList catch2", System.currentTimeMillis() - startTime, context, sqLiteDatabase != null ? sqLiteDatabase.getPath() : "null");
            }
        }
    }

    @Override
    public void removeExpired(long key) {
        // Zero or negative values are ignored and the current window is kept. Otherwise the new
        // value only changes the cutoff used by later clear calls, and no rows are deleted here.
        if (key <= 0) {
            return;
        }
        cacheValidMillis = key;
        MTPApi.LOGGER.info(TAG, "cache valid time: " + key);
    }

    /**
     * update send complete metric data
     *
     * @param list    send complete metric key
     * @param success is success
     * @return true if success
     */
    @Override
    public synchronized boolean updateItems(Object[] list, boolean success) {
        if (!writeDbEnable) {
            return false;
        }
        long cur = System.currentTimeMillis();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();

            // A null array throws inside the try block, so it is reported and the method returns
            // false. An empty array runs no statement, commits an empty transaction and returns
            // true.
            int noneUpdateSize = list.length;
            //noneUpdateSize大于400时，在for循环内
            for (; noneUpdateSize > 400; ) {
                StringBuilder sql = new StringBuilder();
                // All rows in one call get the same isSuccess value, the current time as
                // lastSendTime, and sendCount raised by one. A key that appears twice in a chunk
                // still matches its row only once in that statement.
                sql.append("UPDATE  metric_data  SET isSuccess=").append(success ? 1 : 0)
                        .append(",lastSendTime= ").append(String.valueOf(System.currentTimeMillis()))
                        .append(",sendCount=sendCount+1")
                        .append(" WHERE  uuid in(");
                Object[] objs_400 = new Object[400];
                for (int i = 0; i < 400; i++) {
                    sql.append("?").append(",");
                    objs_400[i] = list[--noneUpdateSize];
                }
                // Each placeholder is followed by a comma, so the last one is removed before the
                // closing parenthesis is added.
                sql.deleteCharAt(sql.lastIndexOf(","));
                db.execSQL(sql.append(")").toString(), objs_400);
            }
            //noneUpdateSize不超过400时，在此更新
            if (noneUpdateSize > 0) {
                StringBuilder sql = new StringBuilder();
                sql.append("UPDATE  metric_data  SET isSuccess=").append(success ? 1 : 0)
                        .append(",lastSendTime= ").append(String.valueOf(System.currentTimeMillis()))
                        .append(",sendCount=sendCount+1")
                        .append(" WHERE  uuid in(");
                // Here placeholders are joined without a trailing comma, so no removal is needed.
                // The keys are the untouched front of the array, indices 0 to noneUpdateSize-1.
                Object[] objs = new Object[noneUpdateSize];
                for (int i = 0; i < noneUpdateSize; i++) {
                    sql.append("?");
                    if(i< noneUpdateSize-1){
                        sql.append(",");
                    }
                    objs[i] = list[i];
                }
                db.execSQL(sql.append(")").toString(), objs);
            }
            db.setTransactionSuccessful();
            // The transaction is already ended at this point, so the finally block sees
            // inTransaction false and does not end it again. On an exception, the finally block
            // rolls back every chunk.
            db.endTransaction();
            MonitorReporter.report(true, "", "updateDbMetricData", System.currentTimeMillis() - cur, context, db.getPath());
        } catch (Exception e) {
            MTPApi.LOGGER.error(TAG, "updateDbMetricData " + e);
            e.printStackTrace();
            MonitorReporter.report(false, e.toString(), "updateDbMetricData", System.currentTimeMillis() - cur, context, (db != null ? db.getPath() : "null"));
            return false;
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            MTPApi.LOGGER.debug(TAG, "updateDbMetricData CostTime:" + (System.currentTimeMillis() - cur));
        }
        return true;
    }

    @Override
    public synchronized void compact() {
        long cur = System.currentTimeMillis();
        SQLiteDatabase db = null;
        try {
            // An empty path or a missing file returns before any transaction starts; the finally
            // block only logs the cost.
            String path = dbHelper.getWritableDatabase().getPath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            db = dbHelper.getWritableDatabase();
            // The size is counted from the pages in use, as deleting rows does not shrink the file.
            long size = (DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
                    - DatabaseUtils.longForQuery(db, "PRAGMA freelist_count", null)) * db.getPageSize();
            db.beginTransaction();
            // The limit is 15 * 1024 * 1024 = 15,728,640 bytes. Each pass deletes the 400 rows
            // with the lowest id, then recomputes the size from the pages in use, stopping early
            // if nothing was deleted.
            while (size > (15 * 1024 * 1024)) {
                db.execSQL("DELETE FROM metric_data" +
                        " WHERE rowid IN (SELECT rowid " +
                        "FROM metric_data" +
                        " ORDER BY id LIMIT 400)");
                if (DatabaseUtils.longForQuery(db, "SELECT changes()", null) == 0) {
                    break;
                }
                size = (DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
                        - DatabaseUtils.longForQuery(db, "PRAGMA freelist_count", null)) * db.getPageSize();
                MTPApi.LOGGER.debug(TAG, "size = " + size);
            }
            // All passes commit together, so an exception in any pass rolls back every deletion
            // made in this call.
            db.setTransactionSuccessful();
            db.endTransaction();
            MonitorReporter.report(true, "", "cleanOverSizeData", System.currentTimeMillis() - cur, context, db.getPath());
        } catch (Exception e) {
            MTPApi.LOGGER.error(TAG, "cleanOverSizeData " + e.getMessage());
            e.printStackTrace();
            MonitorReporter.report(false, e.toString(), "cleanOverSizeData", System.currentTimeMillis() - cur, context, (db != null ? db.getPath() : "null"));
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            MTPApi.LOGGER.info(TAG, "cleanOverSizeData CostTime:" + (System.currentTimeMillis() - cur));
        }

    }

    @Override
    public void setEnabled(boolean enable) {
        this.writeDbEnable = enable;
        MTPApi.LOGGER.error(TAG, "writeDbEnable: " + enable);
    }

    @Override
    public synchronized void clear() {
        long cur = System.currentTimeMillis();
        SQLiteDatabase db = null;
        try {
            // With the default window, rows whose createTime is more than 1,296,000,000 ms before
            // the current time are deleted. createTime is compared directly with
            // System.currentTimeMillis values.
            long cutoffTime = cur - cacheValidMillis;
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.execSQL("DELETE FROM metric_data WHERE createTime<?", new Object[]{cutoffTime});
            db.setTransactionSuccessful();
            db.endTransaction();
            MonitorReporter.report(true, "", "cleanExpiredData", System.currentTimeMillis() - cur, context, db.getPath());
        } catch (Exception e) {
            MTPApi.LOGGER.error(TAG, "cleanExpiredData " + e.getMessage());
            e.printStackTrace();
            MonitorReporter.report(false, e.toString(), "cleanExpiredData", System.currentTimeMillis() - cur, context, (db != null ? db.getPath() : "null"));

        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            MTPApi.LOGGER.info(TAG, "cleanExpiredData CostTime:" + (System.currentTimeMillis() - cur));
        }
    }

    /**
     * 获取需要上报的列表
     *
     * @param limit  分页
     * @param before 创建时间上限
     * @return 上报需要的列表
     */
    @Override
    public synchronized Collection<MetricRecord> queryItems(int limit, long before) {
        // Returns null when disabled, but an empty or partly filled list on a query error. Callers
        // have to handle both results.
        if (!writeDbEnable) {
            MTPApi.LOGGER.info(TAG, "getMetricList null writeDbEnable = " + writeDbEnable);
            return null;
        }
        List<MetricRecord> list = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
            // Only rows created at or before the given time are returned, oldest id first, and at
            // most limit of them. Both values are bound as strings.
            try (Cursor cursor = sqLiteDatabase.rawQuery("SELECT id,uuid,content , createTime, lastSendTime , sendCount , isSuccess FROM metric_data  WHERE  createTime <=? ORDER BY id  limit ?",
                    new String[]{String.valueOf(before), String.valueOf(limit)})) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        MetricRecord metricRecord = new MetricRecord();
                        long id = cursor.getLong(0);
                        metricRecord.setId(id);
                        metricRecord.setKey(cursor.getString(1));
                        metricRecord.setContent(cursor.getBlob(2));
                        metricRecord.setCreateTime(cursor.getLong(3));
                        metricRecord.setLastSendTime(cursor.getLong(4));
                        metricRecord.setSendCount(cursor.getInt(5));
                        // The isSuccess column is copied into the record's flags; 1 means the last
                        // update was marked successful.
                        metricRecord.setFlags(cursor.getInt(6));
                        list.add(metricRecord);
                    }
                }
                MonitorReporter.report(true, "", "getMetricList", System.currentTimeMillis() - startTime, context, sqLiteDatabase.getPath());
            }
        } catch (Exception e) {
            MTPApi.LOGGER.error(TAG, "getMetricList " + e.getMessage());
            e.printStackTrace();
            MonitorReporter.report(false, e.toString(), "getMetricList", System.currentTimeMillis() - startTime, context, (sqLiteDatabase != null ? sqLiteDatabase.getPath() : "null"));
        } finally {
            MTPApi.LOGGER.info(TAG, "getMetricList CostTime:" + (System.currentTimeMillis() - startTime));
        }
        return list;
    }


    /**
     * 获取缓存数据条数
     *
     * @return 缓存数据条数
     */
    @Override
    public long getCount() {
        long startTime = System.currentTimeMillis();
        SQLiteDatabase sqLiteDatabase = null;
        long count = 0;
        try {
            // This method is neither synchronized nor gated by writeDbEnable, and it uses the
            // readable database. On an error it returns 0, which looks the same as an empty table.
            sqLiteDatabase = dbHelper.getReadableDatabase();
            try (Cursor cursor = sqLiteDatabase.rawQuery("select count(id) from metric_data", null)) {
                cursor.moveToFirst();
                count = cursor.getLong(0);
                MonitorReporter.report(true, "", "getCount", System.currentTimeMillis() - startTime, context, sqLiteDatabase.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MTPApi.LOGGER.error(TAG, "getCount " + e.getMessage());
            MonitorReporter.report(false, e.toString(), "getCount", System.currentTimeMillis() - startTime, context, (sqLiteDatabase != null ? sqLiteDatabase.getPath() : "null"));
        }
        return count;
    }


    /**
     * 删除数据
     *
     * @param list 需要删除数据的uuid
     */
    @Override
    public synchronized boolean deleteItems(Object[] list) {
        if (!writeDbEnable) {
            return false;
        }
        // list.length is read outside the try block, so a null array throws to the caller instead
        // of returning false.
        MTPApi.LOGGER.debug(TAG, "deleteDbCache uuids length: " + list.length);
        long startTime = System.currentTimeMillis();
        int uuidSize = list.length;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            // Keys are removed in chunks of 400 taken from the end of the array, just like
            // updateItems. Any remainder is taken from the front, so 401 keys give one pass over
            // indices 400 to 1 and a final statement for index 0.
            while (uuidSize > 400) {
                StringBuilder builder = new StringBuilder();
                builder.append("DELETE FROM metric_data WHERE uuid IN(");
                Object[] uuids = new Object[400];
                for (int i = 0; i < 400; i++) {
                    builder.append("?");
                    uuids[i] = list[--uuidSize];
                    builder.append(",");
                }
                builder.deleteCharAt(builder.lastIndexOf(","));
                builder.append(")");
                db.execSQL(builder.toString(), uuids);
            }
            if (uuidSize > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("DELETE FROM metric_data WHERE uuid IN(");
                Object[] uuids = new Object[uuidSize];
                for (int i = 0; i < uuidSize; i++) {
                    builder.append("?");
                    if(i<uuidSize-1){
                        builder.append(",");
                    }
                    uuids[i] = list[i];
                }
                builder.append(")");
                db.execSQL(builder.toString(), uuids);
            }
            // All chunks commit together. If any chunk fails, the method returns false, and the
            // finally block rolls back every chunk deleted before it.
            db.setTransactionSuccessful();
            db.endTransaction();
            MonitorReporter.report(true, "", "delete", System.currentTimeMillis() - startTime, context, db.getPath());
        } catch (Exception e) {
            MTPApi.LOGGER.error(TAG, "delete " + e.getMessage());
            e.printStackTrace();
            MonitorReporter.report(false, e.toString(), "delete", System.currentTimeMillis() - startTime, context, (db != null ? db.getPath() : "null"));
            return false;
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            MTPApi.LOGGER.info(TAG, "delete CostTime:" + (System.currentTimeMillis() - startTime));
        }
        return true;
    }
}
