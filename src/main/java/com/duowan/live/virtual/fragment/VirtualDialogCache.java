/*
 * Persists the avatar dialog's selected page index as a string in the login config store, with one
 * key for the default layout and one for landscape.
 */
package com.duowan.live.virtual.fragment;

import com.duowan.auk.util.Config;
import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.dallevex.component.login.api.LoginApi;

public class VirtualDialogCache {
    private static final String KEY_PAGE_INDEX = "key_virtual_page_index";
    private static final String KEY_PAGE_LAND_INDEX = "key_virtual_page_land_index";

    public static int getCachePage() {

        // The default page is 0 when isToBLive() is true and 1 otherwise. Integer.valueOf throws
        // NumberFormatException if the stored string is not a number.
        String defaultValue = VirtualBusTypeLiveUtil.isToBLive() ? "0" : "1";
        return Integer.valueOf(getConfig().getString(KEY_PAGE_INDEX, defaultValue));
    }

    public static int getCachePageLand() {
        String defaultValue = VirtualBusTypeLiveUtil.isToBLive() ? "0" : "1";
        return Integer.valueOf(getConfig().getString(KEY_PAGE_LAND_INDEX, defaultValue));
    }

    /**
     * Returns an empty string when no page has been saved, so callers can tell a missing value
     * from a stored index.
     */
    public static String getCachePageWithoutDef() {

        return getConfig().getString(KEY_PAGE_INDEX, "");
    }

    private static Config getConfig() {
        return LoginApi.config();
    }

    public static void setCachePage(int index) {
        // The index is stored as its decimal string, so 3 is saved as "3".
        getConfig().setString(KEY_PAGE_INDEX, "" + index);
    }

    public static void setCachePageLand(int index) {
        getConfig().setString(KEY_PAGE_LAND_INDEX, "" + index);
    }
}
