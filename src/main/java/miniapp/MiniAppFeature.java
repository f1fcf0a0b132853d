package miniapp;

/**
 * Whether the anchor mini-app (the HYL mini-app SDK, com.dallevex.anchor.miniapp) can be used. It
 * can only after the host has set it up through HYLMiniAppSDK.init; nothing in this app does, so
 * the mini-app is off: its entrances stay hidden and its un-init steps are skipped.
 */
public class MiniAppFeature {

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Whether the mini-app runtime (the React Native environment) is set up.
     */
    public static boolean isInitialized() {
        return false;
    }

    /**
     * Whether this app can show mini-apps at all (the server switch is checked apart).
     */
    public static boolean isSupported() {
        return false;
    }

    public static boolean isSupportMiniApp() {
        return false;
    }
}
