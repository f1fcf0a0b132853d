/*
 * Maps TextStreamModel objects to rows of the SQLite table tb_text_stream through greenDAO's
 * AbstractDao. Properties gives each field a column index and column name. createTable declares
 * the columns in that same order, bindValues writes an entity into statement slots numbered index
 * plus one, and readEntity reads cursor columns at offset plus index. These orders must stay in
 * step, so adding, removing or moving a column means editing Properties, createTable, both
 * bindValues methods and both readEntity methods together. After an insert, greenDAO passes the
 * new row id to updateKeyAfterInsert, which stores it on the entity as its id.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "tb_text_stream".
*/
public class TextStreamModelDao extends AbstractDao<TextStreamModel, Long> {

    /**
     * The same name is also written literally inside the SQL of createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "tb_text_stream";

    /**
     * Properties of entity TextStreamModel, referencing its column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, used as the cursor column offset in readEntity and,
         * plus one, as the bind slot in bindValues; true marks the primary key, and the last
         * argument is the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Object-typed fields (Long, String, byte[]) map to columns without NOT NULL and get null
         * checks when bound and read; primitive fields map to NOT NULL columns and are bound and
         * read directly.
         */
        public final static Property TextContent = new Property(1, String.class, "textContent", false, "TEXT_CONTENT");
        public final static Property TextSize = new Property(2, float.class, "textSize", false, "TEXT_SIZE");
        public final static Property TextColor = new Property(3, int.class, "textColor", false, "TEXT_COLOR");
        public final static Property RawX = new Property(4, int.class, "rawX", false, "RAW_X");
        public final static Property RawY = new Property(5, int.class, "rawY", false, "RAW_Y");
        public final static Property Width = new Property(6, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property ViewHeight = new Property(8, int.class, "viewHeight", false, "VIEW_HEIGHT");
        public final static Property ViewWidth = new Property(9, int.class, "viewWidth", false, "VIEW_WIDTH");
        public final static Property TextX = new Property(10, int.class, "textX", false, "TEXT_X");
        public final static Property TextY = new Property(11, int.class, "textY", false, "TEXT_Y");
        /**
         * Stored as a BLOB; the byte array goes in and comes out unchanged, and a null array
         * leaves the column NULL.
         */
        public final static Property BgBitMap = new Property(12, byte[].class, "bgBitMap", false, "BG_BIT_MAP");
        public final static Property PicPath = new Property(13, String.class, "picPath", false, "PIC_PATH");
        /**
         * UdbId and GameCtegory are long and read with getLong; changing any int field to long
         * also needs getLong in both readEntity methods, or values above the int range are cut.
         */
        public final static Property UdbId = new Property(14, long.class, "udbId", false, "UDB_ID");
        public final static Property SceneType = new Property(15, int.class, "sceneType", false, "SCENE_TYPE");
        public final static Property PicResId = new Property(16, int.class, "picResId", false, "PIC_RES_ID");
        public final static Property PicResKey = new Property(17, String.class, "picResKey", false, "PIC_RES_KEY");
        public final static Property StickerType = new Property(18, int.class, "stickerType", false, "STICKER_TYPE");
        public final static Property ScaleSize = new Property(19, float.class, "scaleSize", false, "SCALE_SIZE");
        public final static Property MinWidth = new Property(20, int.class, "minWidth", false, "MIN_WIDTH");
        public final static Property MaxWidth = new Property(21, int.class, "maxWidth", false, "MAX_WIDTH");
        public final static Property MinHeight = new Property(22, int.class, "minHeight", false, "MIN_HEIGHT");
        public final static Property MaxHeight = new Property(23, int.class, "maxHeight", false, "MAX_HEIGHT");
        public final static Property SticketMd5 = new Property(24, String.class, "sticketMd5", false, "STICKET_MD5");
        public final static Property GameCtegory = new Property(25, long.class, "gameCtegory", false, "GAME_CTEGORY");
    }


