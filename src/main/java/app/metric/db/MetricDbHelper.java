/*
 * Opens a caller-named SQLite database at schema version 1. On first creation it builds the
 * metric_data table, and it turns on write-ahead logging every time the database is opened.
 */
package app.metric.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MetricDbHelper extends SQLiteOpenHelper {
    public MetricDbHelper(Context context, String dbName) {
        // 第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(context, dbName, null, THIS_DB_VERSION);
    }

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade for databases that already exist.
     */
    private static final int THIS_DB_VERSION = 1;

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes this statement a no-op when a table with this name is already
        // present.
        db.execSQL("CREATE TABLE IF NOT EXISTS metric_data" +
                "(id integer primary key ," +
                "uuid blob, content blob, createTime integer," +
                " lastSendTime integer, sendCount integer, isSuccess integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // With write-ahead logging, readers can keep querying while a writer commits.
        setWriteAheadLoggingEnabled(true);
    }
}
