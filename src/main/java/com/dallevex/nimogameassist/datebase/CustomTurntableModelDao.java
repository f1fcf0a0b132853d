/*
 * Maps CustomTurntableModel objects to and from the three-column CUSTOM_TURNTABLE_MODEL table for
 * greenDAO. Writes go through the two bindValues overloads, which fill statement slots 1 to 3 and
 * leave null fields unbound. Reads go through readKey and the readEntity pair, which read the same
 * columns from a cursor offset. The option list passes to and from the table only through the
 * optionsConverter field. Because udbId is both the row id and the entity key, greenDAO writes the
 * new row id back into it after an insert.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.live.CustomTurntableModel;
import com.dallevex.nimogameassist.bean.live.CustomTurntableOptionConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO of the custom turntables (CustomTurntableEditDialog, TurntableSelectDialog): table
 * "CUSTOM_TURNTABLE_MODEL", keyed by the account's udb id, so insertOrReplace keeps one per account.
 * The options are stored as JSON text by CustomTurntableOptionConverter.
 */
public class CustomTurntableModelDao extends AbstractDao<CustomTurntableModel, Long> {

    public static final String TABLENAME = "CUSTOM_TURNTABLE_MODEL";

    /**
     * Properties of entity CustomTurntableModel. Ordinals follow the column order of createTable.
     */
    public static class Properties {
        /**
         * Ordinal 0 with pk true makes udbId the key, stored in SQLite's "_id" column.
         */
        public final static Property UdbId = new Property(0, Long.class, "udbId", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Options = new Property(2, String.class, "options", false, "OPTIONS");
    }

    private final CustomTurntableOptionConverter optionsConverter = new CustomTurntableOptionConverter();

    public CustomTurntableModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it against an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_TURNTABLE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: udbId
                "\"TITLE\" TEXT ," + // 1: title
                "\"OPTIONS\" TEXT );"); // 2: options
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_TURNTABLE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomTurntableModel entity) {
        // Clearing first means a slot skipped below for a null field is sent as NULL. Without it,
        // that slot would keep a value bound earlier on the same statement.
        stmt.clearBindings();

        Long udbId = entity.getUdbId();
        if (udbId != null) {
            // A null udbId leaves slot 1 NULL, and SQLite then assigns the next row id to the
            // INTEGER PRIMARY KEY column.
            stmt.bindLong(1, udbId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        List<String> options = entity.getOptions();
        if (options != null) {
            // If the converter returns null for the list, slot 3 stays unbound and OPTIONS is
            // stored as NULL.
            String value = optionsConverter.convertToDatabaseValue(options);
            if (value != null) {
                stmt.bindString(3, value);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomTurntableModel entity) {
        // Same slots and null rules as the DatabaseStatement overload, but on the raw Android
        // SQLiteStatement. A change to one overload needs the same change in the other.
        stmt.clearBindings();

        Long udbId = entity.getUdbId();
        if (udbId != null) {
            stmt.bindLong(1, udbId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        List<String> options = entity.getOptions();
        if (options != null) {
            String value = optionsConverter.convertToDatabaseValue(options);
            if (value != null) {
                stmt.bindString(3, value);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 3 the key
        // is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomTurntableModel readEntity(Cursor cursor, int offset) {
        // A NULL OPTIONS column gives null options, not an empty list, because the converter is
        // called only for non-NULL text.
        CustomTurntableModel entity = new CustomTurntableModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // udbId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : optionsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // options
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomTurntableModel entity, int offset) {
        entity.setUdbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptions(cursor.isNull(offset + 2) ? null : optionsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(CustomTurntableModel entity, long rowId) {
        // Receives the row id SQLite assigned. For example, inserting a model whose udbId was null
        // and getting row id 7 leaves udbId at 7.
        entity.setUdbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomTurntableModel entity) {
        if (entity != null) {
            return entity.getUdbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomTurntableModel entity) {
        return entity.getUdbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO set the key after an insert and refill existing entities
        // from the database.
        return true;
    }
}
