package com.dallevex.nimo.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dallevex.nimo.im.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the IM database. The messages kept there are a cache of the server's, so an older schema
 * is dropped and created anew.
 */
public class ImDataBaseHelper extends DaoMaster.OpenHelper {

    public ImDataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
