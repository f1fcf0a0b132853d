/*
 * Holds what is needed to bind a third-party account to an anchor and adds it to the request
 * parameter map. Callers fill the fields through setters. putParams lets AccountBaseRequest add
 * its own entries first, then adds five of the fields. Those five are the bind type, nickname,
 * avatar URL, direct URL and display status.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorBindThirdAccountRequest extends AccountBaseRequest {

    private int bindAccountType;
    private String nickname;

    private String avatarUrl;
    private int avatarUrlStatus;

    private String directUrl;
    /**
     * Starts at 1 instead of the int default 0, so a bind request sends displayStatus 1 unless
     * setDisplayStatus is called.
     */
    private int displayStatus = 1;
    private long udbUserId;
    private int nicknameStatus;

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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public int getNicknameStatus() {
        return nicknameStatus;
    }

    public void setNicknameStatus(int nicknameStatus) {
        this.nicknameStatus = nicknameStatus;
    }

    public int getAvatarUrlStatus() {
        return avatarUrlStatus;
    }

    public void setAvatarUrlStatus(int avatarUrlStatus) {
        this.avatarUrlStatus = avatarUrlStatus;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        // The superclass entries go in first, so a key written below replaces any base entry with
        // the same name. The String fields are put as they are, so an unset nickname, avatarUrl or
        // directUrl goes into the map as a null value.
        super.putParams(paramsMap);
        paramsMap.put("bindAccountType", bindAccountType);
        paramsMap.put("nickname", nickname);
        paramsMap.put("avatarUrl", avatarUrl);
        paramsMap.put("directUrl", directUrl);
        paramsMap.put("displayStatus", displayStatus);
    }
}
