/*
 * Body of a nickname change: it puts the user id as "userId" and the new name as "nickname", after
 * whatever the base class puts.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class UpdateNicknameRequest extends AccountBaseRequest {

    private Long userId;
    private String nickname;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        // Null values go in as they are, since HashMap accepts null keys and values.
        paramsMap.put("userId", userId);
        paramsMap.put("nickname", nickname);
    }
}
