package permission;

/**
 * The outcome of a runtime permission request, handed back with the target (activity or fragment)
 * that asked for the permissions.
 */
public interface PermissionListener<T> {

    void onGranted(T target, String[] permissions);

    void onDenied(T target, String[] permissions);

    void onShowRationale(T target, String[] permissions);

    void onNeverAsk(T target, String[] permissions);
}
