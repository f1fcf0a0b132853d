/*
 * Checks SQLite tables against a TableInfo description: whether a table exists in sqlite_master,
 * and whether its current columns match the expected ones.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.utils.DebugLog;

/**
 * 数据表工具类
 */
public class TableUtils {

    /**
     * 表的结构是否改变了
     *
     * @param db        数据库
     * @param tableInfo 表结构
     * @return 表不存在或列与表结构不一致时为true
     */
    public static boolean isSchemaOutdated(SQLiteDatabase db, TableInfo tableInfo) {
        if (!tableExists(db, tableInfo.tableName)) {
            return true;
        }
        // Selecting from the table exposes its column names through the cursor, and no row data is
        // read.
        Cursor cursor = db.rawQuery("select * from " + tableInfo.tableName, null);
        if (cursor == null) {
            // A null cursor is reported as up to date, not as outdated.
            return false;
        }
        try {
            int columnCount = tableInfo.getColumnCount();
            // For example, a table with columns a, b, c against a TableInfo with a, b gives 3 !=
            // 2, so true. With equal counts, any column name unknown to TableInfo also gives true,
            // and column order does not matter.
            if (columnCount != cursor.getColumnCount()) {
                return true;
            }
            for (int i = 0; i < columnCount; i++) {
                String name = cursor.getColumnName(i);
                if (tableInfo.getColumnIndex(name) == -1) {
                    return true;
                }
            }
        } finally {
            cursor.close();
        }
        return false;
    }

    /**
     * 数据表是否存在
     *
     * @param db        数据库
     * @param tableName 表名
     * @return 是否存在
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        if (tableName == null || db == null || !db.isOpen()) {
            return false;
        }

        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{
                    "table", tableName
            });
            if (!cursor.moveToFirst()) {
                return false;
            }
            count = cursor.getInt(0);
        } catch (Exception e) {
            DebugLog.logException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count > 0;
    }
}
