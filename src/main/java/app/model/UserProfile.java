/*
 * Plain data holder for a profile's source fields, product and timestamp.
 */
package app.model;

public class UserProfile {
    public String sourceType;
    public String source;
    public String product = "nimo";
    public String extra;
    public long timestamp;
}
