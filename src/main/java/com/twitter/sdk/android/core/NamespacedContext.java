/*
 * Wraps a Context so that file, cache, database and preference lookups land in a per-namespace
 * location. Each directory getter appends directoryName under the base context's matching
 * directory, and preference names get preferencePrefix and a colon in front. Both database-opening
 * methods resolve their file through the overridden getDatabasePath, so databases share the
 * namespaced folder.
 */
package com.twitter.sdk.android.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

class NamespacedContext extends ContextWrapper {
    private final String directoryName;
    private final String preferencePrefix;

    public NamespacedContext(Context context, String preferencePrefix, String directoryName) {
        super(context);
        this.preferencePrefix = preferencePrefix;
        this.directoryName = directoryName;
    }

    @Override
    public File getCacheDir() {
        return new File(super.getCacheDir(), this.directoryName);
    }

    @Override
    public File getDatabasePath(String name) {
        // Only this getter creates the namespaced directory. For a base path /data/db/app.db and
        // directoryName "x", /data/db/x is made first so SQLite can create the file there, and the
        // result is /data/db/x/app.db.
        File file = new File(super.getDatabasePath(name).getParentFile(), this.directoryName);
        file.mkdirs();
        return new File(file, name);
    }

    @Override
    public File getExternalCacheDir() {
        return new File(super.getExternalCacheDir(), this.directoryName);
    }

    @Override
    public File getExternalFilesDir(String type) {
        return new File(super.getExternalFilesDir(type), this.directoryName);
    }

    @Override
    public File getFilesDir() {
        return new File(super.getFilesDir(), this.directoryName);
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // For prefix "p" and name "prefs" the stored preferences are named "p:prefs", so two
        // namespaces that use the same name stay apart.
        return super.getSharedPreferences(this.preferencePrefix + ":" + name, mode);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory cursorFactory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), cursorFactory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), cursorFactory, databaseErrorHandler);
    }
}
