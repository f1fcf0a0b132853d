/*
 * Lazily creates one shared greenDAO session over the bundled region database kept in the app's
 * files directory. On first access it opens that file through ExternalDataHelper at version 7.
 * When the helper reports an older version, it closes everything, swaps in the asset copy, and
 * opens a new helper and session over it.
 */
package com.dallevex.nimogameassist.datebase.externaldata;

import android.content.Context;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.datebase.DaoSession;

import java.io.File;

import app.database.AppDaoMaster;

public class ExternalDataManager {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile ExternalDataManager instance;
    private DaoSession daoSession;
    private ExternalDataHelper dbHelper;

    private ExternalDataManager() {
        initDaoSession(App.get());
    }

    public static ExternalDataManager getInstance() {
        if (instance == null) {
            synchronized (ExternalDataManager.class) {
                if (instance == null) {
                    instance = new ExternalDataManager();
                }
            }
        }
        return instance;
    }

    private void initDaoSession(Context context) {
        LogUtils.i("---qrs----getExternalDaoSession");
        try {
            String filePath = context.getFilesDir().getAbsolutePath() + File.separator + "br_region2.db";
            if (dbHelper == null) {
                dbHelper = new ExternalDataHelper(context.getApplicationContext(), filePath, 7);
            }
            if (daoSession == null) {
                daoSession = new AppDaoMaster(dbHelper.getReadableDatabase()).newSession();
            }
            if (dbHelper.needUpgrade()) {
                // Closed and cleared before the file is deleted, so no open connection or cached
                // entity refers to the old data.
                dbHelper.close();
                daoSession.clear();
                boolean result = dbHelper.replaceDatabase();
                if (result) {
                    // A new helper is needed because the old one was closed.
                    dbHelper = new ExternalDataHelper(context.getApplicationContext(), filePath, 7);
                    daoSession = new AppDaoMaster(dbHelper.getReadableDatabase()).newSession();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null if initialization threw before a session was built, because exceptions are only
     * printed.
     */
    public DaoSession getExternalDaoSession() {
        return daoSession;
    }
}
