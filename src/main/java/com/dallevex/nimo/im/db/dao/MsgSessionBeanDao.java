/*
 * Maps MsgSessionBean objects to rows of the MSG_SESSION_BEAN_LIST SQLite table through greenDAO's
 * AbstractDao, which calls the overridden hooks below whenever it inserts, updates, loads or
 * refreshes. The Properties ordinals, the column order in createTable, the 1-based bind positions
 * and the 0-based cursor offsets all describe the same twenty columns in the same order, so a
 * column can only be added or moved by changing all four together. The vAtMsgIds list is stored as
 * text through one MsgAtConverter held by the DAO and used on both the write and read paths. Rows
 * are keyed by the nullable _id, which SQLite assigns on insert and which is then written back
 * into the entity.
 */
package com.dallevex.nimo.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimo.im.db.bean.MsgAtConverter;
import com.dallevex.nimo.im.db.bean.MsgSessionBean;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_SESSION_BEAN_LIST".
*/
public class MsgSessionBeanDao extends AbstractDao<MsgSessionBean, Long> {

    /**
     * createTable and dropTable spell this name out themselves, so renaming the table means
     * changing those strings as well.
     */
    public static final String TABLENAME = "MSG_SESSION_BEAN_LIST";

    /**
     * Properties of entity MsgSessionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal (the column's index relative to the cursor offset and
         * its place in the table), the Java type, the field name, the primary-key flag and the
         * column name that QueryBuilder conditions use. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LSessionId = new Property(1, long.class, "lSessionId", false, "L_SESSION_ID");
        public final static Property INewMsgCount = new Property(2, int.class, "iNewMsgCount", false, "I_NEW_MSG_COUNT");
        public final static Property UdbId = new Property(3, long.class, "udbId", false, "UDB_ID");
        public final static Property STitle = new Property(4, String.class, "sTitle", false, "S_TITLE");
        public final static Property SPic = new Property(5, String.class, "sPic", false, "S_PIC");
        public final static Property ISessionType = new Property(6, int.class, "iSessionType", false, "I_SESSION_TYPE");
        /**
         * Declared as Integer rather than int, so it can carry null; this matches I_MUTE_SESSION
         * being the only integer column created without NOT NULL.
         */
        public final static Property IMuteSession = new Property(7, Integer.class, "iMuteSession", false, "I_MUTE_SESSION");
        public final static Property LUidLocal = new Property(8, long.class, "lUidLocal", false, "L_UID_LOCAL");
        public final static Property IAuthenticated = new Property(9, int.class, "iAuthenticated", false, "I_AUTHENTICATED");
        public final static Property IRoyalLevel = new Property(10, int.class, "iRoyalLevel", false, "I_ROYAL_LEVEL");
        public final static Property LLastSenderUid = new Property(11, long.class, "lLastSenderUid", false, "L_LAST_SENDER_UID");
        public final static Property SLastSenderNick = new Property(12, String.class, "sLastSenderNick", false, "S_LAST_SENDER_NICK");
        /**
         * Typed as String because that is what is stored in the column; the entity field is an
         * ArrayList<Long> converted on each write and read.
         */
        public final static Property VAtMsgIds = new Property(13, String.class, "vAtMsgIds", false, "V_AT_MSG_IDS");
        public final static Property INimoOfficial = new Property(14, int.class, "iNimoOfficial", false, "I_NIMO_OFFICIAL");
        public final static Property IAuthType = new Property(15, int.class, "iAuthType", false, "I_AUTH_TYPE");
        public final static Property IStrangerSettingNotice = new Property(16, int.class, "iStrangerSettingNotice", false, "I_STRANGER_SETTING_NOTICE");
        public final static Property IDisplayArea = new Property(17, int.class, "iDisplayArea", false, "I_DISPLAY_AREA");
        public final static Property ISpecialVipService = new Property(18, int.class, "iSpecialVipService", false, "I_SPECIAL_VIP_SERVICE");
        public final static Property ISpecialNoticeUser = new Property(19, int.class, "iSpecialNoticeUser", false, "I_SPECIAL_NOTICE_USER");
    }

    /**
     * A single converter instance per DAO, shared by both bindValues overloads and both readEntity
     * overloads.
     */
    private final MsgAtConverter vAtMsgIdsConverter = new MsgAtConverter();

    public MsgSessionBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the DaoSession on to AbstractDao.
     */
    public MsgSessionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the same prefix be spliced into both the CREATE TABLE and the
        // CREATE UNIQUE INDEX statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns while String, Integer and the converted list stay
        // nullable. The unique index created next on (L_SESSION_ID, UDB_ID) means a plain insert
        // fails when another row already holds the same pair, so there is at most one row per
        // session and UDB_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_SESSION_BEAN_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"L_SESSION_ID\" INTEGER NOT NULL ," + // 1: lSessionId
                "\"I_NEW_MSG_COUNT\" INTEGER NOT NULL ," + // 2: iNewMsgCount
                "\"UDB_ID\" INTEGER NOT NULL ," + // 3: udbId
                "\"S_TITLE\" TEXT," + // 4: sTitle
                "\"S_PIC\" TEXT," + // 5: sPic
                "\"I_SESSION_TYPE\" INTEGER NOT NULL ," + // 6: iSessionType
                "\"I_MUTE_SESSION\" INTEGER," + // 7: iMuteSession
                "\"L_UID_LOCAL\" INTEGER NOT NULL ," + // 8: lUidLocal
                "\"I_AUTHENTICATED\" INTEGER NOT NULL ," + // 9: iAuthenticated
                "\"I_ROYAL_LEVEL\" INTEGER NOT NULL ," + // 10: iRoyalLevel
                "\"L_LAST_SENDER_UID\" INTEGER NOT NULL ," + // 11: lLastSenderUid
                "\"S_LAST_SENDER_NICK\" TEXT," + // 12: sLastSenderNick
                "\"V_AT_MSG_IDS\" TEXT," + // 13: vAtMsgIds
                "\"I_NIMO_OFFICIAL\" INTEGER NOT NULL ," + // 14: iNimoOfficial
                "\"I_AUTH_TYPE\" INTEGER NOT NULL ," + // 15: iAuthType
                "\"I_STRANGER_SETTING_NOTICE\" INTEGER NOT NULL ," + // 16: iStrangerSettingNotice
                "\"I_DISPLAY_AREA\" INTEGER NOT NULL ," + // 17: iDisplayArea
                "\"I_SPECIAL_VIP_SERVICE\" INTEGER NOT NULL ," + // 18: iSpecialVipService
                "\"I_SPECIAL_NOTICE_USER\" INTEGER NOT NULL );"); // 19: iSpecialNoticeUser
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MSG_SESSION_BEAN_LIST_L_SESSION_ID_DESC_UDB_ID_DESC ON \"MSG_SESSION_BEAN_LIST\"" +
                " (\"L_SESSION_ID\" DESC,\"UDB_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; SQLite removes the
        // table's index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_SESSION_BEAN_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Used with greenDAO's DatabaseStatement wrapper; the SQLiteStatement overload below must bind
     * exactly the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgSessionBean entity) {
        // Statements are reused across entities, so without clearing, a field skipped because it
        // is null would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // When id is null, position 1 stays NULL and SQLite picks a new rowid on insert; for
        // example, an insert into a table whose largest _id is 4 gives 5, which
        // updateKeyAfterInsert then stores in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are ordinal + 1: lSessionId has ordinal 1 and binds at 2, and the last
        // field, ordinal 19, binds at 20.
        stmt.bindLong(2, entity.getLSessionId());
        // The int getter is widened to long, because SQLite stores every integer column as a
        // 64-bit value.
        stmt.bindLong(3, entity.getINewMsgCount());
        stmt.bindLong(4, entity.getUdbId());
 
        String sTitle = entity.getSTitle();
        if (sTitle != null) {
            stmt.bindString(5, sTitle);
        }
 
        String sPic = entity.getSPic();
        if (sPic != null) {
            stmt.bindString(6, sPic);
        }
        stmt.bindLong(7, entity.getISessionType());
 
        Integer iMuteSession = entity.getIMuteSession();
        if (iMuteSession != null) {
            stmt.bindLong(8, iMuteSession);
        }
        stmt.bindLong(9, entity.getLUidLocal());
        stmt.bindLong(10, entity.getIAuthenticated());
        stmt.bindLong(11, entity.getIRoyalLevel());
        stmt.bindLong(12, entity.getLLastSenderUid());
 
        String sLastSenderNick = entity.getSLastSenderNick();
        if (sLastSenderNick != null) {
            stmt.bindString(13, sLastSenderNick);
        }
 
        // The list is written as the converter's string form; a null list leaves position 14 NULL,
        // which readEntity turns back into null.
        ArrayList<Long> vAtMsgIds = entity.getVAtMsgIds();
        if (vAtMsgIds != null) {
            stmt.bindString(14, vAtMsgIdsConverter.convertToDatabaseValue(vAtMsgIds));
        }
        stmt.bindLong(15, entity.getINimoOfficial());
        stmt.bindLong(16, entity.getIAuthType());
        stmt.bindLong(17, entity.getIStrangerSettingNotice());
        stmt.bindLong(18, entity.getIDisplayArea());
        stmt.bindLong(19, entity.getISpecialVipService());
        stmt.bindLong(20, entity.getISpecialNoticeUser());
    }

    /**
     * Same bindings for Android's raw SQLiteStatement; a change to one overload has to be copied
     * into the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgSessionBean entity) {
        // Cleared for the same reason as in the DatabaseStatement overload: nullable fields that
        // are skipped must become NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLSessionId());
        stmt.bindLong(3, entity.getINewMsgCount());
        stmt.bindLong(4, entity.getUdbId());
 
        String sTitle = entity.getSTitle();
        if (sTitle != null) {
            stmt.bindString(5, sTitle);
        }
 
        String sPic = entity.getSPic();
        if (sPic != null) {
            stmt.bindString(6, sPic);
        }
        stmt.bindLong(7, entity.getISessionType());
 
        Integer iMuteSession = entity.getIMuteSession();
        if (iMuteSession != null) {
            stmt.bindLong(8, iMuteSession);
        }
        stmt.bindLong(9, entity.getLUidLocal());
        stmt.bindLong(10, entity.getIAuthenticated());
        stmt.bindLong(11, entity.getIRoyalLevel());
        stmt.bindLong(12, entity.getLLastSenderUid());
 
        String sLastSenderNick = entity.getSLastSenderNick();
        if (sLastSenderNick != null) {
            stmt.bindString(13, sLastSenderNick);
        }
 
        ArrayList<Long> vAtMsgIds = entity.getVAtMsgIds();
        if (vAtMsgIds != null) {
            stmt.bindString(14, vAtMsgIdsConverter.convertToDatabaseValue(vAtMsgIds));
        }
        stmt.bindLong(15, entity.getINimoOfficial());
        stmt.bindLong(16, entity.getIAuthType());
        stmt.bindLong(17, entity.getIStrangerSettingNotice());
        stmt.bindLong(18, entity.getIDisplayArea());
        stmt.bindLong(19, entity.getISpecialVipService());
        stmt.bindLong(20, entity.getISpecialNoticeUser());
    }

    /**
     * offset is where this entity's columns start in the cursor, so _id is at offset + 0; a NULL
     * there gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new bean through its twenty-argument constructor in ordinal order. Nullable columns
     * are tested with isNull first so a NULL reaches the entity as null and not as a number; for
     * example, with offset 3, sTitle is read from cursor column 7.
     */
    @Override
    public MsgSessionBean readEntity(Cursor cursor, int offset) {
        MsgSessionBean entity = new MsgSessionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // lSessionId
            cursor.getInt(offset + 2), // iNewMsgCount
            cursor.getLong(offset + 3), // udbId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sPic
            cursor.getInt(offset + 6), // iSessionType
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // iMuteSession
            cursor.getLong(offset + 8), // lUidLocal
            cursor.getInt(offset + 9), // iAuthenticated
            cursor.getInt(offset + 10), // iRoyalLevel
            cursor.getLong(offset + 11), // lLastSenderUid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sLastSenderNick
            cursor.isNull(offset + 13) ? null : vAtMsgIdsConverter.convertToEntityProperty(cursor.getString(offset + 13)), // vAtMsgIds
            cursor.getInt(offset + 14), // iNimoOfficial
            cursor.getInt(offset + 15), // iAuthType
            cursor.getInt(offset + 16), // iStrangerSettingNotice
            cursor.getInt(offset + 17), // iDisplayArea
            cursor.getInt(offset + 18), // iSpecialVipService
            cursor.getInt(offset + 19) // iSpecialNoticeUser
        );
        return entity;
    }
     
    /**
     * Overwrites an existing object's fields in place, such as when AbstractDao refreshes an
     * entity, using the same offsets and null checks as the constructor version.
     */
    @Override
    public void readEntity(Cursor cursor, MsgSessionBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLSessionId(cursor.getLong(offset + 1));
        entity.setINewMsgCount(cursor.getInt(offset + 2));
        entity.setUdbId(cursor.getLong(offset + 3));
        entity.setSTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setISessionType(cursor.getInt(offset + 6));
        entity.setIMuteSession(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLUidLocal(cursor.getLong(offset + 8));
        entity.setIAuthenticated(cursor.getInt(offset + 9));
        entity.setIRoyalLevel(cursor.getInt(offset + 10));
        entity.setLLastSenderUid(cursor.getLong(offset + 11));
        entity.setSLastSenderNick(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A NULL column leaves vAtMsgIds null; otherwise the converter parses the stored text back
        // into the list.
        entity.setVAtMsgIds(cursor.isNull(offset + 13) ? null : vAtMsgIdsConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setINimoOfficial(cursor.getInt(offset + 14));
        entity.setIAuthType(cursor.getInt(offset + 15));
        entity.setIStrangerSettingNotice(cursor.getInt(offset + 16));
        entity.setIDisplayArea(cursor.getInt(offset + 17));
        entity.setISpecialVipService(cursor.getInt(offset + 18));
        entity.setISpecialNoticeUser(cursor.getInt(offset + 19));
     }
    
    /**
     * rowId is the _id SQLite assigned. Writing it into the entity lets later updates and deletes
     * find the row, and the returned value is the key AbstractDao records for the new entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(MsgSessionBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(MsgSessionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has been inserted or loaded, because both paths set id.
     */
    @Override
    public boolean hasKey(MsgSessionBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows AbstractDao to update and refresh these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
