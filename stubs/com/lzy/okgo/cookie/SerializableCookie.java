// Stand-in for com.lzy.okgo.cookie.SerializableCookie (OkGo, not served here): an OkHttp cookie with
// the host it came from, kept in the "cookie" table as its Set-Cookie text.
package com.lzy.okgo.cookie;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String HOST = "host";
    public static final String NAME = "name";
    public static final String DOMAIN = "domain";
    public static final String COOKIE = "cookie";

    public final String host;
    public final String name;
    public final String domain;
    private transient Cookie cookie;
    private final String text;
    private final boolean secure;

    public SerializableCookie(String host, Cookie cookie) {
        this.host = host;
        this.cookie = cookie;
        this.name = cookie.name();
        this.domain = cookie.domain();
        this.text = cookie.toString();
        this.secure = cookie.secure();
    }

    private SerializableCookie(String host, String name, String domain, String text) {
        this.host = host;
        this.name = name;
        this.domain = domain;
        this.text = text;
        this.secure = text != null && text.toLowerCase().contains("; secure");
    }

    public Cookie getCookie() {
        if (cookie == null && text != null) {
            HttpUrl url = HttpUrl.parse((secure ? "https://" : "http://") + (host != null ? host : domain) + "/");
            cookie = url == null ? null : Cookie.parse(url, text);
        }
        return cookie;
    }

    public String getCookieToken() {
        return name + "@" + domain;
    }

    public static ContentValues getContentValues(SerializableCookie serializableCookie) {
        ContentValues values = new ContentValues();
        values.put(HOST, serializableCookie.host);
        values.put(NAME, serializableCookie.name);
        values.put(DOMAIN, serializableCookie.domain);
        // This stub stores the cookie as its Set-Cookie text, where OkGo stores it as a serialized
        // byte blob, so rows written by one cannot be read by the other.
        values.put(COOKIE, serializableCookie.text);
        return values;
    }

    public static SerializableCookie parseCursorToBean(Cursor cursor) {
        return new SerializableCookie(
                cursor.getString(cursor.getColumnIndexOrThrow(HOST)),
                cursor.getString(cursor.getColumnIndexOrThrow(NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(DOMAIN)),
                cursor.getString(cursor.getColumnIndexOrThrow(COOKIE)));
    }
}
