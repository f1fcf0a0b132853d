/*
 * Holds a string setting that starts at "9649", with a setter that returns the same instance for
 * chaining.
 */
package websocket;

public class Settings2 {

    public static String defaultValue = "9649";
    public String value = "9649";


    public Settings2 setValue(String value){
        this.value = value;
        return this;
    }
}
