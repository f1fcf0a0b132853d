/*
 * Holds a cookie either as raw parts or as a name, a value and three flags.
 */
package app.db;

public class CookieSpec {
    public String name;
    public String value;
    public String[] parts;
    public boolean secure;
    public boolean httpOnly;
    public boolean persistent;

    /**
     * This form leaves name and value null and every flag false.
     */
    public CookieSpec(String... parts) {
        this.parts = parts;
    }

    /**
     * The shorter constructors default the missing flags to false, and parts stays null.
     */
    public CookieSpec(String name, String value) {
        this(name, value, false, false, false);
    }

    public CookieSpec(String name, String value, boolean secure, boolean httpOnly) {
        this(name, value, secure, httpOnly, false);
    }

    public CookieSpec(String name, String value, boolean secure, boolean httpOnly, boolean persistent) {
        this.name = name;
        this.value = value;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
    }
}
