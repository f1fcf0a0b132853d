/*
 * Defines the greenDAO database schema at version 23 with eight entity DAOs. The static helpers
 * create or drop all eight tables in one fixed order. DevOpenHelper builds the tables when a fresh
 * database is first opened. The AppDaoMaster constructor registers the same eight DAO classes, and
 * each session receives the resulting daoConfigMap.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dallevex.nimogameassist.datebase.CustomTurntableModelDao;
import com.dallevex.nimogameassist.datebase.DaoSession;
import com.dallevex.nimogameassist.datebase.FlashViewInfoDao;
import com.dallevex.nimogameassist.datebase.LcidModelDao;
import com.dallevex.nimogameassist.datebase.LotteryContactModelDao;
import com.dallevex.nimogameassist.datebase.MsgConversationModelDao;
import com.dallevex.nimogameassist.datebase.MsgItemModelDao;
import com.dallevex.nimogameassist.datebase.RegionModelDao;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppDaoMaster extends AbstractDaoMaster {

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO emits its own table statement. ifNotExists is passed through unchanged, so true
        // lets this run against a database that already has some tables.
        LotteryContactModelDao.createTable(db, ifNotExists);
        LcidModelDao.createTable(db, ifNotExists);
        RegionModelDao.createTable(db, ifNotExists);
        CustomTurntableModelDao.createTable(db, ifNotExists);
        MsgConversationModelDao.createTable(db, ifNotExists);
        MsgItemModelDao.createTable(db, ifNotExists);
        FlashViewInfoDao.createTable(db, ifNotExists);
        TextStreamModelDao.createTable(db, ifNotExists);
    }
    
    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Uses the same eight DAOs as createAllTables. ifExists lets it run when some tables are
        // already gone.
        LotteryContactModelDao.dropTable(db, ifExists);
        LcidModelDao.dropTable(db, ifExists);
        RegionModelDao.dropTable(db, ifExists);
        CustomTurntableModelDao.dropTable(db, ifExists);
        MsgConversationModelDao.dropTable(db, ifExists);
        MsgItemModelDao.dropTable(db, ifExists);
        FlashViewInfoDao.dropTable(db, ifExists);
        TextStreamModelDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract helper that only supplies onCreate. Upgrade behaviour is left to subclasses.
     */
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // This schema version matches the 23 passed in the AppDaoMaster constructor.
            super(context, name, factory, 23);
        }

        @Override
        public void onCreate(Database db) {
            // Called only when the database is brand new, so the tables cannot exist yet and no IF
            // NOT EXISTS guard is requested.
            createAllTables(db, false);
        }
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's Database interface.
     */
    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AppDaoMaster(Database db) {
        // Each registerDaoClass adds an entry to daoConfigMap. A DAO left out here is not part of
        // the sessions built below.
        super(db, 23);
        registerDaoClass(LotteryContactModelDao.class);
        registerDaoClass(LcidModelDao.class);
        registerDaoClass(RegionModelDao.class);
        registerDaoClass(CustomTurntableModelDao.class);
        registerDaoClass(MsgConversationModelDao.class);
        registerDaoClass(MsgItemModelDao.class);
        registerDaoClass(FlashViewInfoDao.class);
        registerDaoClass(TextStreamModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
