/*
 * Carries the inputs of a room-manager search and flattens them into the parameter map returned by
 * toMap. getKeyType reports key type 1.
 */
package com.dallevex.nimogameassist.management;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class ManagementSearchRequest extends BaseRequest {

	private UserInfo userInfo;
	private int pageId;
	private String searchWord;
	private String appLang;

	private String contentLang;

	public ManagementSearchRequest(UserInfo userInfo,int pageId, String searchWord, String appLang, String contentLang) {
		this.userInfo = userInfo;
		this.pageId = pageId;
		this.searchWord = searchWord;
		this.appLang = appLang;
		this.contentLang = contentLang;
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>();
		// userInfo must be non-null here. Ids are sent as strings while appType and pageId stay
		// ints. bizToken is read from NLoginApi at call time rather than stored, and the map is
		// passed to LogUtils.d before being returned.
		map.put("userId", String.valueOf(userInfo.userId));
		map.put("udbUserId", String.valueOf(userInfo.udbUserId));
		map.put("appType", 1);
		map.put("pageId", pageId);
		map.put("searchWord", searchWord);
		map.put("appLang", appLang);
		map.put("contentLang", contentLang);
		map.put("bizToken", NLoginApi.getBizToken());
		map.put("version", userInfo.version);
		map.put("requestSource", "Android");
		LogUtils.d(map);
		return map;
	}

	@Override
	public int getKeyType() {
		return 1;
	}
}
