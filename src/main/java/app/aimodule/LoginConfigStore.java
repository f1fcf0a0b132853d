/*
 * Thin string store over the login component's Config; missing keys read back as an empty string,
 * and writes go through the async setter.
 */
package app.aimodule;

import com.duowan.auk.util.Config;
import com.dallevex.component.login.api.LoginApi;

public class LoginConfigStore {


    private static Config getConfig() {
        return LoginApi.config();
    }

    public static String getString(String key) {
        return getConfig().getString(key, "");
    }

    public static void setString(String key, String value) {
        getConfig().setStringAsync(key, value);
    }
}
