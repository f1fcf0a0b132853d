/*
 * Maps LotteryContactModel objects to rows of a four-column SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable build and remove the table, the two bindValues
 * methods write an entity's fields into a statement by position, and readKey and the readEntity
 * methods read them back from a cursor starting at a column offset. Columns and Property ordinals
 * share one order (id, udbId, type, value), so a binding position is the ordinal plus one and a
 * cursor column is the offset plus the ordinal. The id is the key and is set from the new row id
 * after an insert.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.contact.LotteryContactModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the lottery contacts (LuckdrawDialog, CreateLotteryDialog): table "LOTTERY_CONTACT_MODEL",
 * keyed by the row id.
 */
public class LotteryContactModelDao extends AbstractDao<LotteryContactModel, Long> {

    /**
     * The same name is written out inside the SQL of createTable and dropTable, so all three have
     * to change together.
     */
    public static final String TABLENAME = "LOTTERY_CONTACT_MODEL";

    /**
     * Properties of entity LotteryContactModel. Ordinals follow the column order of createTable.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as the key (fourth argument true) and maps to the _id
         * column, which createTable makes the autoincrement primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UdbId = new Property(1, Long.class, "udbId", false, "UDB_ID");
        /**
         * Type is a primitive int and cannot be null, which matches its NOT NULL column; it is
         * bound and read without a null check.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    public LotteryContactModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOTTERY_CONTACT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UDB_ID\" INTEGER ," + // 1: udbId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"VALUE\" TEXT );"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOTTERY_CONTACT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LotteryContactModel entity) {
        // Clearing first matters because a statement can be reused: a null field is left unbound
        // and SQLite stores NULL, whereas without clearing it would keep the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so on insert AUTOINCREMENT assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long udbId = entity.getUdbId();
        if (udbId != null) {
            stmt.bindLong(2, udbId);
        }
        // Bound unconditionally, since type has no null state.
        stmt.bindLong(3, entity.getType());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload for the raw Android statement; the two must
     * keep the same positions and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LotteryContactModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long udbId = entity.getUdbId();
        if (udbId != null) {
            stmt.bindLong(2, udbId);
        }
        stmt.bindLong(3, entity.getType());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Example: with offset 2 the key is read from cursor column 2, and a NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LotteryContactModel readEntity(Cursor cursor, int offset) {
        // The constructor takes the values in column order; nullable columns turn SQL NULL into
        // Java null.
        LotteryContactModel entity = new LotteryContactModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // udbId
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LotteryContactModel entity, int offset) {
        // Refills an existing entity in place, with the same offsets and null rules as the
        // constructing version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUdbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LotteryContactModel entity, long rowId) {
        // Copies the new row id into the entity so later updates and deletes find it by key; e.g.
        // the first insert into an empty table gives rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LotteryContactModel entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LotteryContactModel entity) {
        // Unlike getKey this dereferences the entity, so it must not be null; it is true once an
        // id is set, for example by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates for this entity type.
        return true;
    }
}
