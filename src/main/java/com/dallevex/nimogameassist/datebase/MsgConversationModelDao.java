/*
 * Stores conversation entries of the MsgConversationModel type in the SQLite table
 * tb_msg_conversation through greenDAO's AbstractDao. The table has thirteen columns, and the text
 * ID column is its primary key. createTable and dropTable manage the schema, and the two
 * bindValues overloads turn an entity into statement bindings in column order. readKey, getKey and
 * hasKey all use the entity's id as its String key. The readEntity overloads reverse bindValues
 * from a cursor. Properties gives each column an ordinal, and that ordinal is the column's cursor
 * offset and one less than its bind index.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.message.MsgConversationModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MsgConversationModelDao extends AbstractDao<MsgConversationModel, String> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so all three must
     * change together.
     */
    public static final String TABLENAME = "tb_msg_conversation";

    public MsgConversationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every identifier is double-quoted, which lets the column FROM, an SQL keyword, be used
        // as a name. ID is declared NOT NULL on top of PRIMARY KEY, so SQLite rejects a row
        // without an id.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_msg_conversation\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SESSION_ID\" INTEGER NOT NULL ," + // 1: sessionId
                "\"UDB_ID\" INTEGER NOT NULL ," + // 2: udbId
                "\"I_NEW_MSG_COUNT\" INTEGER NOT NULL ," + // 3: INewMsgCount
                "\"S_TITLE\" TEXT," + // 4: STitle
                "\"S_PIC\" TEXT," + // 5: SPic
                "\"I_SESSION_TYPE\" INTEGER NOT NULL ," + // 6: ISessionType
                "\"DELETE_MSG_ITEM_ID\" INTEGER NOT NULL ," + // 7: deleteMsgItemId
                "\"I_RELATION_TYPE\" INTEGER NOT NULL ," + // 8: IRelationType
                "\"SOURCE_TYPE\" INTEGER NOT NULL ," + // 9: sourceType
                "\"LAST_NEW_MSG_TIME\" INTEGER NOT NULL ," + // 10: lastNewMsgTime
                "\"I_ROYAL_LEVEL\" INTEGER NOT NULL ," + // 11: IRoyalLevel
                "\"FROM\" TEXT);"); // 12: from
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_msg_conversation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgConversationModel entity) {
        // Without this, a null STitle, SPic or from would keep the value bound for the previous
        // entity on this reused statement, instead of becoming NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // When id is null, position 1 stays NULL, and the insert then fails on ID's NOT NULL
            // constraint.
            stmt.bindString(1, id);
        }
        // The int fields also go through bindLong by widening. Every numeric field is primitive
        // and bound unconditionally to its NOT NULL INTEGER column.
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getUdbId());
        stmt.bindLong(4, entity.getINewMsgCount());

        String STitle = entity.getSTitle();
        if (STitle != null) {
            stmt.bindString(5, STitle);
        }

        String SPic = entity.getSPic();
        if (SPic != null) {
            stmt.bindString(6, SPic);
        }
        stmt.bindLong(7, entity.getISessionType());
        stmt.bindLong(8, entity.getDeleteMsgItemId());
        stmt.bindLong(9, entity.getIRelationType());
        stmt.bindLong(10, entity.getSourceType());
        stmt.bindLong(11, entity.getLastNewMsgTime());
        stmt.bindLong(12, entity.getIRoyalLevel());

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(13, from);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgConversationModel entity) {
        // This overload serves greenDAO's Database abstraction and must keep exactly the same
        // positions as the SQLiteStatement version above.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getUdbId());
        stmt.bindLong(4, entity.getINewMsgCount());

        String STitle = entity.getSTitle();
        if (STitle != null) {
            stmt.bindString(5, STitle);
        }

        String SPic = entity.getSPic();
        if (SPic != null) {
            stmt.bindString(6, SPic);
        }
        stmt.bindLong(7, entity.getISessionType());
        stmt.bindLong(8, entity.getDeleteMsgItemId());
        stmt.bindLong(9, entity.getIRelationType());
        stmt.bindLong(10, entity.getSourceType());
        stmt.bindLong(11, entity.getLastNewMsgTime());
        stmt.bindLong(12, entity.getIRoyalLevel());

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(13, from);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in column 0, read as null when that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public MsgConversationModel readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor in column order. The int fields use getInt and the
        // long fields use getLong, so a stored number wider than int would be cut down when read
        // into an int field.
        MsgConversationModel entity = new MsgConversationModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.getLong(offset + 1), // sessionId
                cursor.getLong(offset + 2), // udbId
                cursor.getInt(offset + 3), // INewMsgCount
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // STitle
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SPic
                cursor.getInt(offset + 6), // ISessionType
                cursor.getLong(offset + 7), // deleteMsgItemId
                cursor.getInt(offset + 8), // IRelationType
                cursor.getInt(offset + 9), // sourceType
                cursor.getLong(offset + 10), // lastNewMsgTime
                cursor.getInt(offset + 11), // IRoyalLevel
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // from
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgConversationModel entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, using the same
        // offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSessionId(cursor.getLong(offset + 1));
        entity.setUdbId(cursor.getLong(offset + 2));
        entity.setINewMsgCount(cursor.getInt(offset + 3));
        entity.setSTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setISessionType(cursor.getInt(offset + 6));
        entity.setDeleteMsgItemId(cursor.getLong(offset + 7));
        entity.setIRelationType(cursor.getInt(offset + 8));
        entity.setSourceType(cursor.getInt(offset + 9));
        entity.setLastNewMsgTime(cursor.getLong(offset + 10));
        entity.setIRoyalLevel(cursor.getInt(offset + 11));
        entity.setFrom(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final String updateKeyAfterInsert(MsgConversationModel entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite rowId from the insert is ignored
        // and the id is returned unchanged.
        return entity.getId();
    }

    @Override
    public String getKey(MsgConversationModel entity) {
        // A null entity yields a null key here instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgConversationModel entity) {
        // Expects a non-null entity, and reports a key whenever its id is set, including an empty
        // string.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * For example, From has ordinal 12, so readEntity reads it at offset + 12 and bindValues binds
     * it at index 13.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SessionId = new Property(1, long.class, "sessionId", false, "SESSION_ID");
        public final static Property UdbId = new Property(2, long.class, "udbId", false, "UDB_ID");
        public final static Property INewMsgCount = new Property(3, int.class, "iNewMsgCount", false, "I_NEW_MSG_COUNT");
        public final static Property STitle = new Property(4, String.class, "sTitle", false, "S_TITLE");
        public final static Property SPic = new Property(5, String.class, "sPic", false, "S_PIC");
        public final static Property ISessionType = new Property(6, int.class, "iSessionType", false, "I_SESSION_TYPE");
        public final static Property DeleteMsgItemId = new Property(7, long.class, "deleteMsgItemId", false, "DELETE_MSG_ITEM_ID");
        public final static Property IRelationType = new Property(8, int.class, "iRelationType", false, "I_RELATION_TYPE");
        public final static Property SourceType = new Property(9, int.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property LastNewMsgTime = new Property(10, long.class, "lastNewMsgTime", false, "LAST_NEW_MSG_TIME");
        public final static Property IRoyalLevel = new Property(11, int.class, "iRoyalLevel", false, "I_ROYAL_LEVEL");
        public final static Property From = new Property(12, String.class, "from", false, "FROM");
    }

}
