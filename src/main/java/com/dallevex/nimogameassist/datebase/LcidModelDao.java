/*
 * Maps LcidModel objects to rows of the SQLite table tb_lcid through greenDAO's AbstractDao.
 * createTable and dropTable manage the four-column table and a unique index on the language code.
 * The bindValues overloads write an entity into a prepared statement, and the readEntity overloads
 * rebuild one from a cursor, both in the column order given by Properties. The key type is Void,
 * so the key hooks all return null or false: rows are stored and read without any primary key.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.language.LcidModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 国际化数据dao
 *
 */
public class LcidModelDao extends AbstractDao<LcidModel, Void> {

    /**
     * createTable and dropTable spell the table name out as literals instead of using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "tb_lcid";

    /**
     * Properties
     */
    public static class Properties {
        /**
         * The ordinal (0 to 3) is both the column's position in createTable and its cursor offset
         * in readEntity. The bind index in bindValues is one higher, for example LCID has ordinal
         * 1 and bind index 2.
         */
        public final static Property Language_code = new Property(0, String.class, "language_code", false, "LANGUAGE_CODE");
        public final static Property Lcid = new Property(1, long.class, "lcid", false, "LCID");
        public final static Property Language_name = new Property(2, String.class, "language_name", false, "LANGUAGE_NAME");
        public final static Property Country_code = new Property(3, String.class, "country_code", false, "COUNTRY_CODE");
    }

    public LcidModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * create table
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // calling this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_lcid\" (" +
                "\"LANGUAGE_CODE\" TEXT," +
                "\"LCID\" INTEGER NOT NULL ," +
                "\"LANGUAGE_NAME\" TEXT," +
                "\"COUNTRY_CODE\" TEXT);");
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_tb_lcid_LANGUAGE_CODE" +
                " ON \"tb_lcid\" (\"LANGUAGE_CODE\" ASC);");
    }

    /**
     * drop table
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_lcid\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LcidModel entity) {
        // Clearing first means a null string field is written as NULL instead of keeping the value
        // bound by a previous entity on this reused statement.
        stmt.clearBindings();

        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(1, language_code);
        }
        // The lcid is a primitive long on a NOT NULL column, so it is always bound, with 0 when it
        // was never set.
        stmt.bindLong(2, entity.getLcid());

        String language_name = entity.getLanguage_name();
        if (language_name != null) {
            stmt.bindString(3, language_name);
        }

        String country_code = entity.getCountry_code();
        if (country_code != null) {
            stmt.bindString(4, country_code);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LcidModel entity) {
        stmt.clearBindings();

        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(1, language_code);
        }
        stmt.bindLong(2, entity.getLcid());

        String language_name = entity.getLanguage_name();
        if (language_name != null) {
            stmt.bindString(3, language_name);
        }

        String country_code = entity.getCountry_code();
        if (country_code != null) {
            stmt.bindString(4, country_code);
        }
    }

    /**
     * There is no key column to read, so the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public LcidModel readEntity(Cursor cursor, int offset) {
        // offset is the index of LANGUAGE_CODE in the cursor, which lets these four columns start
        // anywhere in a wider row.
        LcidModel entity = new LcidModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // /*1、语言标识 */
                cursor.getLong(offset + 1), // /*2、LCID码 */
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // /*3、显示 */
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // /*4、国家代码 */
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LcidModel entity, int offset) {
        entity.setLanguage_code(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLcid(cursor.getLong(offset + 1));
        entity.setLanguage_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountry_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(LcidModel entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(LcidModel entity) {
        return null;
    }

    @Override
    public boolean hasKey(LcidModel entity) {
        // Always false, because entities of this table never carry a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
