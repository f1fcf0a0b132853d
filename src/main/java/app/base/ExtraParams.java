/*
 * Wraps a string-to-string map, which the getter returns as the map itself.
 */
package app.base;

import java.util.HashMap;

public class ExtraParams {
    HashMap<String, String> values;

    public HashMap<String, String> getValues() {
        return values;
    }
}
