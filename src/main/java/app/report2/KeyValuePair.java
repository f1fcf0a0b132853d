package app.report2;

/**
 * Mutable pair of two public strings, either of which may be null.
 */
public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
