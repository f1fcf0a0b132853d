/*
 * Maps wire names of message types to their classes and back, filled once when the class loads;
 * findClass resolves a name, and classToName holds the reverse pairing.
 */
package websocket;

import com.duowan.HUYA.DisconnectNotify;
import com.duowan.HUYA.ErrorMessage;
import com.duowan.HUYA.ProtocolPacket;
import com.duowan.HUYA.ServerLogin;
import com.duowan.HUYA.UserLogin;
import com.duowan.HUYA.UserLoginNotify;

import java.util.HashMap;

public class PacketRegistry {

    /**
     * Written only by register from the static block, then only read.
     */
    private static final HashMap<String, Class> nameToClass = new HashMap<String, Class>();
    private static final HashMap<Class, String> classToName = new HashMap<Class, String>();

    static {
        register("userlogin", UserLogin.class);
        register("serverlogin", ServerLogin.class);
        register("disconnectnotify", DisconnectNotify.class);
        register("error", ErrorMessage.class);
        register("userloginnotify", UserLoginNotify.class);

        register("proxy", ProtocolPacket.class);
    }

    /**
     * Returns null for an unregistered name; matching is case-sensitive, so "UserLogin" finds
     * nothing.
     */
    public static Class findClass(String name) {
        return nameToClass.get(name);
    }

    /**
     * A repeated name or class overwrites that map's entry, while the other map keeps its old
     * pairing.
     */
    private static void register(String name, Class clazz) {
        nameToClass.put(name, clazz);
        classToName.put(clazz, name);
    }
}
