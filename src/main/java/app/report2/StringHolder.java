/*
 * Wraps one public, reassignable string that may be null.
 */
package app.report2;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
