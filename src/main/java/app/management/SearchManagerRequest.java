/*
 * Describes a room-manager search as a BaseRequest whose toMap supplies the key/value pairs for
 * the request. The constructor stores the user, mode, search word and both languages. toMap
 * combines them with the current bizToken from NLoginApi and logs a copy of the map without the
 * token.
 */
package app.management;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class SearchManagerRequest extends BaseRequest {
    private UserInfo userInfo;
    private int mode;
    private String searchWord;
    private String appLang;
    private String contentLang;

    public SearchManagerRequest(UserInfo userInfo, int mode, String searchWord, String appLang, String contentLang) {
        this.userInfo = userInfo;
        this.mode = mode;
        this.searchWord = searchWord;
        this.appLang = appLang;
        this.contentLang = contentLang;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Both ids are sent as strings through String.valueOf, while appType is an Integer.
        map.put("userId", String.valueOf(userInfo.userId));
        map.put("udbUserId", String.valueOf(userInfo.udbUserId));
        map.put("appType", 1);
        map.put("searchWord", searchWord);
        map.put("appLang", appLang);
        map.put("contentLang", contentLang);
        map.put("bizToken", NLoginApi.getToken2());
        // The version comes from the stored UserInfo, not from NLoginApi as the token does.
        map.put("version", userInfo.version);
        map.put("requestSource", "Android");
        // keep the token out of the log
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("bizToken");
        LogUtils.d(logMap);
        return map;
    }

    @Override
    public int getKeyType() {
        // Key type 1, the same value the gift balance requests return.
        return 1;
    }
}
