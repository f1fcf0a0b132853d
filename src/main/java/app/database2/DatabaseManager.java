/*
 * Opens the app's greenDAO database once and hands out one DaoSession that every caller shares.
 * The private constructor builds the helper, takes its writable database, wraps it in an
 * AppDaoMaster and starts the session.
 */
package app.database2;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.datebase.DaoSession;
import com.dallevex.nimogameassist.datebase.internaldata.InternalDataHelper;

import org.greenrobot.greendao.database.Database;

import app.database.AppDaoMaster;

public class DatabaseManager {
    private static volatile DatabaseManager sSingleton;
    private InternalDataHelper helper;
    private AppDaoMaster daoMaster;
    private DaoSession daoSession;

    private DatabaseManager() {
        helper = new InternalDataHelper(App.get().getApplicationContext(),
                "nimobroadcaster_db", null);
        Database writableDb = helper.getWritableDb();
        daoMaster = new AppDaoMaster(writableDb);
        daoSession = daoMaster.newSession();
    }

    /**
     * Takes the class lock on every call; the first call runs the constructor and so opens the
     * database on the calling thread.
     */
    public static DatabaseManager getInstance() {
        synchronized (DatabaseManager.class) {
            if (sSingleton == null) {
                sSingleton = new DatabaseManager();
            }
        }
        return sSingleton;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
