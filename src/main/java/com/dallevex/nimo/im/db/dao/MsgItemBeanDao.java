/*
 * Maps MsgItemBean objects to rows of the MSG_ITEM_BEAN table and back, for the greenDAO base
 * class that runs the inserts, updates, loads and deletes. Column order is fixed by Properties:
 * the table DDL, the 1-based bind indexes in both bindValues overloads and the 0-based cursor
 * offsets in both readEntity overloads must all agree with it. The two list fields pass through
 * converters that store them as TEXT. The message id is also the SQLite row key and is written
 * back into the entity after an insert.
 */
package com.dallevex.nimo.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimo.im.db.bean.MsgAtConverter;
import com.dallevex.nimo.im.db.bean.MsgItemBean;
import com.dallevex.nimo.im.db.bean.MsgNickNameConverter;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MSG_ITEM_BEAN".
*/
public class MsgItemBeanDao extends AbstractDao<MsgItemBean, Long> {

    public static final String TABLENAME = "MSG_ITEM_BEAN";

    /**
     * Properties of entity MsgItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key property, stored in the _id column; the true flag marks it as the
         * primary key that readKey, getKey and updateKeyAfterInsert work with.
         */
        public final static Property LMsgId = new Property(0, long.class, "lMsgId", true, "_id");
        public final static Property UdbId = new Property(1, long.class, "udbId", false, "UDB_ID");
        public final static Property LSndrUid = new Property(2, long.class, "lSndrUid", false, "L_SNDR_UID");
        public final static Property LRcvrUid = new Property(3, long.class, "lRcvrUid", false, "L_RCVR_UID");
        public final static Property IDataType = new Property(4, int.class, "iDataType", false, "I_DATA_TYPE");
        public final static Property VData = new Property(5, byte[].class, "vData", false, "V_DATA");
        public final static Property LTime = new Property(6, long.class, "lTime", false, "L_TIME");
        public final static Property LSrcMsgId = new Property(7, long.class, "lSrcMsgId", false, "L_SRC_MSG_ID");
        public final static Property BRead = new Property(8, boolean.class, "bRead", false, "B_READ");
        public final static Property SSenderNick = new Property(9, String.class, "sSenderNick", false, "S_SENDER_NICK");
        public final static Property SSenderAvatar = new Property(10, String.class, "sSenderAvatar", false, "S_SENDER_AVATAR");
        /**
         * AtUids and VAtUsers are typed String because their columns hold the text produced by the
         * converters below, not the lists the entity carries, so query conditions on them compare
         * that text.
         */
        public final static Property AtUids = new Property(11, String.class, "atUids", false, "AT_UIDS");
        public final static Property LClientMsgId = new Property(12, long.class, "lClientMsgId", false, "L_CLIENT_MSG_ID");
        public final static Property VAtUsers = new Property(13, String.class, "vAtUsers", false, "V_AT_USERS");
        public final static Property ISenderNimoOfficial = new Property(14, int.class, "iSenderNimoOfficial", false, "I_SENDER_NIMO_OFFICIAL");
        public final static Property INotifcationType = new Property(15, int.class, "iNotifcationType", false, "I_NOTIFCATION_TYPE");
        public final static Property INoticeMsgType = new Property(16, int.class, "iNoticeMsgType", false, "I_NOTICE_MSG_TYPE");
        public final static Property LSessionId = new Property(17, long.class, "lSessionId", false, "L_SESSION_ID");
    }

    /**
     * Both converters are shared by the two bindValues and the two readEntity overloads, turning
     * the lists into TEXT column values and back.
     */
    private final MsgAtConverter atUidsConverter = new MsgAtConverter();
    private final MsgNickNameConverter vAtUsersConverter = new MsgNickNameConverter();

    public MsgItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MsgItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same clause guards both the table and its index, so with ifNotExists true a second
        // call on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only V_DATA and the four TEXT columns may be NULL; every primitive field maps to a NOT
        // NULL INTEGER, with the boolean bRead kept as 0 or 1. A unique index over _id and UDB_ID,
        // both descending, is created right after the table.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: lMsgId
                "\"UDB_ID\" INTEGER NOT NULL ," + // 1: udbId
                "\"L_SNDR_UID\" INTEGER NOT NULL ," + // 2: lSndrUid
                "\"L_RCVR_UID\" INTEGER NOT NULL ," + // 3: lRcvrUid
                "\"I_DATA_TYPE\" INTEGER NOT NULL ," + // 4: iDataType
                "\"V_DATA\" BLOB," + // 5: vData
                "\"L_TIME\" INTEGER NOT NULL ," + // 6: lTime
                "\"L_SRC_MSG_ID\" INTEGER NOT NULL ," + // 7: lSrcMsgId
                "\"B_READ\" INTEGER NOT NULL ," + // 8: bRead
                "\"S_SENDER_NICK\" TEXT," + // 9: sSenderNick
                "\"S_SENDER_AVATAR\" TEXT," + // 10: sSenderAvatar
                "\"AT_UIDS\" TEXT," + // 11: atUids
                "\"L_CLIENT_MSG_ID\" INTEGER NOT NULL ," + // 12: lClientMsgId
                "\"V_AT_USERS\" TEXT," + // 13: vAtUsers
                "\"I_SENDER_NIMO_OFFICIAL\" INTEGER NOT NULL ," + // 14: iSenderNimoOfficial
                "\"I_NOTIFCATION_TYPE\" INTEGER NOT NULL ," + // 15: iNotifcationType
                "\"I_NOTICE_MSG_TYPE\" INTEGER NOT NULL ," + // 16: iNoticeMsgType
                "\"L_SESSION_ID\" INTEGER NOT NULL );"); // 17: lSessionId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MSG_ITEM_BEAN__id_DESC_UDB_ID_DESC ON \"MSG_ITEM_BEAN\"" +
                " (\"_id\" DESC,\"UDB_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its index, so no separate DROP INDEX is issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgItemBean entity) {
        // Bindings are cleared first because the statement is reused. A nullable field skipped
        // below must then go in as NULL, not keep the previous entity's value.
        stmt.clearBindings();
        // The key is always bound, so an insert stores whatever lMsgId holds. Since it is a
        // primitive long, an entity left at 0 is stored with row id 0 and SQLite does not choose
        // the id.
        stmt.bindLong(1, entity.getLMsgId());
        stmt.bindLong(2, entity.getUdbId());
        stmt.bindLong(3, entity.getLSndrUid());
        stmt.bindLong(4, entity.getLRcvrUid());
        stmt.bindLong(5, entity.getIDataType());
 
        byte[] vData = entity.getVData();
        if (vData != null) {
            stmt.bindBlob(6, vData);
        }
        stmt.bindLong(7, entity.getLTime());
        stmt.bindLong(8, entity.getLSrcMsgId());
        // The boolean is written as 1 or 0; readEntity treats any nonzero value as true.
        stmt.bindLong(9, entity.getBRead() ? 1L: 0L);
 
        String sSenderNick = entity.getSSenderNick();
        if (sSenderNick != null) {
            stmt.bindString(10, sSenderNick);
        }
 
        String sSenderAvatar = entity.getSSenderAvatar();
        if (sSenderAvatar != null) {
            stmt.bindString(11, sSenderAvatar);
        }
 
        ArrayList<Long> atUids = entity.getAtUids();
        if (atUids != null) {
            // Only a null list leaves column 12 NULL, and that reads back as null. A non-null list
            // is stored as the text the converter returns.
            stmt.bindString(12, atUidsConverter.convertToDatabaseValue(atUids));
        }
        stmt.bindLong(13, entity.getLClientMsgId());
 
        ArrayList<UidNickName> vAtUsers = entity.getVAtUsers();
        if (vAtUsers != null) {
            stmt.bindString(14, vAtUsersConverter.convertToDatabaseValue(vAtUsers));
        }
        stmt.bindLong(15, entity.getISenderNimoOfficial());
        stmt.bindLong(16, entity.getINotifcationType());
        stmt.bindLong(17, entity.getINoticeMsgType());
        stmt.bindLong(18, entity.getLSessionId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLMsgId());
        stmt.bindLong(2, entity.getUdbId());
        stmt.bindLong(3, entity.getLSndrUid());
        stmt.bindLong(4, entity.getLRcvrUid());
        stmt.bindLong(5, entity.getIDataType());
 
        byte[] vData = entity.getVData();
        if (vData != null) {
            stmt.bindBlob(6, vData);
        }
        stmt.bindLong(7, entity.getLTime());
        stmt.bindLong(8, entity.getLSrcMsgId());
        stmt.bindLong(9, entity.getBRead() ? 1L: 0L);
 
        String sSenderNick = entity.getSSenderNick();
        if (sSenderNick != null) {
            stmt.bindString(10, sSenderNick);
        }
 
        String sSenderAvatar = entity.getSSenderAvatar();
        if (sSenderAvatar != null) {
            stmt.bindString(11, sSenderAvatar);
        }
 
        ArrayList<Long> atUids = entity.getAtUids();
        if (atUids != null) {
            stmt.bindString(12, atUidsConverter.convertToDatabaseValue(atUids));
        }
        stmt.bindLong(13, entity.getLClientMsgId());
 
        ArrayList<UidNickName> vAtUsers = entity.getVAtUsers();
        if (vAtUsers != null) {
            stmt.bindString(14, vAtUsersConverter.convertToDatabaseValue(vAtUsers));
        }
        stmt.bindLong(15, entity.getISenderNimoOfficial());
        stmt.bindLong(16, entity.getINotifcationType());
        stmt.bindLong(17, entity.getINoticeMsgType());
        stmt.bindLong(18, entity.getLSessionId());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO for MsgItemBean rows.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the window that starts at offset, matching ordinal 0 in
        // Properties. The offset lets the same reader work when these columns do not start at
        // cursor index 0.
        return cursor.getLong(offset + 0);
    }    
    
    @Override
    public MsgItemBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, so the argument order must match
        // that constructor exactly. Each nullable column is tested with isNull first, so a NULL
        // AT_UIDS or V_AT_USERS becomes null and never reaches a converter. With offset 0 the
        // reads cover cursor columns 0 to 17; with offset 5 they cover 5 to 22.
        MsgItemBean entity = new MsgItemBean( //
            cursor.getLong(offset + 0), // lMsgId
            cursor.getLong(offset + 1), // udbId
            cursor.getLong(offset + 2), // lSndrUid
            cursor.getLong(offset + 3), // lRcvrUid
            cursor.getInt(offset + 4), // iDataType
            cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5), // vData
            cursor.getLong(offset + 6), // lTime
            cursor.getLong(offset + 7), // lSrcMsgId
            cursor.getShort(offset + 8) != 0, // bRead
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sSenderNick
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sSenderAvatar
            cursor.isNull(offset + 11) ? null : atUidsConverter.convertToEntityProperty(cursor.getString(offset + 11)), // atUids
            cursor.getLong(offset + 12), // lClientMsgId
            cursor.isNull(offset + 13) ? null : vAtUsersConverter.convertToEntityProperty(cursor.getString(offset + 13)), // vAtUsers
            cursor.getInt(offset + 14), // iSenderNimoOfficial
            cursor.getInt(offset + 15), // iNotifcationType
            cursor.getInt(offset + 16), // iNoticeMsgType
            cursor.getLong(offset + 17) // lSessionId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgItemBean entity, int offset) {
        // Refills an existing entity in place instead of creating one, using the same column order
        // as the constructor call above. A nonzero B_READ, such as 2, still sets bRead to true.
        entity.setLMsgId(cursor.getLong(offset + 0));
        entity.setUdbId(cursor.getLong(offset + 1));
        entity.setLSndrUid(cursor.getLong(offset + 2));
        entity.setLRcvrUid(cursor.getLong(offset + 3));
        entity.setIDataType(cursor.getInt(offset + 4));
        entity.setVData(cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5));
        entity.setLTime(cursor.getLong(offset + 6));
        entity.setLSrcMsgId(cursor.getLong(offset + 7));
        entity.setBRead(cursor.getShort(offset + 8) != 0);
        entity.setSSenderNick(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSSenderAvatar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAtUids(cursor.isNull(offset + 11) ? null : atUidsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setLClientMsgId(cursor.getLong(offset + 12));
        entity.setVAtUsers(cursor.isNull(offset + 13) ? null : vAtUsersConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setISenderNimoOfficial(cursor.getInt(offset + 14));
        entity.setINotifcationType(cursor.getInt(offset + 15));
        entity.setINoticeMsgType(cursor.getInt(offset + 16));
        entity.setLSessionId(cursor.getLong(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MsgItemBean entity, long rowId) {
        // The row id SQLite reports is copied into lMsgId. Because _id is declared INTEGER PRIMARY
        // KEY, the row id and the stored _id are the same value.
        entity.setLMsgId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MsgItemBean entity) {
        // Returns null for a null entity instead of throwing. For a non-null entity the primitive
        // key is boxed, so an entity never inserted reports 0 rather than null.
        if(entity != null) {
            return entity.getLMsgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgItemBean entity) {
        // Always throws UnsupportedOperationException. The key is a primitive long that is never
        // null, so there is no unset state it could detect.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
