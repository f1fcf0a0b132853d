// Stand-in for com.lzy.okgo.cache.CacheEntity (OkGo, not served here): one cached answer, kept in the
// "cache" table by its key, with its expiry time and its data written by Java serialization.
package com.lzy.okgo.cache;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheEntity<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String KEY = "key";
    public static final String LOCAL_EXPIRE = "localExpire";
    public static final String DATA = "data";

    private String key;
    private long localExpire;
    private T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Whether the entry was stored more than cacheTime ms before baseTime; a negative cacheTime never expires. */
    public boolean checkExpire(long cacheTime, long baseTime) {
        return cacheTime >= 0 && localExpire + cacheTime < baseTime;
    }

    /**
     * Unlike OkGo's CacheEntity, this stub keeps no response headers, so it writes no head column,
     * only the key, the expiry time and the serialized data.
     */
    public static <T> ContentValues getContentValues(CacheEntity<T> entity) {
        ContentValues values = new ContentValues();
        values.put(KEY, entity.getKey());
        values.put(LOCAL_EXPIRE, entity.getLocalExpire());
        values.put(DATA, toBytes(entity.getData()));
        return values;
    }

    @SuppressWarnings("unchecked")
    public static <T> CacheEntity<T> parseCursorToBean(Cursor cursor) {
        CacheEntity<T> entity = new CacheEntity<>();
        entity.setKey(cursor.getString(cursor.getColumnIndexOrThrow(KEY)));
        entity.setLocalExpire(cursor.getLong(cursor.getColumnIndexOrThrow(LOCAL_EXPIRE)));
        entity.setData((T) fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow(DATA))));
        return entity;
    }

    static byte[] toBytes(Object object) {
        if (object == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    static Object fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
