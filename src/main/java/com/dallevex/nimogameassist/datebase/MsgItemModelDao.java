/*
 * Maps MsgItemModel objects to rows of the SQLite table tb_msg_item for greenDAO, keyed by the
 * entity's own string id. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into a prepared statement by 1-based parameter index, while
 * readKey and the two readEntity methods read them back by 0-based cursor offset. All of these
 * rely on one shared column order, fixed by the ordinals in Properties and by the CREATE TABLE
 * column list, so adding or moving a column means changing every one of them together. Because the
 * key is the stored id and not SQLite's row id, an insert never changes the entity's key.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.message.MsgItemModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tb_msg_item".
 */
public class MsgItemModelDao extends AbstractDao<MsgItemModel, String> {

    /**
     * Table name, repeated as a quoted literal in the createTable and dropTable SQL, so a rename
     * must change all three places.
     */
    public static final String TABLENAME = "tb_msg_item";

    /**
     * Properties of entity MsgItemModel.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. It equals the cursor offset used in
         * readEntity and is one less than the parameter index used in bindValues. The fourth
         * argument marks the primary key, and it is true only for Id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        /**
         * Primitive long and int types in this list match NOT NULL columns, so their readers call
         * getLong or getInt with no isNull check.
         */
        public final static Property MsgId = new Property(2, long.class, "msgId", false, "MSG_ID");
        public final static Property UdbId = new Property(3, long.class, "udbId", false, "UDB_ID");
        /**
         * SessionId is a boxed Long, so unlike the other integer columns it is nullable in the
         * schema and comes back as null when the column holds NULL.
         */
        public final static Property SessionId = new Property(4, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property LSndrUid = new Property(6, long.class, "lSndrUid", false, "L_SNDR_UID");
        public final static Property LRcvrUid = new Property(7, long.class, "lRcvrUid", false, "L_RCVR_UID");
        public final static Property IDataType = new Property(8, int.class, "iDataType", false, "I_DATA_TYPE");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property PicUrl = new Property(11, String.class, "picUrl", false, "PIC_URL");
        public final static Property MoreUrl = new Property(12, String.class, "moreUrl", false, "MORE_URL");
        public final static Property ActionType = new Property(13, int.class, "actionType", false, "ACTION_TYPE");
        public final static Property Actions = new Property(14, String.class, "actions", false, "ACTIONS");
        public final static Property SHead = new Property(15, String.class, "sHead", false, "S_HEAD");
        public final static Property MAttributeJson = new Property(16, String.class, "mAttributeJson", false, "M_ATTRIBUTE_JSON");
        public final static Property LSrcMsgId = new Property(17, long.class, "lSrcMsgId", false, "L_SRC_MSG_ID");
        public final static Property IMsgType = new Property(18, int.class, "iMsgType", false, "I_MSG_TYPE");
        public final static Property UnresolvedDataType = new Property(19, int.class, "unresolvedDataType", false, "UNRESOLVED_DATA_TYPE");
        /**
         * Raw bytes kept in a BLOB column; this is the last column, ordinal 20, bound at parameter
         * 21.
         */
        public final static Property UnresolvedData = new Property(20, byte[].class, "unresolvedData", false, "UNRESOLVED_DATA");
    }


