/*
 * Opens the app's own greenDAO database. On a version change it hands the upgrade to
 * DataBaseUpdateManager.migrate instead of the inherited upgrade, along with callbacks that create
 * or drop every generated table.
 */
package com.dallevex.nimogameassist.datebase.internaldata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import app.database.AppDaoMaster;

public class InternalDataHelper extends AppDaoMaster.DevOpenHelper {
    public InternalDataHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The ifNotExists and ifExists flags chosen by migrate pass straight through to the
        // generated AppDaoMaster methods.
        DataBaseUpdateManager.migrate(db, new DataBaseUpdateManager.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                AppDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                AppDaoMaster.dropAllTables(db, ifExists);
            }
        });
    }
}
