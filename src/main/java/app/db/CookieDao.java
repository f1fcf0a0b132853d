/*
 * Persists serializable cookies in the "cookie" table through BaseDao, as a lazily built
 * singleton.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lzy.okgo.cookie.SerializableCookie;

public class CookieDao extends BaseDao<SerializableCookie> {

    /**
     * Read only by the constructor, so setContext must run before the first getInstance, and later
     * calls do not affect an instance already built.
     */
    private static Context context;

    private CookieDao() {
        super(new DbOpenHelper(context));
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile CookieDao instance;

    /**
     * 单例实例
     */
    public static CookieDao getInstance() {
        if (instance == null) {
            synchronized (CookieDao.class) {
                if (instance == null) {
                    instance = new CookieDao();
                }
            }
        }
        return instance;
    }

    public static void setContext(Context context) {
        CookieDao.context = context;
    }


    @Override
    public String tableName() {
        return "cookie";
    }

    @Override
    public ContentValues toContentValues(SerializableCookie info) {
        return SerializableCookie.getContentValues(info);
    }

    @Override
    public SerializableCookie parseCursor(Cursor c) {
        return SerializableCookie.parseCursorToBean(c);
    }
}
