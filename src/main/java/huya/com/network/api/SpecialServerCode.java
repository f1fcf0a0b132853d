/*
 * Holds service names and a table of per-method codes that client logic treats specially, keyed by
 * method name.
 */
package huya.com.network.api;

import java.util.HashMap;
import java.util.Map;

public class SpecialServerCode {

    public static final String NsXyzServerName = "xyzui";

    public static final String NsJavaServerName = "nimojavaui";
    public static final String NsTafServerName = "nimoui";


    public static final int CODE_UNKONW = -1;
    public static final Map<String, Integer> nimouiMap = new HashMap<>();
    public static final Map<String, Integer> nimojavaui = new HashMap<>();

    /**
     * Fills nimouiMap with fixed entries, and calling it again writes the same values. nimojavaui
     * gets nothing here, so its lookups return null.
     */
    public static void loadCode() {
       /* * never remove entry after add judge in client. */
        nimouiMap.put("GetPullInfo", 204);
        nimouiMap.put("audit", 302);
        nimouiMap.put("sendMessage", 302);
        nimouiMap.put("getPropsList", 400);
        nimouiMap.put("finishBoxTask", 601);
        nimouiMap.put("getBoxTaskPrize", 604);
    }


}
