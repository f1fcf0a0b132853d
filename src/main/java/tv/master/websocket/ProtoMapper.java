/*
 * Keeps a fixed two-way lookup between protocol command strings and the JCE classes that carry
 * them. A static initializer fills both maps once, when the class loads, and nothing changes them
 * later. Callers resolve an incoming command to a class, or an outgoing class to its command
 * string.
 */
package tv.master.websocket;

import com.duowan.HUYA.DisconnectNotify;
import com.duowan.HUYA.ErrorMessage;
import com.duowan.HUYA.ProtocolPacket;
import com.duowan.HUYA.ServerLogin;
import com.duowan.HUYA.UserLogin;
import com.duowan.HUYA.UserLoginNotify;

import java.util.HashMap;

public class ProtoMapper {

    private static final HashMap<String, Class> sCommandToClassMap = new HashMap<>();
    private static final HashMap<Class, String> sClassToCommandMap = new HashMap<>();

    /**
     * Writes both directions at once so the two maps stay mirror images, e.g. "proxy" to
     * ProtocolPacket.class and back.
     */
    private static void register(String command, Class classDefinition) {
        sCommandToClassMap.put(command, classDefinition);
        sClassToCommandMap.put(classDefinition, command);
    }

    public static boolean isCommandExist(String command) {
        return sCommandToClassMap.containsKey(command);
    }

    /**
     * An unregistered class yields an empty string rather than null, so callers need no null
     * check; UserLogin.class yields "userlogin".
     */
    public static String classToCommand(Class classDefinition) {
        String command = sClassToCommandMap.get(classDefinition);
        if (command == null)
            return "";
        return command.toString();
    }

    /**
     * Returns null for an unknown command such as "foo"; isCommandExist can be checked first.
     */
    public static Class commandToClass(String command) {
        return sCommandToClassMap.get(command);
    }

    static {
        register("userlogin", UserLogin.class);
        register("serverlogin", ServerLogin.class);
        register("disconnectnotify", DisconnectNotify.class);
        register("error", ErrorMessage.class);
        register("userloginnotify", UserLoginNotify.class);
        register("proxy", ProtocolPacket.class);
    }

}
