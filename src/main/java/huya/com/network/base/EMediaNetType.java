/*
 * Maps local network states to int codes. Each constant registers itself in a fixed-size table at
 * its index, and the two convert methods search that table by code or by name. Codes equal indexes
 * for the first six constants, but ENET_UNKNOWN sits at index 6 with code 127.
 */
package huya.com.network.base;

//本地网络类型
public final class EMediaNetType {
    public final static int _ENET_WIFI = 0;
    public final static int _ENET_MOB = 1;
    public final static int _ENET_DISCONNECT = 2;
    public final static int _ENET_2G = 3;
    public final static int _ENET_3G = 4;
    public final static int _ENET_4G = 5;
    public final static int _ENET_UNKNOWN = 127;

    // must be initialised before the instances below register themselves
    private static EMediaNetType[] __values = new EMediaNetType[7];

    public final static EMediaNetType ENET_WIFI = new EMediaNetType(0, 0, "ENET_WIFI");
    public final static EMediaNetType ENET_MOB = new EMediaNetType(1, 1, "ENET_MOB");
    public final static EMediaNetType ENET_DISCONNECT = new EMediaNetType(2, 2, "ENET_DISCONNECT");
    public final static EMediaNetType ENET_2G = new EMediaNetType(3, 3, "ENET_2G");
    public final static EMediaNetType ENET_3G = new EMediaNetType(4, 4, "ENET_3G");
    public final static EMediaNetType ENET_4G = new EMediaNetType(5, 5, "ENET_4G");
    public final static EMediaNetType ENET_UNKNOWN = new EMediaNetType(6, 127, "ENET_UNKNOWN");

    /**
     * Linear search on the wire code: convert(127) returns ENET_UNKNOWN, while convert(6) matches
     * nothing and returns null.
     */
    public static EMediaNetType convert(int value) {
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }

    /**
     * Matches on the constant's name, so convert("ENET_4G") returns ENET_4G; an unmatched or null
     * name gives null.
     */
    public static EMediaNetType convert(String name) {
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].toString().equals(name))
                return __values[i];
        }
        return null;
    }
    public int value() {
        return __value;
    }

    @Override
    public String toString() {
        return __T;
    }

    /**
     * index picks the table slot and value is the code; passing an index of 7 or more would
     * overflow the seven-slot table.
     */
    private EMediaNetType(int index, int value, String name) {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
