package permissiondebug;

/**
 * Whether the permission callbacks log requests that reach no callback of their target. Off unless
 * debugging is switched on.
 */
public class PermissionDebugConfig {

    private static final PermissionDebugConfig INSTANCE = new PermissionDebugConfig();

    private volatile boolean debug;

    public static PermissionDebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }
}
