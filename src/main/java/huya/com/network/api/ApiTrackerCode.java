/*
 * Maps a status code to a small report code for request tracking. The constants 600 to 612 name
 * client-side network failures. A static table built once at class load turns those codes into
 * report codes, and getReportCode reads that table only when the input is not an HTTP status.
 */
package huya.com.network.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiTrackerCode {
    public static final int NET_UNKNOWN_EXCEPTION = 600;
    public static final int ROUTE_TO_HOST_EXCEPTION = 601;
    public static final int CONNECT_EXCEPTION = 601;
    public static final int PORT_UNREACHABLE_EXCEPTION = 602;
    public static final int SOCKET_EXCEPTION = 603;
    public static final int SOCKET_TIMEOUT_EXCEPTION = 604;
    public static final int UNKNOWN_HOST_EXCEPTION = 605;
    public static final int PROTOCOL_EXCEPTION = 606;
    public static final int SSL_HANDSHAKE_EXCEPTION = 607;
    public static final int SSL_PEER_UNVERIFIED_EXCEPTION = 608;
    public static final int SSL_PROTOCOL_EXCEPTION = 609;
    public static final int SSL_KEY_EXCEPTION = 610;
    public static final int SSL_EXCEPTION = 611;
    public static final int DECODER_EXCEPTION = 612;
    public static final ApiTrackerCode INSTANCE = new ApiTrackerCode();
    /**
     * Filled by the static block below and not changed afterwards by the code shown here.
     */
    private static final Map<Integer, Integer> CODE_TO_REPORT;

    private ApiTrackerCode() {
    }

    /**
     * Any value from 100 to 599 counts as an HTTP response and reports 20; otherwise the table
     * decides, so 604 gives 11, while a value not in the table, such as 600 or -1, gives 1.
     */
    public final int getReportCode(int httpCode) {
        int result = 1;
        boolean code = httpCode >= 100 && httpCode < 600;
        if (code) {
            result = 20;
        } else {
            /*没有命中code走默认*/
            if (CODE_TO_REPORT.get(httpCode) != null) {
                result = CODE_TO_REPORT.get(httpCode);
            }else{
                result = 1;
            }

        }

        return result;
    }

    static {

        Map<Integer,Integer> map = new LinkedHashMap<>();
        map.put(601, 4);
        map.put(601, 19);
        map.put(602, 6);
        map.put(603, 4);
        map.put(604, 11);
        map.put(605, 3);
        map.put(606, 18);
        map.put(607, 12);
        map.put(608, 13);
        map.put(609, 14);
        map.put(610, 15);
        map.put(611, 16);
        map.put(612, 10);
        CODE_TO_REPORT = map;
    }
}
