/*
 * Maps RegionModel objects to the SQLite table tb_region, which has no primary key, so the DAO's
 * key type is Void. createTable builds six nullable TEXT columns and a unique index on
 * REGION_CODE. bindValues and readEntity move those columns between statements or cursors and
 * entities in Properties order. Every key method reports no key, so rows are found through queries
 * on the columns rather than by key.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.language.RegionModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tb_region".
 */
public class RegionModelDao extends AbstractDao<RegionModel, Void> {

    public static final String TABLENAME = "tb_region";

    /**
     * Properties of entity RegionModel.
     */
    public static class Properties {
        /**
         * None of the six properties is marked as primary key (the fourth argument is false on all
         * of them), and each maps a String to a nullable TEXT column.
         */
        public final static Property Region_code = new Property(0, String.class, "region_code", false, "REGION_CODE");
        public final static Property First_lan = new Property(1, String.class, "first_lan", false, "FIRST_LAN");
        public final static Property Second_lan = new Property(2, String.class, "second_lan", false, "SECOND_LAN");
        public final static Property Third_lan = new Property(3, String.class, "third_lan", false, "THIRD_LAN");
        public final static Property Bd_region_name = new Property(4, String.class, "bd_region_name", false, "BD_REGION_NAME");
        public final static Property Mobile_code = new Property(5, String.class, "mobile_code", false, "MOBILE_CODE");
    }


    public RegionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Rows have no declared primary key. The unique index on REGION_CODE makes a second insert
        // with the same non-null code fail, while SQLite treats NULLs as distinct there, so
        // several rows with a null code are accepted. The IF NOT EXISTS prefix is applied to the
        // index as well.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_region\" (" + //
                "\"REGION_CODE\" TEXT," + // 0: region_code
                "\"FIRST_LAN\" TEXT," + // 1: first_lan
                "\"SECOND_LAN\" TEXT," + // 2: second_lan
                "\"THIRD_LAN\" TEXT," + // 3: third_lan
                "\"BD_REGION_NAME\" TEXT," + // 4: bd_region_name
                "\"MOBILE_CODE\" TEXT);"); // 5: mobile_code
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_tb_region_REGION_CODE ON \"tb_region\"" +
                " (\"REGION_CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its REGION_CODE index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_region\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionModel entity) {
        // Clears every parameter to NULL so that any field skipped below is stored as NULL rather
        // than keeping a value from a previous entity.
        stmt.clearBindings();
 
        // Parameter index is the column ordinal plus one: region_code, ordinal 0, binds at 1.
        String region_code = entity.getRegion_code();
        if (region_code != null) {
            stmt.bindString(1, region_code);
        }
 
        String first_lan = entity.getFirst_lan();
        if (first_lan != null) {
            stmt.bindString(2, first_lan);
        }
 
        String second_lan = entity.getSecond_lan();
        if (second_lan != null) {
            stmt.bindString(3, second_lan);
        }
 
        String third_lan = entity.getThird_lan();
        if (third_lan != null) {
            stmt.bindString(4, third_lan);
        }
 
        String bd_region_name = entity.getBd_region_name();
        if (bd_region_name != null) {
            stmt.bindString(5, bd_region_name);
        }
 
        String mobile_code = entity.getMobile_code();
        if (mobile_code != null) {
            stmt.bindString(6, mobile_code);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionModel entity) {
        // Same binding as the SQLiteStatement overload; the two must stay in step.
        stmt.clearBindings();
 
        String region_code = entity.getRegion_code();
        if (region_code != null) {
            stmt.bindString(1, region_code);
        }
 
        String first_lan = entity.getFirst_lan();
        if (first_lan != null) {
            stmt.bindString(2, first_lan);
        }
 
        String second_lan = entity.getSecond_lan();
        if (second_lan != null) {
            stmt.bindString(3, second_lan);
        }
 
        String third_lan = entity.getThird_lan();
        if (third_lan != null) {
            stmt.bindString(4, third_lan);
        }
 
        String bd_region_name = entity.getBd_region_name();
        if (bd_region_name != null) {
            stmt.bindString(5, bd_region_name);
        }
 
        String mobile_code = entity.getMobile_code();
        if (mobile_code != null) {
            stmt.bindString(6, mobile_code);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    @Override
    public RegionModel readEntity(Cursor cursor, int offset) {
        // Reads offset+0 through offset+5 in Properties order, mapping NULL to null for every
        // column.
        RegionModel entity = new RegionModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // region_code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // first_lan
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // second_lan
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // third_lan
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bd_region_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // mobile_code
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RegionModel entity, int offset) {
        // Refreshes an existing instance in place with the same offsets as the constructing
        // overload.
        entity.setRegion_code(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFirst_lan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSecond_lan(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThird_lan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBd_region_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(RegionModel entity, long rowId) {
        // The table has no primary key
        return null;
    }
    
    @Override
    public Void getKey(RegionModel entity) {
        // Every entity reports a null key, so lookups by key cannot find these rows.
        return null;
    }

    @Override
    public boolean hasKey(RegionModel entity) {
        // Always false, so AbstractDao's save always takes the insert path and never updates an
        // existing row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be updated.
        return true;
    }
    
}
