package events;

/**
 * Asks the video editor to check, and request where missing, the permissions it needs.
 */
public class PermissionCheckEvent {
}
