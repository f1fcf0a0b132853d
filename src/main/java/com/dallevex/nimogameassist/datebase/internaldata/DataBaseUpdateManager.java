/*
 * Keeps the rows of every user table across a schema change, using the caller's
 * ReCreateAllTableListener to drop and rebuild the schema between a copy-out step and a copy-back
 * step. migrate is the only entry point: getTables lists the tables once, before anything is
 * dropped, and getColumns compares each table's old and new column lists. The listener decides
 * which tables exist afterwards; this class only moves data.
 */
package com.dallevex.nimogameassist.datebase.internaldata;

import android.database.Cursor;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades the app database without losing its rows: each table is copied aside, all tables are
 * dropped and created in the new schema, and the columns that the old and the new table share are
 * copied back.
 */
public class DataBaseUpdateManager {

    /**
     * Appended to a table name to name its backup; e.g. LOTTERY_CONTACT_MODEL is copied into
     * LOTTERY_CONTACT_MODEL_TEMP.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    public static void migrate(Database db, ReCreateAllTableListener listener) {
        // The list is taken before the drop, so the copy-back loop also visits tables the new
        // schema no longer has.
        List<String> tables = getTables(db);
        for (String table : tables) {
            // A backup left from an earlier run is removed first, because CREATE TABLE ... AS
            // fails on a name that already exists.
            db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
            // CREATE TABLE ... AS copies the column names and rows but not keys or constraints,
            // which is all the copy-back needs.
            db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
        }

        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);

        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            List<String> newColumns = getColumns(db, table);
            // A table that the new schema no longer has keeps no rows.
            if (!newColumns.isEmpty()) {
                List<String> shared = new ArrayList<>();
                for (String column : getColumns(db, temp)) {
                    // Only names present in both versions are copied; columns new to the schema
                    // take their defaults.
                    if (newColumns.contains(column)) {
                        shared.add("\"" + column + "\"");
                    }
                }
                if (!shared.isEmpty()) {
                    // Example: old columns _id, VALUE and new columns _id, TYPE, VALUE give INSERT
                    // INTO "T" ("_id","VALUE") SELECT "_id","VALUE" FROM "T_TEMP".
                    String columns = android.text.TextUtils.join(",", shared);
                    db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns
                            + " FROM \"" + temp + "\"");
                }
            }
            // The backup is dropped for every table, whether or not rows were copied back.
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static List<String> getTables(Database db) {
        List<String> tables = new ArrayList<>();
        // Skips SQLite's own tables and Android's metadata table by their name prefixes, so only
        // app tables are backed up.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name NOT LIKE ?",
                new String[]{"table", "sqlite_%", "android_%"});
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return tables;
    }

    private static List<String> getColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
