/*
 * Carries a new avatar URL for a user and is the body of the updateAvatar endpoint. It adds the
 * user id and URL to the base account parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class UpdateAvatarRequest extends AccountBaseRequest {

    /**
     * Boxed Long, so an unset id is null in the map rather than 0.
     */
    private Long userId;
    private String avatarUrl;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        // Both values are put without checks, so nulls pass into the map as they are.
        super.putParams(paramsMap);
        paramsMap.put("userId", userId);
        paramsMap.put("avatarUrl", avatarUrl);
    }
}
