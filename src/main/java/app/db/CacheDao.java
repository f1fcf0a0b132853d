/*
 * Stores and looks up cache entries in the "cache" table by key, mapping rows to entities through
 * CacheEntity's own converters on top of the shared BaseDao.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okgo.cache.CacheEntity;

import java.util.List;

/**
 * 缓存的dao
 */
public class CacheDao extends BaseDao<CacheEntity<?>> {

    private CacheDao() {
        super(new DbOpenHelper());
    }

    /**
     * The holder class creates the single instance on the first call, and JVM class initialization
     * makes that creation happen once.
     */
    public static CacheDao getInstance() {
        return CacheDaoHolder.INSTANCE;
    }

    @Override
    public String tableName() {
        return "cache";
    }

    @Override
    public ContentValues toContentValues(CacheEntity<?> info) {
        return CacheEntity.getContentValues(info);
    }

    @Override
    public CacheEntity<?> parseCursor(Cursor c) {
        return CacheEntity.parseCursorToBean(c);
    }

    public boolean hasKey(String key) {
        // A null key short-circuits to false without touching the database.
        if (key == null) return false;
        return exists("key=?", new String[] { key });
    }

    public CacheEntity<?> getByKey(String key) {
        if (key == null) return null;
        List<CacheEntity<?>> infos = query("key=?", new String[] { key });
        // Only the first matching row is returned, and an empty result gives null.
        return infos.size() > 0 ? infos.get(0) : null;
    }

    public <T> CacheEntity<T> save(String key, CacheEntity<T> cacheEntity) {
        // The key is set on the entity before writing, so the passed object itself is changed and
        // returned with that key.
        cacheEntity.setKey(key);
        replace(cacheEntity);
        return cacheEntity;
    }

    private static class CacheDaoHolder {
        private static final CacheDao INSTANCE = new CacheDao();
    }
}
