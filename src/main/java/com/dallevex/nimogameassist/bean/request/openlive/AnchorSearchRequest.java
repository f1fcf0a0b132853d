/*
 * Builds the parameters for a paged anchor search by keyword. The keyword and page id are fixed at
 * construction. Language, content language, token and region are read from global helpers on every
 * toMap call. So two calls on the same object can differ if the room or locale changed in between.
 */
package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索主播请求
 */
public class AnchorSearchRequest extends BaseRequest {

    private UserInfo userInfo;

    private String searchWord;

    private int pageId;

    public AnchorSearchRequest(UserInfo userInfo, String anchorWord, int pageId) {
        this.userInfo = userInfo;
        this.searchWord = anchorWord;
        this.pageId = pageId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Both ids come from the UserInfo captured at construction and keep their own types rather
        // than being turned into strings.
        map.put("userId", userInfo.userId);
        map.put("udbUserId", userInfo.udbUserId);
        map.put("appType", 1);
        map.put("appLang", AppInfoUtils.getLanguage());
        // Content language falls back to the location helper's default lcid when the room lcid is
        // negative, otherwise it uses the room lcid. Either way, joining with an empty string
        // turns it into text, so an lcid of 5 is sent as "5".
        map.put("contentLang", LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid()
                :"" + LiveConfigProperties.getRoomLcidData().lcid);
        map.put("bizToken", NLoginApi.getToken2());
        // The keyword goes in exactly as passed, with no trimming or null check.
        map.put("searchWord", searchWord);
        map.put("countryCode", LocaleUtil.RegionHelper.getRegion());
        map.put("pageId", pageId);
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }

}
