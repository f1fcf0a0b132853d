package attribute;

/**
 * Whether the 3D live sends its multi-PK attribute tag (VirtualTagManager, every 5 s while the 3D
 * virtual live runs). Nothing in the app turns it off, so it is on.
 */
public class LiveAttributeSwitch {

    public static boolean isEnabled() {
        return true;
    }
}
