/*
 * Request that binds an external account to an anchor. Setters fill the fields, and putParams
 * copies five of them into the request parameter map after the base class adds its own. Because
 * displayStatus starts at 1, a caller that never sets it still sends 1.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorBindThirdAccountRequest extends AccountBaseRequest {
    private long udbUserId;
    private int bindAccountType;
    private String nickname;
    private int nicknameStatus;
    private String avatarUrl;
    private int avatarUrlStatus;
    /**
     * Defaults to 1 rather than 0, so display status 1 is sent unless setDisplayStatus is called.
     */
    private int displayStatus=1;
    private String directUrl;

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public int getBindAccountType() {
        return bindAccountType;
    }

    public void setBindAccountType(int bindAccountType) {
        this.bindAccountType = bindAccountType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNicknameStatus() {
        return nicknameStatus;
    }

    public void setNicknameStatus(int nicknameStatus) {
        this.nicknameStatus = nicknameStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getAvatarUrlStatus() {
        return avatarUrlStatus;
    }

    public void setAvatarUrlStatus(int avatarUrlStatus) {
        this.avatarUrlStatus = avatarUrlStatus;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // Runs first so the base parameters are in place. Any key the base also writes is then
        // overwritten by the puts below, since Map.put replaces an existing value.
        super.putParams(params);

        params.put("bindAccountType",bindAccountType);
        params.put("nickname",nickname);
        params.put("avatarUrl",avatarUrl);
        params.put("directUrl",directUrl);
        params.put("displayStatus",displayStatus);
    }
}
