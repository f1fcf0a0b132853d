/*
 * Builds the JSON-style argument strings used when starting the cloud game and picks the app id
 * and game id for the current build. The static JSON templates and screen-type values are declared
 * after the methods that use them. Java initialises them before any method runs, so the order does
 * not matter. Game-id lookup has two levels: an id set through setGameId takes priority, and
 * VirtualProperties supplies the value otherwise.
 */
package com.dallevex.live.virtual3d.virtualimage.constant;

import android.text.TextUtils;

import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局常量定义。
 */
public class VirtualImageConstant {
    private static final String TAG = "VirtualImageConstant";

    /**
     * 游戏ID
     */
    private static String GAME_ID = "";

    private static String GAME_ID_VIRTUAL_TEST = "17";

    private static String GAME_ID_VIRTUAL_RELEASE = "17";

    /**
     * 游戏类型。
     */
    public static String getGameTypeGame(boolean isLandScape, boolean isClientType) {

        try {
            // When isClientType is true the template with client_type "0" is chosen, and when it
            // is false the one with client_type "1" is chosen. Example: isClientType true and
            // isLandScape true give {"client_type":"0","screenType":"1"}.
            JSONObject object = isClientType ? new JSONObject(GAME_TYPE_ZS) : new JSONObject(GAME_TYPE_GAME);
            object.put(SCREEN_TYPE_KEY, isLandScape ? SCREEN_TYPE_LAND : SCREEN_TYPE_PORT);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is reached only on JSONException. It returns the plain game template without any
        // screenType key.
        return GAME_TYPE_GAME;
    }

    public static String getGameTypeGameNewPlatform(int width, int height, int fps,
                                                    long maxBitrate, String coder,
                                                    boolean isScreenLand, boolean clientType) {

        // The seven %s slots are filled in order with codec, fps, width, height, kbps, screenType
        // and client_type. The output is wrapped in outer quotes, and its inner quotes are
        // backslash-escaped, so it is a quoted string form of the object rather than bare JSON.
        String format = "\"{\n" +
                "  \"\\\"video\\\"\" : {\n" +
                "    \"\\\"codec\\\"\" : \"\\\"%s\\\"\",\n" +
                "    \"\\\"fps\\\"\" : \"\\\"%s\\\"\",\n" +
                "    \"\\\"width\\\"\" : \"\\\"%s\\\"\",\n" +
                "    \"\\\"height\\\"\" : \"\\\"%s\\\"\",\n" +
                "    \"\\\"kbps\\\"\" : \"\\\"%s\\\"\"\n" +
                "  },\n" +
                "  \"\\\"screenType\\\"\" : \"\\\"%s\\\"\",\n" +
                "  \"\\\"client_type\\\"\" : \"\\\"%s\\\"\"\n" +
                "}\"";
        // maxBitrate goes into the kbps slot unchanged, with no unit conversion. The booleans
        // become 1 or 0, so a landscape screen with clientType false gives screenType "1" and
        // client_type "0".
        String result = String.format(format, coder, fps, width, height, maxBitrate,
                (isScreenLand ? 1 : 0), (clientType ? 1 : 0));
        VirtualLog.info(TAG,"getAddArgs result=" + result);
        return result;
    }
    /**
     * 类型
     */
    private static String GAME_TYPE_GAME = "{\"client_type\":\"1\"}";
    private static String GAME_TYPE_ZS = "{\"client_type\":\"0\"}";

    //屏幕横竖屏
    private static String SCREEN_TYPE_LAND = "1";
    private static String SCREEN_TYPE_PORT = "0";
    private static String SCREEN_TYPE_KEY = "screenType";

    /**
     * 类型
     */
    public static String CLIENT_TYPE_SY = "1";
    public static String CLIENT_TYPE_ZS = "0";

    public static String START_CLOUD_GAME_ERROR_MSG = "云游戏服务异常，请稍后重试";

    private static final int APP_ID_TEST = 67;
    private static final int APP_ID_RELEASE = 66;

    public static int getVirtualImageAppId() {
        // Debuggable builds get 67 and other builds get 66.
        return VirtualContextDelegate.debuggable() ? APP_ID_TEST : APP_ID_RELEASE;
    }


    public static String getVirtualImageGameId() {
        // Both null and empty count as unset here. Calling setGameId with "" or null therefore
        // restores the VirtualProperties fallback.
        if (!TextUtils.isEmpty(GAME_ID)) {
            return GAME_ID;
        }
        return VirtualProperties.virtualGameId.get();
    }

    public static void setGameId(String gameId) {
        VirtualImageConstant.GAME_ID = gameId;
    }

    /**
     * Unlike the two-argument overload, this returns the base template with no screenType added.
     */
    public static String getGameTypeGame() {
        return GAME_TYPE_GAME;
    }

    public static boolean isLogCommon() { return true; }
    public static boolean isConnectDebugUE() { return false; }

    public static String getPrefix() { return "virtual_"; }
}