    /**
     * The config carries the table, column and statement setup that AbstractDao uses; the session
     * links this DAO to the others.
     */
    public TextStreamModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing, so it can run on
        // every start; with false, SQLite rejects the statement if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_text_stream\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEXT_CONTENT\" TEXT," + // 1: textContent
                "\"TEXT_SIZE\" REAL NOT NULL ," + // 2: textSize
                "\"TEXT_COLOR\" INTEGER NOT NULL ," + // 3: textColor
                "\"RAW_X\" INTEGER NOT NULL ," + // 4: rawX
                "\"RAW_Y\" INTEGER NOT NULL ," + // 5: rawY
                "\"WIDTH\" INTEGER NOT NULL ," + // 6: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 7: height
                "\"VIEW_HEIGHT\" INTEGER NOT NULL ," + // 8: viewHeight
                "\"VIEW_WIDTH\" INTEGER NOT NULL ," + // 9: viewWidth
                "\"TEXT_X\" INTEGER NOT NULL ," + // 10: textX
                "\"TEXT_Y\" INTEGER NOT NULL ," + // 11: textY
                "\"BG_BIT_MAP\" BLOB," + // 12: bgBitMap
                "\"PIC_PATH\" TEXT," + // 13: picPath
                "\"UDB_ID\" INTEGER NOT NULL ," + // 14: udbId
                "\"SCENE_TYPE\" INTEGER NOT NULL ," + // 15: sceneType
                "\"PIC_RES_ID\" INTEGER NOT NULL ," + // 16: picResId
                "\"PIC_RES_KEY\" TEXT," + // 17: picResKey
                "\"STICKER_TYPE\" INTEGER NOT NULL ," + // 18: stickerType
                "\"SCALE_SIZE\" REAL NOT NULL ," + // 19: scaleSize
                "\"MIN_WIDTH\" INTEGER NOT NULL ," + // 20: minWidth
                "\"MAX_WIDTH\" INTEGER NOT NULL ," + // 21: maxWidth
                "\"MIN_HEIGHT\" INTEGER NOT NULL ," + // 22: minHeight
                "\"MAX_HEIGHT\" INTEGER NOT NULL ," + // 23: maxHeight
                "\"STICKET_MD5\" TEXT," + // 24: sticketMd5
                "\"GAME_CTEGORY\" INTEGER NOT NULL );"); // 25: gameCtegory
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite reports an error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_text_stream\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement on Android's SQLiteStatement; slot numbers are Property
     * ordinals plus one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextStreamModel entity) {
        // Resets every slot to NULL first, so a skipped null field is written as NULL and not as a
        // value left from the entity the compiled statement last held.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and for an INTEGER PRIMARY KEY column SQLite then assigns
        // the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String textContent = entity.getTextContent();
        if (textContent != null) {
            stmt.bindString(2, textContent);
        }
        // The float is widened to double for the REAL column; readEntity narrows it back with
        // getFloat.
        stmt.bindDouble(3, entity.getTextSize());
        // Int values are widened to long; a negative int such as -1 is stored as -1 and getInt
        // reads back the same int.
        stmt.bindLong(4, entity.getTextColor());
        stmt.bindLong(5, entity.getRawX());
        stmt.bindLong(6, entity.getRawY());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getViewHeight());
        stmt.bindLong(10, entity.getViewWidth());
        stmt.bindLong(11, entity.getTextX());
        stmt.bindLong(12, entity.getTextY());
 
        byte[] bgBitMap = entity.getBgBitMap();
        if (bgBitMap != null) {
            stmt.bindBlob(13, bgBitMap);
        }
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(14, picPath);
        }
        // udbId is already long and is bound without narrowing.
        stmt.bindLong(15, entity.getUdbId());
        stmt.bindLong(16, entity.getSceneType());
        stmt.bindLong(17, entity.getPicResId());
 
        String picResKey = entity.getPicResKey();
        if (picResKey != null) {
            stmt.bindString(18, picResKey);
        }
        stmt.bindLong(19, entity.getStickerType());
        stmt.bindDouble(20, entity.getScaleSize());
        stmt.bindLong(21, entity.getMinWidth());
        stmt.bindLong(22, entity.getMaxWidth());
        stmt.bindLong(23, entity.getMinHeight());
        stmt.bindLong(24, entity.getMaxHeight());
 
        String sticketMd5 = entity.getSticketMd5();
        if (sticketMd5 != null) {
            stmt.bindString(25, sticketMd5);
        }
        // Slot 26 is the last of the 26 columns in createTable; a new column would take slot 27
        // and ordinal 26.
        stmt.bindLong(26, entity.getGameCtegory());
    }

    /**
     * Same bindings for greenDAO's Database abstraction; keep this method identical to the
     * SQLiteStatement version, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextStreamModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String textContent = entity.getTextContent();
        if (textContent != null) {
            stmt.bindString(2, textContent);
        }
        stmt.bindDouble(3, entity.getTextSize());
        stmt.bindLong(4, entity.getTextColor());
        stmt.bindLong(5, entity.getRawX());
        stmt.bindLong(6, entity.getRawY());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getViewHeight());
        stmt.bindLong(10, entity.getViewWidth());
        stmt.bindLong(11, entity.getTextX());
        stmt.bindLong(12, entity.getTextY());
 
        byte[] bgBitMap = entity.getBgBitMap();
        if (bgBitMap != null) {
            stmt.bindBlob(13, bgBitMap);
        }
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(14, picPath);
        }
        stmt.bindLong(15, entity.getUdbId());
        stmt.bindLong(16, entity.getSceneType());
        stmt.bindLong(17, entity.getPicResId());
 
        String picResKey = entity.getPicResKey();
        if (picResKey != null) {
            stmt.bindString(18, picResKey);
        }
        stmt.bindLong(19, entity.getStickerType());
        stmt.bindDouble(20, entity.getScaleSize());
        stmt.bindLong(21, entity.getMinWidth());
        stmt.bindLong(22, entity.getMaxWidth());
        stmt.bindLong(23, entity.getMinHeight());
        stmt.bindLong(24, entity.getMaxHeight());
 
        String sticketMd5 = entity.getSticketMd5();
        if (sticketMd5 != null) {
            stmt.bindString(25, sticketMd5);
        }
        stmt.bindLong(26, entity.getGameCtegory());
    }

    /**
     * A null entity gives a null key here instead of an exception.
     */
    @Override
    public Long getKey(TextStreamModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, since a null one throws on getId; false means the id is null, the
     * state in which an insert lets SQLite pick the id.
     */
    @Override
    public boolean hasKey(TextStreamModel entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that the entity can be changed in place, as the
     * setter-based readEntity and updateKeyAfterInsert here do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * The offset lets the entity's columns start partway through a row; with offset 5, id is read
     * from column 5 and textSize from column 7.
     */
    @Override
    public TextStreamModel readEntity(Cursor cursor, int offset) {
        // Arguments must follow the TextStreamModel constructor's parameter order. Nullable
        // columns are checked with isNull, so a NULL id or string stays null and does not become a
        // number or text; NOT NULL columns are read directly.
        TextStreamModel entity = new TextStreamModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // textContent
            cursor.getFloat(offset + 2), // textSize
            cursor.getInt(offset + 3), // textColor
            cursor.getInt(offset + 4), // rawX
            cursor.getInt(offset + 5), // rawY
            cursor.getInt(offset + 6), // width
            cursor.getInt(offset + 7), // height
            cursor.getInt(offset + 8), // viewHeight
            cursor.getInt(offset + 9), // viewWidth
            cursor.getInt(offset + 10), // textX
            cursor.getInt(offset + 11), // textY
            cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12), // bgBitMap
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // picPath
            cursor.getLong(offset + 14), // udbId
            cursor.getInt(offset + 15), // sceneType
            cursor.getInt(offset + 16), // picResId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // picResKey
            cursor.getInt(offset + 18), // stickerType
            cursor.getFloat(offset + 19), // scaleSize
            cursor.getInt(offset + 20), // minWidth
            cursor.getInt(offset + 21), // maxWidth
            cursor.getInt(offset + 22), // minHeight
            cursor.getInt(offset + 23), // maxHeight
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sticketMd5
            cursor.getLong(offset + 25) // gameCtegory
        );
        // The returned instance is new and holds only what the cursor row supplied.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the cursor, using the same offsets as
     * the constructor path, so a field left out here would keep its old value.
     */
    @Override
    public void readEntity(Cursor cursor, TextStreamModel entity, int offset) {
        // A NULL id column sets the id to null rather than to a number.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTextContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTextSize(cursor.getFloat(offset + 2));
        entity.setTextColor(cursor.getInt(offset + 3));
        entity.setRawX(cursor.getInt(offset + 4));
        entity.setRawY(cursor.getInt(offset + 5));
        entity.setWidth(cursor.getInt(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setViewHeight(cursor.getInt(offset + 8));
        entity.setViewWidth(cursor.getInt(offset + 9));
        entity.setTextX(cursor.getInt(offset + 10));
        entity.setTextY(cursor.getInt(offset + 11));
        // A NULL blob becomes a null array rather than an empty one.
        entity.setBgBitMap(cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12));
        entity.setPicPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUdbId(cursor.getLong(offset + 14));
        entity.setSceneType(cursor.getInt(offset + 15));
        entity.setPicResId(cursor.getInt(offset + 16));
        entity.setPicResKey(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStickerType(cursor.getInt(offset + 18));
        entity.setScaleSize(cursor.getFloat(offset + 19));
        entity.setMinWidth(cursor.getInt(offset + 20));
        entity.setMaxWidth(cursor.getInt(offset + 21));
        entity.setMinHeight(cursor.getInt(offset + 22));
        entity.setMaxHeight(cursor.getInt(offset + 23));
        entity.setSticketMd5(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Offset plus 25 is the last column, matching GameCtegory's ordinal.
        entity.setGameCtegory(cursor.getLong(offset + 25));
     }
    
    /**
     * The rowId from the insert becomes the entity's id; on a fresh table the first insert gives
     * 1, so the entity then holds 1 and hasKey returns true.
     */
    @Override
    protected final Long updateKeyAfterInsert(TextStreamModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column, at offset plus 0 like readEntity, and turns NULL into null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
