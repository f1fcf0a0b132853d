/*
 * Maps FlashViewInfo objects to and from the eighteen-column FLASH_VIEW_INFO table for greenDAO.
 * The two bindValues overloads write the entity into statement slots 1 to 18. readKey and the two
 * readEntity methods read the same columns back from a cursor offset, so slot n and column offset
 * + (n - 1) hold the same field. Wrapper fields become SQL NULL when null, while showCount and
 * isClick are primitives that are always written and always read. The auto-incremented row id is
 * the key, and greenDAO stores it into the entity after each insert.
 */
package com.dallevex.nimogameassist.datebase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallevex.nimogameassist.bean.splash.FlashViewInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the splash screens kept from the server (SplashManager): table "FLASH_VIEW_INFO", keyed by
 * the row id.
 */
public class FlashViewInfoDao extends AbstractDao<FlashViewInfo, Long> {

    public static final String TABLENAME = "FLASH_VIEW_INFO";

    /**
     * Properties of entity FlashViewInfo. Ordinals follow the column order of createTable.
     */
    public static class Properties {
        /**
         * Ordinal 0 with pk true makes id the key, kept in the "_id" column declared INTEGER
         * PRIMARY KEY AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal equals the column's position in createTable and its bind slot minus one.
         * For example, FlashId has ordinal 1, is bound to slot 2 and is read from offset + 1.
         */
        public final static Property FlashId = new Property(1, Integer.class, "flashId", false, "FLASH_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property CountryCode = new Property(3, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property AndroidPicture = new Property(4, String.class, "androidPicture", false, "ANDROID_PICTURE");
        public final static Property IosPicture = new Property(5, String.class, "iosPicture", false, "IOS_PICTURE");
        public final static Property TerminalType = new Property(6, String.class, "terminalType", false, "TERMINAL_TYPE");
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property SkipType = new Property(9, String.class, "skipType", false, "SKIP_TYPE");
        public final static Property Url = new Property(10, String.class, "url", false, "URL");
        /**
         * StartTime and EndTime are stored as INTEGER and read with getLong, so a long value
         * passes through unchanged.
         */
        public final static Property StartTime = new Property(11, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(12, Long.class, "endTime", false, "END_TIME");
        public final static Property IosFullPicture = new Property(13, String.class, "iosFullPicture", false, "IOS_FULL_PICTURE");
        public final static Property AndroidFullPicture = new Property(14, String.class, "androidFullPicture", false, "ANDROID_FULL_PICTURE");
        public final static Property Language = new Property(15, String.class, "language", false, "LANGUAGE");
        /**
         * ShowCount and IsClick are the two primitive properties, so their columns are NOT NULL
         * and have no null case when written or read.
         */
        public final static Property ShowCount = new Property(16, int.class, "showCount", false, "SHOW_COUNT");
        public final static Property IsClick = new Property(17, boolean.class, "isClick", false, "IS_CLICK");
    }

    public FlashViewInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it against an
        // existing FLASH_VIEW_INFO table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out row ids that never reuse an id taken by a deleted
        // row, unlike a plain INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"FLASH_VIEW_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FLASH_ID\" INTEGER ," + // 1: flashId
                "\"TITLE\" TEXT ," + // 2: title
                "\"COUNTRY_CODE\" TEXT ," + // 3: countryCode
                "\"ANDROID_PICTURE\" TEXT ," + // 4: androidPicture
                "\"IOS_PICTURE\" TEXT ," + // 5: iosPicture
                "\"TERMINAL_TYPE\" TEXT ," + // 6: terminalType
                "\"STATUS\" INTEGER ," + // 7: status
                "\"CONTENT\" TEXT ," + // 8: content
                "\"SKIP_TYPE\" TEXT ," + // 9: skipType
                "\"URL\" TEXT ," + // 10: url
                "\"START_TIME\" INTEGER ," + // 11: startTime
                "\"END_TIME\" INTEGER ," + // 12: endTime
                "\"IOS_FULL_PICTURE\" TEXT ," + // 13: iosFullPicture
                "\"ANDROID_FULL_PICTURE\" TEXT ," + // 14: androidFullPicture
                "\"LANGUAGE\" TEXT ," + // 15: language
                "\"SHOW_COUNT\" INTEGER NOT NULL ," + // 16: showCount
                "\"IS_CLICK\" INTEGER NOT NULL );"); // 17: isClick
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error through
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLASH_VIEW_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlashViewInfo entity) {
        // Clearing first sends every skipped slot as SQL NULL instead of a value bound on the same
        // statement for an earlier entity. Without it, a null title could store the previous row's
        // title.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns the next AUTOINCREMENT id on insert.
            stmt.bindLong(1, id);
        }

