/*
 * Provides one shared greenDAO DaoMaster and DaoSession over a writable database named "nimo_db".
 * The database is opened through ImDataBaseHelper the first time getInstance is called.
 */
package com.dallevex.nimo.im.db;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.im.db.dao.DaoMaster;
import com.dallevex.nimo.im.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 *  db管理类
 */
public class ImDataBaseManager {
    private static volatile ImDataBaseManager mInstance;

    private ImDataBaseHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /**
     * Opens the database on whichever thread first calls getInstance; the session is created once
     * here and reused.
     */
    private ImDataBaseManager(){
        helper = new ImDataBaseHelper(ComponentFeatureManager.getApplicationContext(), "nimo_db",null);
        Database db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static ImDataBaseManager getInstance(){
        if (mInstance == null){
            synchronized (ImDataBaseManager.class){
                if(mInstance == null) {
                    mInstance = new ImDataBaseManager();
                }
            }
        }
        return mInstance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    /**
     * Every caller gets the same session object.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
