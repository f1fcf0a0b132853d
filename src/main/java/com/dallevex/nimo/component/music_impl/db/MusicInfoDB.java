/*
 * SQLite store of LocalMusicInfo rows, one row per file path, reached through a lazily created
 * single instance. Each public method opens the database, runs one query or write, and closes the
 * database in a finally block or try-with-resources, so no connection stays open between calls.
 * Readers copy columns back onto new LocalMusicInfo objects, and writers use replace, keyed by
 * filePath. Failures are logged, not thrown, so callers get an empty or partial result, or false.
 * A version change drops the table and recreates it empty.
 */
package com.dallevex.nimo.component.music_impl.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicInfoDB extends SQLiteOpenHelper {
    private final static String DB_NAME = "nimo_music_db.db";
    /**
     * Chosen over DB_NAME when NiMoAppApi.isTestEnvironment() is true, so test data and release
     * data live in separate files.
     */
    private final static String DB_NAME_DEBUG = "nimo_music_db_debug";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which discards every stored row.
     */
    private final static int DB_VERSION = 3;
    private final static String TAG = "MusicInfoDB";

    public final static String TBL_NAME = "musicInfoTbl";
    /**
     * filePath is the primary key, so writing an existing path replaces that whole row. hash is
     * not unique, so several paths can share one hash. isUpload holds 1 or 0.
     */
    public final static String CREATE_TBL = "CREATE TABLE IF NOT EXISTS " + TBL_NAME
            + "(filePath text primary key,songName text,singerName text,hash text,fileSize long,isUpload integer,duration integer,lastModified long,uri text)";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MusicInfoDB musicInfoDB;

    public MusicInfoDB() {
        super(NiMoAppApi.getApplication(), NiMoAppApi.isTestEnvironment() ? DB_NAME_DEBUG : DB_NAME, null, DB_VERSION);
    }

    public static MusicInfoDB getInstance() {
        if(musicInfoDB == null) {
            musicInfoDB = new MusicInfoDB();
        }
        return musicInfoDB;
    }

    /**
     * Returns only rows with isUpload=1, keyed by uri in a plain HashMap, so the entries have no
     * order. Rows that share a uri collapse into the last one read. If an exception occurs, it is
     * logged and the rows read so far are returned.
     */
    public Map<String, LocalMusicInfo> getDownloadedMusic() {
        Map<String, LocalMusicInfo> linkedHashMap = new HashMap<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TBL_NAME, null, "isUpload=1", null, null, null, null, null);
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The cursor was moved to the first row, and moveToNext at the end of each pass
                // advances it, so the loop visits each of the getCount rows exactly once.
                for(int i = 0; i < cursor.getCount(); i++) {
                    LocalMusicInfo musicInfo = new LocalMusicInfo();
                    musicInfo.path = cursor.getString(cursor.getColumnIndex("filePath"));
                    musicInfo.musicName = cursor.getString(cursor.getColumnIndex("songName"));
                    musicInfo.authorName = cursor.getString(cursor.getColumnIndex("singerName"));
                    musicInfo.hash = cursor.getString(cursor.getColumnIndex("hash"));
                    musicInfo.size = cursor.getInt(cursor.getColumnIndex("fileSize"));
                    musicInfo.status = LocalMusicInfo.Status.Default;
                    musicInfo.isDownload = cursor.getInt(cursor.getColumnIndex("isUpload")) == 1;
                    musicInfo.duration = cursor.getInt(cursor.getColumnIndex("duration"));
                    musicInfo.lastModified = cursor.getLong(cursor.getColumnIndex("lastModified"));
                    musicInfo.uri = cursor.getString(cursor.getColumnIndex("uri"));
                    linkedHashMap.put(musicInfo.uri, musicInfo);
                    cursor.moveToNext();
                }
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            // The database is closed after every call. The next call reopens it through
            // getReadableDatabase.
            db.close();
        }
        return linkedHashMap;
    }

    /**
     * Returns every row, downloaded or not, in whatever order the query yields, since no ORDER BY
     * is given. An error is logged and ends the read with the rows collected so far.
     */
    public List<LocalMusicInfo> getMusicList() {
        List<LocalMusicInfo> musicInfos = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TBL_NAME, null, null, null, null, null, null, null);
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                for(int i = 0; i < cursor.getCount(); i++) {
                    LocalMusicInfo musicInfo = new LocalMusicInfo();
                    musicInfo.path = cursor.getString(cursor.getColumnIndex("filePath"));
                    musicInfo.musicName = cursor.getString(cursor.getColumnIndex("songName"));
                    musicInfo.authorName = cursor.getString(cursor.getColumnIndex("singerName"));
                    musicInfo.hash = cursor.getString(cursor.getColumnIndex("hash"));
                    musicInfo.size = cursor.getInt(cursor.getColumnIndex("fileSize"));
                    musicInfo.status = LocalMusicInfo.Status.Default;
                    musicInfo.isDownload = cursor.getInt(cursor.getColumnIndex("isUpload")) == 1;
                    musicInfo.duration = cursor.getInt(cursor.getColumnIndex("duration"));
                    musicInfo.lastModified = cursor.getLong(cursor.getColumnIndex("lastModified"));
                    musicInfo.uri = cursor.getString(cursor.getColumnIndex("uri"));
                    musicInfos.add(musicInfo);
                    cursor.moveToNext();
                }
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return musicInfos;
    }

    /**
     * Inserts a new row, or replaces the row with the same filePath. isUpload mirrors
     * musicInfo.isDownload.
     */
    public void insertMusicInfo(LocalMusicInfo musicInfo) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put("filePath", musicInfo.path);
            cv.put("songName", musicInfo.musicName);
            cv.put("singerName", musicInfo.authorName);
            cv.put("hash",musicInfo.hash);
            cv.put("fileSize", musicInfo.size);
            cv.put("isUpload", musicInfo.isDownload ? 1 : 0);
            cv.put("duration", musicInfo.duration);
            cv.put("lastModified", musicInfo.lastModified);
            cv.put("uri", musicInfo.uri);
            db.replace(TBL_NAME, null, cv);
        } catch(Exception e) {
            LogUtil.e(TAG, e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * Same as insertMusicInfo, except isUpload is forced to 1 whatever isDownload says. The row
     * then shows up in getDownloadedMusic and satisfies isUploaded for its hash.
     */
    public void insertUpload(LocalMusicInfo musicInfo) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put("filePath", musicInfo.path);
            cv.put("songName", musicInfo.musicName);
            cv.put("singerName", musicInfo.authorName);
            cv.put("hash",musicInfo.hash);
            cv.put("fileSize", musicInfo.size);
            cv.put("isUpload", 1);
            cv.put("duration", musicInfo.duration);
            cv.put("lastModified", musicInfo.lastModified);
            cv.put("uri", musicInfo.uri);
            db.replace(TBL_NAME, null, cv);
        } catch(Exception e) {
            LogUtil.e(TAG, e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * True when at least one row has this hash with isUpload=1. Any exception is logged and
     * reported as false.
     */
    public boolean isUploaded(String hash) {
        SQLiteDatabase db = getReadableDatabase();
        boolean isUploaded = false;
        try {
            String where = " hash=?" + " and isUpload=1";
            Cursor cursor = db.query(TBL_NAME, new String[0], where, new String[]{hash},
                    null, null, null);
            // A fresh cursor sits before the first row, so moveToNext is true exactly when some
            // row matched.
            isUploaded = cursor.moveToNext();
            cursor.close();
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        } finally {
            db.close();
        }
        return isUploaded;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // IF NOT EXISTS makes a repeat run harmless. A failure is only logged, which leaves
            // later queries to fail and be logged in turn.
            db.execSQL(CREATE_TBL);
        } catch (SQLException err) {
            LogUtil.e(TAG, "create table failed " + err);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.i(TAG, "onUpgrade oldVersion=" + oldVersion + " newVersion=" + newVersion);
        try {
            // There is no migration: the old table and all its rows are dropped, then onCreate
            // builds an empty one.
            db.execSQL("drop table if exists " + TBL_NAME);
        } catch (SQLException err) {
            LogUtil.e(TAG, "drop table failed " + err);
        }
        onCreate(db);
    }

    /**
     * A null or empty list does nothing. Otherwise each item deletes every row whose hash matches
     * its own, whatever the path, and the try-with-resources closes the database afterwards.
     * Exceptions are printed, not rethrown, so rows deleted before a failure stay deleted.
     */
    public void removeMusicInfo(List<LocalMusicInfo> musicInfos) {
        if(musicInfos != null && musicInfos.size() > 0) {
            try(SQLiteDatabase db = getWritableDatabase()) {
                for (LocalMusicInfo musicInfo : musicInfos) {
                    db.delete(TBL_NAME, " hash=?", new String[]{musicInfo.hash});
                }
                new StringBuilder().append("delete hashes: ").append(TextUtils.join("\n", musicInfos.toArray()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
