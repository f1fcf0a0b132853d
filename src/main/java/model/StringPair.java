/*
 * Pairs a key string with a value string, both publicly mutable.
 */
package model;

public class StringPair {
    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
