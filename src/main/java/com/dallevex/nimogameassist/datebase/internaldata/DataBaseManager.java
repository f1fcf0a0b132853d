/*
 * Holds one process-wide greenDAO database setup, created lazily on the first getInstance call.
 * The private constructor opens the "nimobroadcaster_db" database through InternalDataHelper,
 * wraps its writable handle in an AppDaoMaster and opens a single DaoSession, which every caller
 * then shares through the getters.
 */
package com.dallevex.nimogameassist.datebase.internaldata;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.datebase.DaoSession;

import org.greenrobot.greendao.database.Database;

import app.database.AppDaoMaster;

public class DataBaseManager {


    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile DataBaseManager mInstance;
    private InternalDataHelper helper;
    private AppDaoMaster daoMaster;
    private DaoSession daoSession;

    public static DataBaseManager getInstance() {
        if (mInstance == null) {
            synchronized (DataBaseManager.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one manager.
                if (mInstance == null) {
                    mInstance = new DataBaseManager();
                }
            }
        }
        return mInstance;
    }

    private DataBaseManager() {
        helper = new InternalDataHelper(App.get().getApplicationContext(), "nimobroadcaster_db", null);
        Database db = helper.getWritableDb();
        daoMaster = new AppDaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public AppDaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

}
