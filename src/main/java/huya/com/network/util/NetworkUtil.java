/*
 * Provides a single static lookup from an integer type code to a hard-coded string constant.
 */
package huya.com.network.util;

public class NetworkUtil {
    /**
     * 根据type获取key字符串
     * @param type 1或2
     * @return 对应的key，其他type返回null
     */
    public static String getKey(int type) {
        if (type==1) {
            return "c2NyZWVuIG1hcIPC";
        } else if (type==2) {
            return "cuFxxDSU9MCv8qdH";
        } else {
            return null;
        }
    }
}
