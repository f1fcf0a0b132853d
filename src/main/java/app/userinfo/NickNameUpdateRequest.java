/*
 * Account request for changing a nickname: setParams writes the user id and the nickname under
 * "userId" and "nickName", passing a field never set as null.
 */
package app.userinfo;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class NickNameUpdateRequest extends BaseAccountRequest {

    private Long userId;
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("nickName", nickName);
    }

}