        Integer flashId = entity.getFlashId();
        if (flashId != null) {
            // Integer values go through bindLong, widening flashId to 64 bits, and readEntity
            // narrows it back with getInt.
            stmt.bindLong(2, flashId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String androidPicture = entity.getAndroidPicture();
        if (androidPicture != null) {
            stmt.bindString(5, androidPicture);
        }

        String iosPicture = entity.getIosPicture();
        if (iosPicture != null) {
            stmt.bindString(6, iosPicture);
        }

        String terminalType = entity.getTerminalType();
        if (terminalType != null) {
            stmt.bindString(7, terminalType);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            // status follows the same rule as flashId: null becomes SQL NULL, and any other value
            // is widened for bindLong.
            stmt.bindLong(8, status);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String skipType = entity.getSkipType();
        if (skipType != null) {
            stmt.bindString(10, skipType);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(11, url);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            // A null start or end time leaves its column NULL, and readEntity returns it as null,
            // not 0.
            stmt.bindLong(12, startTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(13, endTime);
        }

        String iosFullPicture = entity.getIosFullPicture();
        if (iosFullPicture != null) {
            stmt.bindString(14, iosFullPicture);
        }

        String androidFullPicture = entity.getAndroidFullPicture();
        if (androidFullPicture != null) {
            stmt.bindString(15, androidFullPicture);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(16, language);
        }
        // There is no null check here because showCount is a primitive int, so slot 17 is always
        // bound, as its NOT NULL column requires.
        stmt.bindLong(17, entity.getShowCount());
        // isClick is stored as 1 for true and 0 for false, and readEntity turns any non-zero value
        // back into true.
        stmt.bindLong(18, entity.getIsClick() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FlashViewInfo entity) {
        // Same slots and null rules as the DatabaseStatement overload, but on the raw Android
        // SQLiteStatement. The two overloads must stay in step so that both write each field to
        // the same slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer flashId = entity.getFlashId();
        if (flashId != null) {
            stmt.bindLong(2, flashId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String androidPicture = entity.getAndroidPicture();
        if (androidPicture != null) {
            stmt.bindString(5, androidPicture);
        }

        String iosPicture = entity.getIosPicture();
        if (iosPicture != null) {
            stmt.bindString(6, iosPicture);
        }

        String terminalType = entity.getTerminalType();
        if (terminalType != null) {
            stmt.bindString(7, terminalType);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String skipType = entity.getSkipType();
        if (skipType != null) {
            stmt.bindString(10, skipType);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(11, url);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(12, startTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(13, endTime);
        }

        String iosFullPicture = entity.getIosFullPicture();
        if (iosFullPicture != null) {
            stmt.bindString(14, iosFullPicture);
        }

        String androidFullPicture = entity.getAndroidFullPicture();
        if (androidFullPicture != null) {
            stmt.bindString(15, androidFullPicture);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(16, language);
        }
        stmt.bindLong(17, entity.getShowCount());
        stmt.bindLong(18, entity.getIsClick() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which matters when a
        // query returns other columns first. With offset 0, the key comes from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FlashViewInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, so adding a column means inserting an
        // argument at the matching position here and in FlashViewInfo's constructor.
        FlashViewInfo entity = new FlashViewInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // flashId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // androidPicture
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iosPicture
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // terminalType
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // skipType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // url
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // startTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // endTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // iosFullPicture
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // androidFullPicture
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // language
            cursor.getInt(offset + 16), // showCount
            cursor.getShort(offset + 17) != 0 // isClick
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FlashViewInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row, nulls included, so no value
        // from before the refresh survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlashId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAndroidPicture(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIosPicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTerminalType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSkipType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStartTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setEndTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setIosFullPicture(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAndroidFullPicture(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLanguage(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // showCount and isClick are read without isNull because their columns are NOT NULL.
        // isClick is read with getShort, so a stored 1 gives true and 0 gives false.
        entity.setShowCount(cursor.getInt(offset + 16));
        entity.setIsClick(cursor.getShort(offset + 17) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FlashViewInfo entity, long rowId) {
        // Receives the row id SQLite assigned after an insert. For example, inserting a
        // FlashViewInfo with a null id and getting row id 12 sets its id to 12 and returns 12 as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FlashViewInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FlashViewInfo entity) {
        // The entity counts as having a key as soon as id is non-null, even if no row with that id
        // exists yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO set the key after an insert through updateKeyAfterInsert
        // and refill loaded entities with the three-argument readEntity.
        return true;
    }
}