    public MsgItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. ID is TEXT PRIMARY KEY NOT NULL,
        // so inserting an entity whose id is null leaves parameter 1 NULL and the insert fails on
        // that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_msg_item\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"MSG_ID\" INTEGER NOT NULL ," + // 2: msgId
                "\"UDB_ID\" INTEGER NOT NULL ," + // 3: udbId
                "\"SESSION_ID\" INTEGER," + // 4: sessionId
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"L_SNDR_UID\" INTEGER NOT NULL ," + // 6: lSndrUid
                "\"L_RCVR_UID\" INTEGER NOT NULL ," + // 7: lRcvrUid
                "\"I_DATA_TYPE\" INTEGER NOT NULL ," + // 8: iDataType
                "\"TITLE\" TEXT," + // 9: title
                "\"CONTENT\" TEXT," + // 10: content
                "\"PIC_URL\" TEXT," + // 11: picUrl
                "\"MORE_URL\" TEXT," + // 12: moreUrl
                "\"ACTION_TYPE\" INTEGER NOT NULL ," + // 13: actionType
                "\"ACTIONS\" TEXT," + // 14: actions
                "\"S_HEAD\" TEXT," + // 15: sHead
                "\"M_ATTRIBUTE_JSON\" TEXT," + // 16: mAttributeJson
                "\"L_SRC_MSG_ID\" INTEGER NOT NULL ," + // 17: lSrcMsgId
                "\"I_MSG_TYPE\" INTEGER NOT NULL ," + // 18: iMsgType
                "\"UNRESOLVED_DATA_TYPE\" INTEGER NOT NULL ," + // 19: unresolvedDataType
                "\"UNRESOLVED_DATA\" BLOB);"); // 20: unresolvedData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_msg_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgItemModel entity) {
        // Resets every parameter to NULL first, so a field skipped by a null check below is stored
        // as NULL rather than keeping a value left from the previous entity bound to this reused
        // statement.
        stmt.clearBindings();

        // Statement parameters are 1-based, so each index is the column ordinal plus one: id,
        // ordinal 0, binds at 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        // Primitive fields are bound without a check because they cannot be null, which matches
        // their NOT NULL columns.
        stmt.bindLong(3, entity.getMsgId());
        stmt.bindLong(4, entity.getUdbId());
 
        // A null sessionId leaves parameter 5 at the NULL set by clearBindings.
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(5, sessionId);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getLSndrUid());
        stmt.bindLong(8, entity.getLRcvrUid());
        // The int getters widen to long for bindLong; readEntity reads them back with getInt.
        stmt.bindLong(9, entity.getIDataType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(12, picUrl);
        }
 
        String moreUrl = entity.getMoreUrl();
        if (moreUrl != null) {
            stmt.bindString(13, moreUrl);
        }
        stmt.bindLong(14, entity.getActionType());
 
        String actions = entity.getActions();
        if (actions != null) {
            stmt.bindString(15, actions);
        }
 
        String sHead = entity.getSHead();
        if (sHead != null) {
            stmt.bindString(16, sHead);
        }
 
        String mAttributeJson = entity.getMAttributeJson();
        if (mAttributeJson != null) {
            stmt.bindString(17, mAttributeJson);
        }
        stmt.bindLong(18, entity.getLSrcMsgId());
        stmt.bindLong(19, entity.getIMsgType());
        stmt.bindLong(20, entity.getUnresolvedDataType());
 
        // A null array leaves the BLOB column NULL; otherwise the bytes are bound as given.
        byte[] unresolvedData = entity.getUnresolvedData();
        if (unresolvedData != null) {
            stmt.bindBlob(21, unresolvedData);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but for greenDAO's Database wrapper. Both must
     * stay identical so an entity is stored the same way whichever statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgItemModel entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        stmt.bindLong(3, entity.getMsgId());
        stmt.bindLong(4, entity.getUdbId());
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(5, sessionId);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getLSndrUid());
        stmt.bindLong(8, entity.getLRcvrUid());
        stmt.bindLong(9, entity.getIDataType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(12, picUrl);
        }
 
        String moreUrl = entity.getMoreUrl();
        if (moreUrl != null) {
            stmt.bindString(13, moreUrl);
        }
        stmt.bindLong(14, entity.getActionType());
 
        String actions = entity.getActions();
        if (actions != null) {
            stmt.bindString(15, actions);
        }
 
        String sHead = entity.getSHead();
        if (sHead != null) {
            stmt.bindString(16, sHead);
        }
 
        String mAttributeJson = entity.getMAttributeJson();
        if (mAttributeJson != null) {
            stmt.bindString(17, mAttributeJson);
        }
        stmt.bindLong(18, entity.getLSrcMsgId());
        stmt.bindLong(19, entity.getIMsgType());
        stmt.bindLong(20, entity.getUnresolvedDataType());
 
        byte[] unresolvedData = entity.getUnresolvedData();
        if (unresolvedData != null) {
            stmt.bindBlob(21, unresolvedData);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block. offset is where that block starts in the
        // cursor row; for example, with offset 3 the id is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MsgItemModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column ordinals. Nullable columns turn NULL into null
        // through isNull, and primitive columns are read directly.
        MsgItemModel entity = new MsgItemModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.getLong(offset + 2), // msgId
            cursor.getLong(offset + 3), // udbId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sessionId
            cursor.getLong(offset + 5), // time
            cursor.getLong(offset + 6), // lSndrUid
            cursor.getLong(offset + 7), // lRcvrUid
            cursor.getInt(offset + 8), // iDataType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // picUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // moreUrl
            cursor.getInt(offset + 13), // actionType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // actions
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sHead
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mAttributeJson
            cursor.getLong(offset + 17), // lSrcMsgId
            cursor.getInt(offset + 18), // iMsgType
            cursor.getInt(offset + 19), // unresolvedDataType
            cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20) // unresolvedData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgItemModel entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructing overload, so a cached object can be refreshed without creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgId(cursor.getLong(offset + 2));
        entity.setUdbId(cursor.getLong(offset + 3));
        entity.setSessionId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setLSndrUid(cursor.getLong(offset + 6));
        entity.setLRcvrUid(cursor.getLong(offset + 7));
        entity.setIDataType(cursor.getInt(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPicUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMoreUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setActionType(cursor.getInt(offset + 13));
        entity.setActions(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSHead(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMAttributeJson(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLSrcMsgId(cursor.getLong(offset + 17));
        entity.setIMsgType(cursor.getInt(offset + 18));
        entity.setUnresolvedDataType(cursor.getInt(offset + 19));
        entity.setUnresolvedData(cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MsgItemModel entity, long rowId) {
        // The SQLite rowId is ignored: the key is the TEXT ID column, so the entity already holds
        // its key before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(MsgItemModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgItemModel entity) {
        // Unlike getKey there is no null check on the entity itself; the method is true only when
        // an id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be updated.
        return true;
    }
    
}
