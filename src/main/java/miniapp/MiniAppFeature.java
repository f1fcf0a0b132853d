package miniapp;

import com.dallevex.hybrid.react.HYReact;
import com.dallevex.nimogameassist.webview.helper.ReactHelper;

/**
 * Whether the anchor mini-app (the HYL mini-app SDK, com.dallevex.anchor.miniapp, which runs on
 * React Native) can be used. The app's own switch for React Native is ReactHelper.canUserRN, which
 * the landscape tools and the tool list already ask before they show the mini-app entrance
 * (beside the server's OPEN_MINIAPP flag); these checks follow it.
 */
public class MiniAppFeature {

    public static boolean isEnabled() {
        return ReactHelper.canUserRN();
    }

    /**
     * Whether the React Native environment is set up: HYReact knows its application only after
     * HYReact.initialize.
     */
    public static boolean isInitialized() {
        try {
            return HYReact.getApplication() != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Whether this app can show mini-apps at all (the server switch is checked apart).
     */
    public static boolean isSupported() {
        return ReactHelper.canUserRN();
    }

    public static boolean isSupportMiniApp() {
        return ReactHelper.canUserRN();
    }
}
