/*
 * Returns a new, empty, mutable map on every call; nothing is ever put into it.
 */
package com.duowan.live.helper.sreconfig;

import java.util.HashMap;
import java.util.Map;

public class BeautySreHelper {
    static public Map<String, String> getBeautySreMap() {
        Map<String, String> BeautySreMap = new HashMap<String, String>();

        return BeautySreMap;
    }
}
